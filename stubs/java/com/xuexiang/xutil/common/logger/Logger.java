/*
 * Stand-in for XUtil's Logger: writes errors to the Android log.
 */
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
