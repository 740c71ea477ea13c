/*
 * Stand-in for the AMap 3D map SDK's UiSettings (a plain stand-in for the map renderer): the
 * gesture and control switches of a map that has no gestures or controls.
 */
package com.amap.api.maps;

public class UiSettings {

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
