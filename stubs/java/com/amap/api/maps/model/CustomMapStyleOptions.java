/*
 * Stand-in for the AMap 3D map SDK's CustomMapStyleOptions (a plain stand-in for the map
 * renderer): a custom style, which this map does not draw.
 */
package com.amap.api.maps.model;

public class CustomMapStyleOptions {

    public CustomMapStyleOptions setEnable(boolean enable) {
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] data) {
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        return this;
    }
}
