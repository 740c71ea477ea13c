/*
 * Stand-in for the AMap 3D map SDK's TextOptions (a plain stand-in for the map renderer): the
 * position is kept; the text and its look are not drawn.
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;

public class TextOptions {

    private LatLng mPosition;

    public TextOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public TextOptions text(String text) {
        return this;
    }

    public TextOptions fontColor(int color) {
        return this;
    }

    public TextOptions backgroundColor(int color) {
        return this;
    }

    public TextOptions fontSize(int size) {
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
