/*
 * Carries one ship waybill as a serializable bean for data binding: cargo, route, schedule, ship,
 * money and status values, nearly all held as strings. Each setter stores its argument. Those for
 * route provinces, cities and areas, plan, ship, cargo, weights, places, dates, money and status text
 * then call notifyPropertyChanged with the property's BR id; the rest only store. No setter checks,
 * parses or derives anything, so paired name and id fields, display strings and amounts stay
 * consistent only when callers set them together.
 */
package com.talrenex.shipper.model;

import androidx.databinding.Bindable;

import com.talrenex.shipper.BR;

import java.io.Serializable;

public class ShipsWaybill extends ObservableViewModel implements Serializable {

    /**
     * id and waybillId are separate fields; setId sends no notice while setWaybillId does, so
     * changing one never updates the other.
     */
    @Bindable
    private String id;
    @Bindable
    private String customerId;
    /**
     * Plain references with no change notice; no other member of this class reads them.
     */
    private String planId;
    private String biddingOfferId;

    @Bindable
    private String waybillNumber;

    @Bindable
    private String waybillId;

    @Bindable
    private String resourceCode;
    @Bindable
    private String goodsName;
    /**
     * Weight and amount are strings, and transportAmount is never derived here. For example, with
     * transportAmount "36000", calling setUnitPrice("40") or setTransportWeight leaves it at
     * "36000" until setTransportAmount is called.
     */
    @Bindable
    private String transportWeight;
    @Bindable
    private String transportAmount;

    /**
     * The area name setters notify like the province and city setters; the area id setters only
     * store.
     */
    @Bindable
    private String startArea;
    @Bindable
    private String startAreaId;
    @Bindable
    private String endArea;
    @Bindable
    private String endAreaId;

    /**
     * Every name has an id field with its own setter and nothing links them, so setting
     * startProvince alone leaves startProvinceId holding the previous province's id.
     */
    @Bindable
    private String startProvince;
    @Bindable
    private String startProvinceId;
    @Bindable
    private String startCity;
    @Bindable
    private String startCityId;
    @Bindable
    private String endProvince;
    @Bindable
    private String endProvinceId;
    @Bindable
    private String endCity;
    @Bindable
    private String endCityId;

    /**
     * Day counts are strings; no date is computed from them and the loading or unloading dates are
     * not adjusted when they change.
     */
    @Bindable
    private String loadingDays;
    @Bindable
    private String loadPlace;
    @Bindable
    private String unloadingDays;
    /**
     * loadingDate and loadDateStr, like unloadingDate and unloadDateStr, are independent:
     * setLoadingDate notifies but leaves loadDateStr untouched, and that setter stores without
     * notice.
     */
    @Bindable
    private String loadingDate;
    @Bindable
    private String unloadPlace;
    @Bindable
    private String unloadingDate;
    @Bindable
    private String loadDateStr;
    @Bindable
    private String unloadDateStr;

    /**
     * Kept apart from transportWeight; no difference or loss between the two is computed here.
     */
    @Bindable
    private String unloadingWeight;

    /**
     * checkType and checkTypeStr are set separately, neither setter notifies, and this class holds
     * no mapping from one to the other.
     */
    @Bindable
    private String checkType;
    @Bindable
    private String checkTypeStr;
    @Bindable
    private String goodsExchange;
    @Bindable
    private String taxInfoId;
    /**
     * Demurrage days and rate are strings whose setters never notify; no demurrage charge is
     * computed from them.
     */
    @Bindable
    private String demurrageDays;
    @Bindable
    private String cooperationType;

    /**
     * Money values are strings, so any arithmetic such as deposit plus balancePayment must parse
     * them first, and parsing non-numeric text with BigDecimal or Double throws
     * NumberFormatException.
     */
    @Bindable
    private String unitPrice;
    @Bindable
    private String deposit;
    @Bindable
    private String balancePayment;
    /**
     * transportState and transState2 are separate: setTransportState sends no notice, while
     * setTransState2 and setStatusStr do.
     */
    @Bindable
    private String transportState;
    @Bindable
    private String transState2;
    @Bindable
    private String adjustPrice;
    @Bindable
    private String paid;
    @Bindable
    private String demurrageRate;
    /**
     * A string, not a boolean, so callers compare it with equals; == on strings tests identity.
     */
    @Bindable
    private String canSign;

