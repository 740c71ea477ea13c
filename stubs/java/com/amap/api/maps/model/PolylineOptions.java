/*
 * Stand-in for the AMap 3D map SDK's PolylineOptions (a plain stand-in for the map renderer): the
 * points are kept; z-index, width and textures are not drawn.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {

    private final List<LatLng> mPoints = new ArrayList<>();

    public PolylineOptions zIndex(float zIndex) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> textures) {
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> index) {
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }
}
