/*
 * Stand-in for the AMap 3D map SDK's MultiPointOverlayOptions (a plain stand-in for the map
 * renderer).
 */
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {

    private BitmapDescriptor mIcon;
    private float mAnchorU = 0.5f;
    private float mAnchorV = 0.5f;

    public MultiPointOverlayOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MultiPointOverlayOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }
}
