/*
 * Stand-in for the AMap 3D map SDK's MultiPointOverlay (a plain stand-in for the map renderer):
 * many points drawn with one icon, shown while enabled.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOverlay {

    private final MultiPointOverlayOptions mOptions;
    private volatile List<MultiPointItem> mItems = new ArrayList<>();
    private volatile boolean mEnable = true;

    public MultiPointOverlay(MultiPointOverlayOptions options) {
        mOptions = options;
    }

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
