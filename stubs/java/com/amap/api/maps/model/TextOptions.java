/*
 * Stand-in for the AMap 3D map SDK's TextOptions (a plain stand-in for the map renderer).
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;

public class TextOptions {

    private LatLng mPosition;
    private String mText;
    private int mFontColor;
    private int mBackgroundColor;
    private int mFontSize;
    private int mAlignX;
    private int mAlignY;
    private float mZIndex;
    private Typeface mTypeface;

    public TextOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public TextOptions text(String text) {
        mText = text;
        return this;
    }

    public TextOptions fontColor(int color) {
        mFontColor = color;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        mFontSize = size;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        mAlignX = alignX;
        mAlignY = alignY;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        mTypeface = typeface;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getText() {
        return mText;
    }
}
