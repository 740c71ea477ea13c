/*
 * One cargo source (a bidding plan) as a serializable bean: ports, goods, tonnage, loading period,
 * deadline, demand and the start and end province, city and district. The setters of the values
 * the publish form binds (ports, goods, tonnage, days, dates, demand) notify with their BR ids;
 * the rest only store.
 */
package com.talrenex.shipper.model;

import androidx.databinding.Bindable;

import com.talrenex.shipper.BR;

import java.io.Serializable;

/**
 * Only the fields declared here are serialized, because the base classes do not implement
 * Serializable. When an instance is read back, their no-arg constructors run, so the listener
 * registry starts as null and is created again by the first addOnPropertyChangedCallback.
 */
public class GoodsSource extends ObservableViewModel implements Serializable {
    private String id;
    private String planId;
    private String text4;
    /**
     * canAssignedTon and inPlatform are boxed, so either can be null, and unboxing a null one
     * throws.
     */
    private Double canAssignedTon;
    private Integer inPlatform;
    @Bindable
    private String loadingPort;
    @Bindable
    private String unloadingPort;
    @Bindable
    private String goodsCategories;
    /**
     * Tonnage is kept as text, unlike the numeric canAssignedTon, so any number handling is left
     * to whoever reads it.
     */
    @Bindable
    private String maxTons;
    @Bindable
    private String loadingPeriod;
    @Bindable
    private String plusOrMinusDays;
    @Bindable
    private String deadline;
    @Bindable
    private String biddingDemand;
    private String startProvince;
    /**
     * Each name and its Id are separate fields; setting one leaves the other unchanged, so keeping
     * them in step is up to the caller.
     */
    private String startProvinceId;
    private String startCity;
    private String startCityId;
    private String startArea;
    private String startAreaId;
    private String endProvince;
    private String endProvinceId;
    private String endCity;
    private String endCityId;
    private String endArea;
    private String endAreaId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public Double getCanAssignedTon() {
        return canAssignedTon;
    }

    public void setCanAssignedTon(Double canAssignedTon) {
        this.canAssignedTon = canAssignedTon;
    }

    public Integer getInPlatform() {
        return inPlatform;
    }

    public void setInPlatform(Integer inPlatform) {
        this.inPlatform = inPlatform;
    }

    public String getLoadingPort() {
        return loadingPort;
    }

    public void setLoadingPort(String loadingPort) {
        this.loadingPort = loadingPort;
        // Notifies after storing, so a listener that calls getLoadingPort sees the new value. It
        // notifies even when the value has not changed.
        notifyPropertyChanged(BR.loadingPort);
    }

    public String getUnloadingPort() {
        return unloadingPort;
    }

    public void setUnloadingPort(String unloadingPort) {
        this.unloadingPort = unloadingPort;
        notifyPropertyChanged(BR.unloadingPort);
    }

    public String getGoodsCategories() {
        return goodsCategories;
    }

    public void setGoodsCategories(String goodsCategories) {
        this.goodsCategories = goodsCategories;
        // Same order as the other bound setters: store, then notifyPropertyChanged with this
        // field's BR id. With no listener registered, the call does nothing.
        notifyPropertyChanged(BR.goodsCategories);
    }

    public String getMaxTons() {
        return maxTons;
    }

    public void setMaxTons(String maxTons) {
        this.maxTons = maxTons;
        notifyPropertyChanged(BR.maxTons);
    }

    public String getLoadingPeriod() {
        return loadingPeriod;
    }

    public void setLoadingPeriod(String loadingPeriod) {
        this.loadingPeriod = loadingPeriod;
        notifyPropertyChanged(BR.loadingPeriod);
    }

    public String getPlusOrMinusDays() {
        return plusOrMinusDays;
    }

    public void setPlusOrMinusDays(String plusOrMinusDays) {
        this.plusOrMinusDays = plusOrMinusDays;
        notifyPropertyChanged(BR.plusOrMinusDays);
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
        notifyPropertyChanged(BR.deadline);
    }

    public String getBiddingDemand() {
        return biddingDemand;
    }

    public void setBiddingDemand(String biddingDemand) {
        this.biddingDemand = biddingDemand;
        // Last of the notifying setters; every setter below only stores.
        notifyPropertyChanged(BR.biddingDemand);
    }

    public String getStartProvince() {
        return startProvince;
    }

    /**
     * No notification; the value is only stored.
     */
    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartProvinceId() {
        return startProvinceId;
    }

    public void setStartProvinceId(String startProvinceId) {
        this.startProvinceId = startProvinceId;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getStartCityId() {
        return startCityId;
    }

    public void setStartCityId(String startCityId) {
        this.startCityId = startCityId;
    }

    public String getStartArea() {
        return startArea;
    }

    public void setStartArea(String startArea) {
        this.startArea = startArea;
    }

    public String getStartAreaId() {
        return startAreaId;
    }

    public void setStartAreaId(String startAreaId) {
        this.startAreaId = startAreaId;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public String getEndProvinceId() {
        return endProvinceId;
    }

    public void setEndProvinceId(String endProvinceId) {
        this.endProvinceId = endProvinceId;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getEndCityId() {
        return endCityId;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
    }

    public String getEndArea() {
        return endArea;
    }

    public void setEndArea(String endArea) {
        this.endArea = endArea;
    }

    public String getEndAreaId() {
        return endAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }
}
