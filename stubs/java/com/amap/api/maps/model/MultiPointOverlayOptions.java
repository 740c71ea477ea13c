/*
 * Stand-in for the AMap 3D map SDK's MultiPointOverlayOptions (a plain stand-in for the map
 * renderer): icon and anchor are not drawn.
 */
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {

    public MultiPointOverlayOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MultiPointOverlayOptions anchor(float u, float v) {
        return this;
    }
}
