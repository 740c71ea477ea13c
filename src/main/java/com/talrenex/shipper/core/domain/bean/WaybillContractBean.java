/*
 * Groups the parts of one waybill contract as plain fields with no checks; any of them may be null
 * until it is set.
 */
package com.talrenex.shipper.core.domain.bean;

import java.util.List;

/**
 * A waybill's contract to sign: its id, the carrier, fee and goods parts, two remarks and the
 * contract's standing clauses.
 */
public class WaybillContractBean {
    /**
     * Held as a String and passed through unchanged; this bean neither parses nor checks it.
     */
    private String contractId;
    private ContractTransBean contractTransBean;
    private ContractFeeBean contractFeeBean;
    private ContractGoodsBean contractGoodsBean;
    /**
     * remarkOne and remarkTwo are two separate free-text remarks, each stored as given and
     * possibly null.
     */
    private String remarkOne;
    private String remarkTwo;
    /**
     * The setter stores the same list object and the getter returns it, with no copy. A caller
     * that changes a list it passed in or got back therefore changes this bean's clauses too.
     */
    private List<String> constantList;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public ContractTransBean getContractTransBean() {
        return contractTransBean;
    }

    public void setContractTransBean(ContractTransBean contractTransBean) {
        this.contractTransBean = contractTransBean;
    }

    public ContractFeeBean getContractFeeBean() {
        return contractFeeBean;
    }

    public void setContractFeeBean(ContractFeeBean contractFeeBean) {
        this.contractFeeBean = contractFeeBean;
    }

    public ContractGoodsBean getContractGoodsBean() {
        return contractGoodsBean;
    }

    public void setContractGoodsBean(ContractGoodsBean contractGoodsBean) {
        this.contractGoodsBean = contractGoodsBean;
    }

    public String getRemarkOne() {
        return remarkOne;
    }

    public void setRemarkOne(String remarkOne) {
        this.remarkOne = remarkOne;
    }

    public String getRemarkTwo() {
        return remarkTwo;
    }

    public void setRemarkTwo(String remarkTwo) {
        this.remarkTwo = remarkTwo;
    }

    public List<String> getConstantList() {
        return constantList;
    }

    public void setConstantList(List<String> constantList) {
        this.constantList = constantList;
    }
}
