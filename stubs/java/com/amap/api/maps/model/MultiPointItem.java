/*
 * Stand-in for the AMap 3D map SDK's MultiPointItem (a plain stand-in for the map renderer): one
 * point of a point overlay, which this map does not draw.
 */
package com.amap.api.maps.model;

public class MultiPointItem {

    public MultiPointItem(LatLng latLng) {
    }
}
