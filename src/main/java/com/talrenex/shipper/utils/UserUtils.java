/*
 * Keeps the stored user as one JSON text with no cached copy. Each getter parses the whole text
 * anew and reads one key. Each setter parses it, changes one key and writes the whole object back,
 * so every call sees the latest stored text.
 */
package com.talrenex.shipper.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The logged-in user, as the login answer gave it (keys id, name, mobile, userimg, companyname),
 * kept as JSON in MMKVUtils; null when logged out.
 */
public final class UserUtils {

    private static final String KEY_USER_INFO = "user_info";

    private UserUtils() {
    }

    public static JSONObject getUserInfo() {
        return JSON.parseObject(MMKVUtils.getString(KEY_USER_INFO, null));
    }

    public static void setUserInfo(JSONObject userInfo) {
        MMKVUtils.put(KEY_USER_INFO, userInfo == null ? null : userInfo.toJSONString());
    }

    public static void clearUserInfo() {
        MMKVUtils.remove(KEY_USER_INFO);
    }

    /**
     * Gives null both when no user is stored and when the stored user lacks the key.
     */
    private static String get(String key) {
        JSONObject userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getString(key);
    }

    /**
     * Changes only a user who is already stored; while logged out the call does nothing, so a name
     * or company set before login is dropped.
     */
    private static void set(String key, String value) {
        JSONObject userInfo = getUserInfo();
        if (userInfo != null) {
            setUserInfo(userInfo.fluentPut(key, value));
        }
    }

    public static String getUserId() {
        return get("id");
    }

    public static String getUsername() {
        return get("name");
    }

    public static String getMobile() {
        return get("mobile");
    }

    public static void setUsername(String name) {
        set("name", name);
    }

    public static void setCompanyName(String companyName) {
        set("companyname", companyName);
    }
}
