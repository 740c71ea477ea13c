/*
 * Stand-in for the AMap 3D map SDK's BitmapDescriptor (a plain stand-in for the map renderer): an
 * icon, which this map does not draw.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
