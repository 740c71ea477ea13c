/*
 * Stand-in for the AMap 3D map SDK's Marker (a plain stand-in for the map renderer): a marker on
 * the map, with the object it carries; removing it takes it off the map.
 */
package com.amap.api.maps.model;

import java.util.List;

public class Marker {

    private final MarkerOptions mOptions;
    private final List<Marker> mOnMap;
    private Object mObject;
    private boolean mVisible = true;
    private boolean mRemoved;

    public Marker(MarkerOptions options, List<Marker> onMap) {
        mOptions = options;
        mOnMap = onMap;
    }

    public void setObject(Object object) {
        mObject = object;
    }

    public Object getObject() {
        return mObject;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public float getZIndex() {
        return mOptions.getZIndex();
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isVisible() {
        return mVisible && !mRemoved;
    }

    public boolean isRemoved() {
        return mRemoved;
    }

    public void remove() {
        mRemoved = true;
        mOnMap.remove(this);
    }

    public void destroy() {
        remove();
    }
}
