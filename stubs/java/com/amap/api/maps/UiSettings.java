/*
 * Stand-in for the AMap 3D map SDK's UiSettings (a plain stand-in for the map renderer): the
 * gesture and control switches, kept.
 */
package com.amap.api.maps;

public class UiSettings {

    private boolean mRotateGestures = true;
    private boolean mTiltGestures = true;
    private boolean mZoomControls = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        mRotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        mTiltGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControls = enabled;
    }
}
