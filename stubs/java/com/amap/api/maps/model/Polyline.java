/*
 * Stand-in for the AMap 3D map SDK's Polyline (a plain stand-in for the map renderer): a line on
 * the map; removing it takes it off the map.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final PolylineOptions mOptions;
    private final List<Polyline> mOnMap;

    public Polyline(PolylineOptions options, List<Polyline> onMap) {
        mOptions = options;
        mOnMap = onMap;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(mOptions.getPoints());
    }

    public void remove() {
        mOnMap.remove(this);
    }
}
