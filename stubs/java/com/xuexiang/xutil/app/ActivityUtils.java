/*
 * Stand-in for XUtil's ActivityUtils: starts an activity from the application, in a new task when
 * needed, optionally with one string extra.
 */
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(XUtil.getContext(), clazz));
    }

    public static void startActivity(Intent intent) {
        XUtil.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startActivityWithBundle(Class<? extends Activity> clazz, String key, String value) {
        startActivity(new Intent(XUtil.getContext(), clazz).putExtra(key, value));
    }
}
