/*
 * Carries the carrier's contract details as plain strings, with no checks or conversion.
 * WaybillContractBean holds one as contractTransBean, and any field may be null until it is set.
 */
package com.talrenex.shipper.core.domain.bean;

/**
 * The carrier's side of a waybill contract: the ship, its owner and the payee's bank account, and
 * the mobile number the signing code goes to.
 */
public class ContractTransBean {
    /**
     * Kept apart from payeeMobileNo, so the number the signing code goes to need not be the
     * payee's.
     */
    private String mobileNo;
    private String shipNum;
    /**
     * Tonnage is kept as the text received; parse it before any arithmetic or comparison.
     */
    private String grossTonnage;
    private String ownerName;
    private String idCard;
    /**
     * The payee fields are separate from ownerName and mobileNo, so the payee's details can differ
     * from the owner's.
     */
    private String payeeName;
    private String payeeMobileNo;
    /**
     * bankName, bankCardNo and bankCity together make up the payee's account; bankCardNo is a
     * String, so any leading zeros are kept.
     */
    private String bankName;
    private String bankCardNo;
    private String bankCity;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getShipNum() {
        return shipNum;
    }

    public void setShipNum(String shipNum) {
        this.shipNum = shipNum;
    }

    public String getGrossTonnage() {
        return grossTonnage;
    }

    public void setGrossTonnage(String grossTonnage) {
        this.grossTonnage = grossTonnage;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeMobileNo() {
        return payeeMobileNo;
    }

    public void setPayeeMobileNo(String payeeMobileNo) {
        this.payeeMobileNo = payeeMobileNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }
}
