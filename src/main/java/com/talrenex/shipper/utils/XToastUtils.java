package com.talrenex.shipper.utils;

import com.xuexiang.xutil.tip.ToastUtils;

/**
 * The app's toasts: plain, info, success, warning and error all show their text; an error shows
 * the exception's message.
 */
public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(String message) {
        ToastUtils.toast(message);
    }

    public static void info(String message) {
        toast(message);
    }

    public static void success(String message) {
        toast(message);
    }

    public static void warning(String message) {
        toast(message);
    }

    public static void error(String message) {
        toast(message);
    }

    public static void error(Throwable error) {
        toast(error.getMessage());
    }
}
