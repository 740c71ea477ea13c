/*
 * Carries one goods listing to publish as text fields plus two Integer port ids. When it is passed
 * as a @Payload, ScbHttpProxy turns it into JSON through its getters. Each field name therefore
 * becomes a request key, and renaming a field changes the request. Fields left null are skipped as
 * request parameters.
 */
package com.talrenex.shipper.core.domain.model;

/**
 * 发布的货盘 (the payload of ShipGoodsService.addPublishGoods)
 */
public class PublishGoods {
    /** 货物名称 */
    private String goodsname;
    /** 装载港 */
    private String embark;
    /** 卸载港 */
    private String verb;
    /** 最小吨位 */
    private String weight;
    /** 最大吨位 */
    private String weightMax;
    /** 计划装载日期 */
    private String plandate;
    /** 浮动天数 */
    private String floatdate;
    /** 联系人 */
    private String contactname;
    /** 联系电话 */
    private String mobile;
    /** 装载港id */
    private Integer startport;
    /** 卸载港id */
    private Integer endport;
    /** 备注 */
    private String remarks;

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getEmbark() {
        return embark;
    }

    public void setEmbark(String embark) {
        this.embark = embark;
    }

    public String getVerb() {
        return verb;
    }

    public void setVerb(String verb) {
        this.verb = verb;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Pairs with weight as the upper tonnage bound; both are text, so compare them only after
     * parsing.
     */
    public String getWeightMax() {
        return weightMax;
    }

    public void setWeightMax(String weightMax) {
        this.weightMax = weightMax;
    }

    public String getPlandate() {
        return plandate;
    }

    /**
     * Stored as the text given; its date format is whatever the caller writes.
     */
    public void setPlandate(String plandate) {
        this.plandate = plandate;
    }

    public String getFloatdate() {
        return floatdate;
    }

    public void setFloatdate(String floatdate) {
        this.floatdate = floatdate;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The Integer id of the loading port, set separately from its name in embark. Nothing links
     * the two, so the caller keeps them in step.
     */
    public Integer getStartport() {
        return startport;
    }

    public void setStartport(Integer startport) {
        this.startport = startport;
    }

    /**
     * Likewise the unloading port's id, set apart from its name in verb.
     */
    public Integer getEndport() {
        return endport;
    }

    public void setEndport(Integer endport) {
        this.endport = endport;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
