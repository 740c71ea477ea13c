/*
 * Stand-in for the AMap 3D map SDK's LatLngBounds (a plain stand-in for the map renderer): a
 * rectangle of points.
 */
package com.amap.api.maps.model;

public class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