    @Bindable
    private String remark;
    /**
     * Audit and flag fields are plain strings with no notice and no bearing on other fields.
     */
    private String createTime;
    private String createBy;
    private String updateTime;
    private String updateBy;
    private String del_flag;
    @Bindable
    private String uid;
    @Bindable
    private String contractState;
    @Bindable
    private String contractFileUr;
    @Bindable
    private String customerName;
    @Bindable
    private String shipId;
    @Bindable
    private String shipName;
    /**
     * Unlike Ship, which keeps tonnages as strings, these are boxed Doubles: copying from a Ship
     * requires Double.valueOf, which throws on non-numeric text, and both getters return null
     * until set.
     */
    @Bindable
    private Double shipGrossTonnage;
    @Bindable
    private Double shipDeadweightTonnage;
    @Bindable
    private String shipOwnerName;
    @Bindable
    private String shipOwnerMobile;
    /**
     * Plan values sit beside loadingDate, unloadingDate and transportWeight without being linked
     * to them; setting one side never changes the other.
     */
    @Bindable
    private String planLoadingDate;
    @Bindable
    private String planUnloadingDate;
    @Bindable
    private String planTransportWeight;
    @Bindable
    private String statusStr;
    @Bindable
    private String unitOfTrans;

    public String getBiddingOfferId() {
        return biddingOfferId;
    }

    public void setBiddingOfferId(String biddingOfferId) {
        this.biddingOfferId = biddingOfferId;
    }

    /**
     * setUnitOfTrans only stores; no weight or amount is converted when the unit changes.
     */
    public String getUnitOfTrans() {
        return unitOfTrans;
    }

    public void setUnitOfTrans(String unitOfTrans) {
        this.unitOfTrans = unitOfTrans;
    }

    public String getStartArea() {
        return startArea;
    }

    public void setStartArea(String startArea) {
        this.startArea = startArea;
        notifyPropertyChanged(BR.startArea);
    }

    public String getStartAreaId() {
        return startAreaId;
    }

    public void setStartAreaId(String startAreaId) {
        this.startAreaId = startAreaId;
    }

    public String getEndArea() {
        return endArea;
    }

    public void setEndArea(String endArea) {
        this.endArea = endArea;
        notifyPropertyChanged(BR.endArea);
    }

    public String getEndAreaId() {
        return endAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
        // Notifying after the assignment lets an observer that reads getStartProvince in its
        // callback see the new name; startProvinceId keeps whatever it held.
        notifyPropertyChanged(BR.startProvince);
    }

    public String getStartProvinceId() {
        return startProvinceId;
    }

    public void setStartProvinceId(String startProvinceId) {
        // Changing the id leaves startProvince unchanged, so a province switch needs both setters.
        this.startProvinceId = startProvinceId;
        notifyPropertyChanged(BR.startProvinceId);
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
        notifyPropertyChanged(BR.startCity);
    }

    public String getStartCityId() {
        return startCityId;
    }

    public void setStartCityId(String startCityId) {
        this.startCityId = startCityId;
        notifyPropertyChanged(BR.startCityId);
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
        notifyPropertyChanged(BR.endProvince);
    }

    public String getEndProvinceId() {
        return endProvinceId;
    }

    public void setEndProvinceId(String endProvinceId) {
        this.endProvinceId = endProvinceId;
        notifyPropertyChanged(BR.endProvinceId);
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
        notifyPropertyChanged(BR.endCity);
    }

    public String getEndCityId() {
        return endCityId;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
        notifyPropertyChanged(BR.endCityId);
    }

    public String getPlanLoadingDate() {
        return planLoadingDate;
    }

