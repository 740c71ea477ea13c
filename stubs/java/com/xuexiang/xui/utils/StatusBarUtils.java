/*
 * Stands in for XUI's StatusBarUtils: immersive status bar styling. From Android 6 the window
 * draws under a transparent status bar with dark icons (isDark false) or light ones (isDark true);
 * before that the status bar takes colorOn5x.
 */
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void initStatusBarStyle(Activity activity, boolean isDark, int colorOn5x) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags = isDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            window.setStatusBarColor(colorOn5x);
        }
        decor.setSystemUiVisibility(flags);
    }
}
