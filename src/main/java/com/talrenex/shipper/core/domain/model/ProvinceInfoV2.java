/*
 * Models a three-level region tree for the wheel pickers. ProvinceInfoV2 holds City children, and
 * each City, being an Area, adds Area children of its own. Only the province implements
 * IPickerViewItem, whose getPickerViewText gives the text shown in the wheel.
 */
package com.talrenex.shipper.core.domain.model;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.util.List;

/**
 * A province with its cities and their districts, each with a name and an administrative code,
 * as the province-city-district pickers show them.
 */
public class ProvinceInfoV2 implements IPickerViewItem {
    private String name;
    private String code;
    private List<City> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<City> getChildren() {
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }

    @Override
    public String getPickerViewText() {
        // Shows the bare name, not the code; a null name gives null text.
        return name;
    }

    /** A city, with its districts. */
    public static class City extends Area {
        /**
         * Districts are plain Areas with no children, so the tree ends at three levels.
         */
        private List<Area> children;

        public List<Area> getChildren() {
            return children;
        }

        public void setChildren(List<Area> children) {
            this.children = children;
        }
    }

    /**
     * The name and code of a district, and the base that gives City its name and code.
     */
    public static class Area {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
