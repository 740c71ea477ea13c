/*
 * Stand-in for the AMap 3D map SDK's MarkerOptions (a plain stand-in for the map renderer).
 */
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mRotateAngle;
    private float mAnchorU = 0.5f;
    private float mAnchorV = 1f;
    private float mZIndex;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions rotateAngle(float angle) {
        mRotateAngle = angle;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public float getRotateAngle() {
        return mRotateAngle;
    }

    public float getZIndex() {
        return mZIndex;
    }
}
