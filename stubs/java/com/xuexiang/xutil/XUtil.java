/*
 * Stands in for XUtil's entry point: keeps the application for the utilities that need a context.
 */
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {

    private static Application sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        return sContext;
    }
}
