/*
 * Stand-in for the AMap 3D map SDK's MultiPointItem (a plain stand-in for the map renderer): one
 * point of a point overlay.
 */
package com.amap.api.maps.model;

public class MultiPointItem {

    private final LatLng mLatLng;

    public MultiPointItem(LatLng latLng) {
        mLatLng = latLng;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }
}
