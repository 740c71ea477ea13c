/*
 * Stand-in for the AMap 3D map SDK's MarkerOptions (a plain stand-in for the map renderer): the
 * position and z-index are kept; icon, rotation and anchor are not drawn.
 */
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng mPosition;
    private float mZIndex;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions rotateAngle(float angle) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public float getZIndex() {
        return mZIndex;
    }
}
