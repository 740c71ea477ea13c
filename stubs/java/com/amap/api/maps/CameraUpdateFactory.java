/*
 * Stand-in for the AMap 3D map SDK's CameraUpdateFactory (a plain stand-in for the map renderer).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
