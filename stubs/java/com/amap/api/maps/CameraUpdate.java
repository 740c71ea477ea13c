/*
 * Stand-in for the AMap 3D map SDK's CameraUpdate (a plain stand-in for the map renderer): where
 * the camera is to go.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    private final CameraPosition mPosition;

    CameraUpdate(CameraPosition position) {
        mPosition = position;
    }

    CameraPosition getCameraPosition() {
        return mPosition;
    }
}
