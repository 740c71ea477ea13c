/*
 * Stand-in for the AMap 3D map SDK's CustomMapStyleOptions (a plain stand-in for the map
 * renderer): a custom style, kept.
 */
package com.amap.api.maps.model;

public class CustomMapStyleOptions {

    private boolean mEnable;
    private byte[] mStyleData;
    private byte[] mStyleExtraData;

    public CustomMapStyleOptions setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] data) {
        mStyleData = data;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        mStyleExtraData = data;
        return this;
    }
}
