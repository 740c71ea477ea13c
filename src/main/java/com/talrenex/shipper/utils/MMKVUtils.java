package com.talrenex.shipper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xuexiang.xutil.XUtil;

/**
 * The app's key-value store. MMKV's native library does not load in this host, so the values are
 * kept in the app's SharedPreferences.
 */
public final class MMKVUtils {

    private MMKVUtils() {
    }

    private static SharedPreferences prefs() {
        return XUtil.getContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
