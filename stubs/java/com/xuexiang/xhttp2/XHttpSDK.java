/*
 * Stand-in for XHttp2's XHttpSDK: the global settings every request uses, the server's base URL
 * and the OkHttp client with its interceptors (for example one that adds headers to every
 * request).
 */
package com.xuexiang.xhttp2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class XHttpSDK {

    private static String sBaseUrl = "";
    private static OkHttpClient sClient = new OkHttpClient();

    private XHttpSDK() {
    }

    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }

    /** Adds the interceptor to every request's chain; one already in it is not added twice. */
    public static void addInterceptor(Interceptor interceptor) {
        if (!sClient.interceptors().contains(interceptor)) {
            sClient = sClient.newBuilder().addInterceptor(interceptor).build();
        }
    }

    public static OkHttpClient getOkHttpClient() {
        return sClient;
    }
}