    public void setPlanLoadingDate(String planLoadingDate) {
        this.planLoadingDate = planLoadingDate;
        notifyPropertyChanged(BR.planLoadingDate);
    }

    public String getPlanUnloadingDate() {
        return planUnloadingDate;
    }

    public void setPlanUnloadingDate(String planUnloadingDate) {
        this.planUnloadingDate = planUnloadingDate;
        notifyPropertyChanged(BR.planUnloadingDate);
    }

    public String getPlanTransportWeight() {
        return planTransportWeight;
    }

    public void setPlanTransportWeight(String planTransportWeight) {
        this.planTransportWeight = planTransportWeight;
        notifyPropertyChanged(BR.planTransportWeight);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
        // Only shipId changes here; shipName, owner and tonnage fields keep their old values
        // unless their own setters run, each of which notifies separately.
        notifyPropertyChanged(BR.shipId);
    }

    public String getShipOwnerName() {
        return shipOwnerName;
    }

    public void setShipOwnerName(String shipOwnerName) {
        this.shipOwnerName = shipOwnerName;
        notifyPropertyChanged(BR.shipOwnerName);
    }

    public String getShipOwnerMobile() {
        return shipOwnerMobile;
    }

    public void setShipOwnerMobile(String shipOwnerMobile) {
        this.shipOwnerMobile = shipOwnerMobile;
        notifyPropertyChanged(BR.shipOwnerMobile);
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
        notifyPropertyChanged(BR.shipName);
    }

    public Double getShipGrossTonnage() {
        return shipGrossTonnage;
    }

    public void setShipGrossTonnage(Double shipGrossTonnage) {
        this.shipGrossTonnage = shipGrossTonnage;
        // Passing null is accepted and stored, and the notice still goes out.
        notifyPropertyChanged(BR.shipGrossTonnage);
    }

    public Double getShipDeadweightTonnage() {
        return shipDeadweightTonnage;
    }

    public void setShipDeadweightTonnage(Double shipDeadweightTonnage) {
        this.shipDeadweightTonnage = shipDeadweightTonnage;
        notifyPropertyChanged(BR.shipDeadweightTonnage);
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
        // Updates only the display text; transportState keeps its previous value.
        notifyPropertyChanged(BR.statusStr);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Stores without notice, so observers of this object hear nothing.
        this.id = id;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
        notifyPropertyChanged(BR.waybillId);
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
        notifyPropertyChanged(BR.waybillNumber);
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
        notifyPropertyChanged(BR.resourceCode);
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(BR.goodsName);
    }

    public String getTransportWeight() {
        return transportWeight;
    }

    public void setTransportWeight(String transportWeight) {
        this.transportWeight = transportWeight;
        // transportAmount and unloadingWeight keep their old values when this changes.
        notifyPropertyChanged(BR.transportWeight);
    }

    public String getUnloadingWeight() {
        return unloadingWeight;
    }

    public void setUnloadingWeight(String unloadingWeight) {
        this.unloadingWeight = unloadingWeight;
        notifyPropertyChanged(BR.unloadingWeight);
    }

    public String getLoadingDays() {
        return loadingDays;
    }

    public void setLoadingDays(String loadingDays) {
        this.loadingDays = loadingDays;
        notifyPropertyChanged(BR.loadingDays);
    }

    public String getUnloadingDays() {
        return unloadingDays;
    }

    public void setUnloadingDays(String unloadingDays) {
        this.unloadingDays = unloadingDays;
        notifyPropertyChanged(BR.unloadingDays);
    }

    public String getLoadPlace() {
        return loadPlace;
    }

    public void setLoadPlace(String loadPlace) {
        this.loadPlace = loadPlace;
        notifyPropertyChanged(BR.loadPlace);
    }

    public String getUnloadPlace() {
        return unloadPlace;
    }

    public void setUnloadPlace(String unloadPlace) {
        this.unloadPlace = unloadPlace;
        notifyPropertyChanged(BR.unloadPlace);
    }

