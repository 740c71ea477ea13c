/*
 * Stand-in for the AMap 3D map SDK's Text (a plain stand-in for the map renderer): a text on the
 * map at its position, which this map does not draw.
 */
package com.amap.api.maps.model;

public class Text {

    private final TextOptions mOptions;

    public Text(TextOptions options) {
        mOptions = options;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public void setVisible(boolean visible) {
    }

    public void remove() {
    }

    public void destroy() {
    }
}
