/*
 * Stand-in for the AMap 3D map SDK's MultiPointOverlay (a plain stand-in for the map renderer):
 * its points, shown while enabled.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOverlay {

    private volatile List<MultiPointItem> mItems = new ArrayList<>();
    private volatile boolean mEnable = true;

    public void setItems(List<MultiPointItem> items) {
        mItems = new ArrayList<>(items);
    }

    public List<MultiPointItem> getItems() {
        return mItems;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }
}