    public String getLoadingDate() {
        return loadingDate;
    }

    public void setLoadingDate(String loadingDate) {
        this.loadingDate = loadingDate;
        notifyPropertyChanged(BR.loadingDate);
    }

    public String getUnloadingDate() {
        return unloadingDate;
    }

    public void setUnloadingDate(String unloadingDate) {
        this.unloadingDate = unloadingDate;
        notifyPropertyChanged(BR.unloadingDate);
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getTaxInfoId() {
        return taxInfoId;
    }

    public void setTaxInfoId(String taxInfoId) {
        this.taxInfoId = taxInfoId;
    }

    public String getGoodsExchange() {
        return goodsExchange;
    }

    public void setGoodsExchange(String goodsExchange) {
        this.goodsExchange = goodsExchange;
    }

    public String getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(String cooperationType) {
        this.cooperationType = cooperationType;
    }

    public String getTransportState() {
        return transportState;
    }

    public void setTransportState(String transportState) {
        this.transportState = transportState;
    }

    public String getTransportAmount() {
        return transportAmount;
    }

    public void setTransportAmount(String transportAmount) {
        this.transportAmount = transportAmount;
        // Stored exactly as given, whatever unitPrice and transportWeight hold.
        notifyPropertyChanged(BR.transportAmount);
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
        notifyPropertyChanged(BR.deposit);
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        notifyPropertyChanged(BR.unitPrice);
    }

    public String getBalancePayment() {
        return balancePayment;
    }

    public void setBalancePayment(String balancePayment) {
        this.balancePayment = balancePayment;
        // paid is not recomputed from deposit, balancePayment or adjustPrice; each money setter
        // touches only its own field.
        notifyPropertyChanged(BR.balancePayment);
    }

    public String getAdjustPrice() {
        return adjustPrice;
    }

    public void setAdjustPrice(String adjustPrice) {
        this.adjustPrice = adjustPrice;
        notifyPropertyChanged(BR.adjustPrice);
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
        // Notifies observers of paid alone; no balance is derived from it.
        notifyPropertyChanged(BR.paid);
    }

    public String getDemurrageRate() {
        return demurrageRate;
    }

    public void setDemurrageRate(String demurrageRate) {
        // Demurrage setters only store.
        this.demurrageRate = demurrageRate;
    }

    public String getDemurrageDays() {
        return demurrageDays;
    }

    public void setDemurrageDays(String demurrageDays) {
        this.demurrageDays = demurrageDays;
    }

    public String getCanSign() {
        return canSign;
    }

    public void setCanSign(String canSign) {
        this.canSign = canSign;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContractState() {
        return contractState;
    }

    public void setContractState(String contractState) {
        // Stores without notice; contractFileUr is not cleared or checked.
        this.contractState = contractState;
    }

    public String getContractFileUr() {
        return contractFileUr;
    }

    public void setContractFileUr(String contractFileUr) {
        this.contractFileUr = contractFileUr;
    }

    public String getTransState2() {
        return transState2;
    }

    public void setTransState2(String transState2) {
        this.transState2 = transState2;
        // Notifies, unlike setTransportState, so views tracking transState2 refresh while
        // transportState stays as it was.
        notifyPropertyChanged(BR.transState2);
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        // Stores without notice even though the field is @Bindable.
        this.customerName = customerName;
    }

    public String getLoadDateStr() {
        return loadDateStr;
    }

    public void setLoadDateStr(String loadDateStr) {
        // Display date strings never notify and are not derived from loadingDate or unloadingDate.
        this.loadDateStr = loadDateStr;
    }

    public String getUnloadDateStr() {
        return unloadDateStr;
    }

    public void setUnloadDateStr(String unloadDateStr) {
        this.unloadDateStr = unloadDateStr;
    }

    public String getCheckTypeStr() {
        return checkTypeStr;
    }

    public void setCheckTypeStr(String checkTypeStr) {
        // Not derived from checkType; callers must set both to keep them in step.
        this.checkTypeStr = checkTypeStr;
    }
}
