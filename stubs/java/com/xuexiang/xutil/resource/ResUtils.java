/*
 * Stands in for XUtil's ResUtils: the app's resources, read through the context XUtil keeps.
 */
package com.xuexiang.xutil.resource;

import com.xuexiang.xutil.XUtil;

public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(int resId) {
        return XUtil.getContext().getString(resId);
    }
}
