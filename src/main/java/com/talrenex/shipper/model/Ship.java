/*
 * Holds one ship's identifiers, dimensions, tonnages, owner details, lines and attachments as a
 * serializable bean for data binding. Each setter stores its argument. The setters for type, shipNum,
 * shipUniqueCode, length, width, depth, the tonnages, ownerName, idCard, mobileNo, shipLine and
 * hasGroup then call notifyPropertyChanged with the property's BR id; the rest only store. Nothing is
 * validated or derived, and a fresh instance, such as the one ShipModel creates, has every field
 * null.
 */
package com.talrenex.shipper.model;

import androidx.databinding.Bindable;

import com.talrenex.shipper.BR;
import com.talrenex.shipper.core.domain.bean.ShipAttach;

import java.io.Serializable;
import java.util.List;

public class Ship extends ObservableViewModel implements Serializable {
    @Bindable
    private String type;
    private String id;
    private String trstShipEntityRelId;

    /**
     * Held by reference, not copied; adding to or removing from the list sends no notice, and
     * setAttachList itself never notifies.
     */
    private List<ShipAttach> attachList;

    @Bindable
    private String shipNum, shipUniqueCode, length, width, depth,
            grossTonnage, netTonnage, deadweightTonnage, ownerName, idCard, mobileNo;
    @Bindable
    private List<ShipLineBean> shipLine;
    /**
     * Boxed Boolean, so getHasGroup returns null until set, and unboxing that null to boolean
     * throws NullPointerException.
     */
    @Bindable
    private Boolean hasGroup;
    private String status;
    private String createTime;
    private String createBy;
    private String upStringTime;
    private String upStringBy;
    private String del_flag;
    private String uid;

    /**
     * Boxed Integer: null until setCooperationTimes runs, and its setter sends no change notice.
     */
    private Integer cooperationTimes;//合作次数

    /**
     * Location and its time are free-form strings, stored without notice.
     */
    private String curLocation;
    private String locationTime;

    public List<ShipAttach> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<ShipAttach> attachList) {
        this.attachList = attachList;
    }

    public Boolean getHasGroup() {
        return hasGroup;
    }

    public void setHasGroup(Boolean hasGroup) {
        this.hasGroup = hasGroup;
        // The notice comes after the assignment, so an observer that reads getHasGroup inside its
        // callback already sees the new value; reversing the two steps would hand it the old one.
        notifyPropertyChanged(BR.hasGroup);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrstShipEntityRelId() {
        return trstShipEntityRelId;
    }

    public void setTrstShipEntityRelId(String trstShipEntityRelId) {
        this.trstShipEntityRelId = trstShipEntityRelId;
    }

    public String getShipNum() {
        return shipNum;
    }

    public void setShipNum(String shipNum) {
        this.shipNum = shipNum;
        notifyPropertyChanged(BR.shipNum);
    }

    public String getShipUniqueCode() {
        return shipUniqueCode;
    }

    public void setShipUniqueCode(String shipUniqueCode) {
        this.shipUniqueCode = shipUniqueCode;
        notifyPropertyChanged(BR.shipUniqueCode);
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
        notifyPropertyChanged(BR.length);
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
        notifyPropertyChanged(BR.width);
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
        notifyPropertyChanged(BR.depth);
    }

    public String getGrossTonnage() {
        return grossTonnage;
    }

    public void setGrossTonnage(String grossTonnage) {
        this.grossTonnage = grossTonnage;
        notifyPropertyChanged(BR.grossTonnage);
    }

    public String getNetTonnage() {
        return netTonnage;
    }

    public void setNetTonnage(String netTonnage) {
        this.netTonnage = netTonnage;
        notifyPropertyChanged(BR.netTonnage);
    }

    public String getDeadweightTonnage() {
        return deadweightTonnage;
    }

    public void setDeadweightTonnage(String deadweightTonnage) {
        this.deadweightTonnage = deadweightTonnage;
        notifyPropertyChanged(BR.deadweightTonnage);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        notifyPropertyChanged(BR.ownerName);
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(BR.idCard);
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        notifyPropertyChanged(BR.mobileNo);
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

    public String getUpStringTime() {
        return upStringTime;
    }

    public void setUpStringTime(String upStringTime) {
        this.upStringTime = upStringTime;
    }

    public String getUpStringBy() {
        return upStringBy;
    }

    public void setUpStringBy(String upStringBy) {
        this.upStringBy = upStringBy;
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

    public List<ShipLineBean> getShipLine() {
        return shipLine;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this object silently;
     * only another setShipLine call sends a notice.
     */
    public void setShipLine(List<ShipLineBean> shipLine) {
        this.shipLine = shipLine;
        notifyPropertyChanged(BR.shipLine);
    }

    /**
     * Callers unboxing to int must check for null first.
     */
    public Integer getCooperationTimes() {
        return cooperationTimes;
    }

    public void setCooperationTimes(Integer cooperationTimes) {
        this.cooperationTimes = cooperationTimes;
    }

    public String getCurLocation() {
        return curLocation;
    }

    public void setCurLocation(String curLocation) {
        this.curLocation = curLocation;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }
}
