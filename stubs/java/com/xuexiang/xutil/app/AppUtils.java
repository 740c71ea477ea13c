/*
 * Stands in for XUtil's AppUtils: facts of the installed app, read from the package manager.
 */
package com.xuexiang.xutil.app;

import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

public final class AppUtils {

    private AppUtils() {
    }

    /** @return the installed version's name, or "" when the package can't be read */
    public static String getAppVersionName() {
        try {
            return XUtil.getContext().getPackageManager().getPackageInfo(XUtil.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
