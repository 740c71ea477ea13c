/*
 * Mutable holder for a contract's goods and route details: waybill number, goods name, weight,
 * loading and unloading addresses, loading date and unloading days. Every getter and setter passes
 * its String through unchanged, so numbers and dates go in and come out unparsed, and any field
 * not set stays null.
 */
package com.talrenex.shipper.core.domain.bean;

public class ContractGoodsBean {
    private String waybillNumber;
    /** 货名 */
    private String goodsName;
    /**
     * Transport weight as text; no unit is fixed here and no numeric check is made.
     */
    private String transportWeight;
    /** 装货地 */
    private String startFullAddress;
    /**
     * Full text of the unloading address, the counterpart of startFullAddress.
     */
    private String endFullAddress;
    /** 装货日期 */
    private String loadingDate;
    /**
     * Unloading days kept as a String, so callers must parse it before doing arithmetic.
     */
    private String unloadingDays;

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getTransportWeight() {
        return transportWeight;
    }

    public void setTransportWeight(String transportWeight) {
        this.transportWeight = transportWeight;
    }

    public String getStartFullAddress() {
        return startFullAddress;
    }

    public void setStartFullAddress(String startFullAddress) {
        this.startFullAddress = startFullAddress;
    }

    public String getEndFullAddress() {
        return endFullAddress;
    }

    public void setEndFullAddress(String endFullAddress) {
        this.endFullAddress = endFullAddress;
    }

    public String getLoadingDate() {
        return loadingDate;
    }

    public void setLoadingDate(String loadingDate) {
        this.loadingDate = loadingDate;
    }

    public String getUnloadingDays() {
        return unloadingDays;
    }

    public void setUnloadingDays(String unloadingDays) {
        this.unloadingDays = unloadingDays;
    }
}
