/*
 * Stand-in for the AMap 3D map SDK's BitmapDescriptor (a plain stand-in for the map renderer): an
 * icon, a resource or a bitmap.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    private final int mResId;
    private final Bitmap mBitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        mResId = resId;
        mBitmap = bitmap;
    }
}
