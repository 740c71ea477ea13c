/*
 * Stands in for XRouter's log: errors go to the Android log under "XRouter".
 */
package com.xuexiang.xrouter.logs;

import android.util.Log;

public final class XRLog {

    private XRLog() {
    }

    public static void e(String msg) {
        Log.e("XRouter", msg);
    }
}
