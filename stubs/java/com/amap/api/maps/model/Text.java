/*
 * Stand-in for the AMap 3D map SDK's Text (a plain stand-in for the map renderer): a text on the
 * map; removing it takes it off the map.
 */
package com.amap.api.maps.model;

import java.util.List;

public class Text {

    private final TextOptions mOptions;
    private final List<Text> mOnMap;
    private boolean mVisible = true;

    public Text(TextOptions options, List<Text> onMap) {
        mOptions = options;
        mOnMap = onMap;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public String getText() {
        return mOptions.getText();
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void remove() {
        mOnMap.remove(this);
    }

    public void destroy() {
        remove();
    }
}
