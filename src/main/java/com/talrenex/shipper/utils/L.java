/*
 * Wraps the Log debug, error and info calls. A message is written only while App.isDebug() returns
 * true and is dropped otherwise.
 */
package com.talrenex.shipper.utils;

import android.util.Log;

import com.talrenex.shipper.App;

public class L {

    public static void d(String tag, String msg) {
        if (!checkDebug()) return;
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (!checkDebug()) return;
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (!checkDebug()) return;
        Log.i(tag, msg);
    }

    private static boolean checkDebug() {
        return App.isDebug();
    }
}
