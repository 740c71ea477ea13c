/*
 * Wraps a JSON response as a fastjson JSONObject and reads its resultCode, resultMsg and data
 * keys. Success means the code equals the string "0". The list helpers turn a JSON array held
 * under data, or under any given key, into typed Java lists, and return an empty ArrayList when
 * that key holds no array.
 */
package com.talrenex.shipper.core.domain.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ResultBody extends JSONObject {

    public static final String DATA = "data";
    public static final String CODE = "resultCode";
    public static final String SUCCESS_CODE = "0";
    public static final String MSG = "resultMsg";

    public boolean isSuccess() {
        // SUCCESS_CODE sits on the left, so a missing resultCode (null) reads as failure instead
        // of throwing.
        return SUCCESS_CODE.equals(getString(CODE));
    }

    public boolean isError() {
        return !isSuccess();
    }

    /**
     * 返回码
     */
    public String code() {
        return getString(CODE);
    }

    /**
     * 返回消息
     */
    public String msg() {
        return getString(MSG);
    }

    /**
     * 返回数据
     */
    public JSONObject data() {
        return this.getJSONObject(DATA);
    }

    public JSONArray dataArray() {
        return this.getJSONArray(DATA);
    }

    public <T> List<T> dataToJava(Class<T> clazz) {
        JSONArray array = dataArray();
        // When data holds no array, the method returns a new empty, mutable list instead of null,
        // so callers can iterate without a check.
        if (array == null) {
            return new ArrayList<>();
        }
        return array.toJavaList(clazz);
    }

    public <T> List<T> valueToJava(String key, Class<T> clazz) {
        JSONArray array = getJSONArray(key);
        if (array == null) {
            return new ArrayList<>();
        }
        return array.toJavaList(clazz);
    }

    /**
     * Elements come back as JSONObject, the untyped form of valueToJava.
     */
    public List<JSONObject> valueList(String key) {
        return valueToJava(key, JSONObject.class);
    }

    public List<JSONObject> dataList() {
        return dataToJava(JSONObject.class);
    }
}
