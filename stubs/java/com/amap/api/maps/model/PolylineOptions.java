/*
 * Stand-in for the AMap 3D map SDK's PolylineOptions (a plain stand-in for the map renderer).
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {

    private final List<LatLng> mPoints = new ArrayList<>();
    private float mZIndex;
    private float mWidth = 10;
    private List<BitmapDescriptor> mTextures;
    private List<Integer> mTextureIndex;

    public PolylineOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public PolylineOptions width(float width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> textures) {
        mTextures = textures;
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> index) {
        mTextureIndex = index;
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }
}
