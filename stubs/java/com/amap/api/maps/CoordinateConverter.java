/*
 * Stand-in for the AMap 3D map SDK's CoordinateConverter (a plain stand-in for the map renderer).
 * The stand-in map draws no tiles, so its frame is the GPS one and a GPS point stays as it is.
 */
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {

    private LatLng mCoord;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        mCoord = latLng;
        return this;
    }

    public LatLng convert() {
        return mCoord;
    }

    public enum CoordType {
        GPS
    }
}
