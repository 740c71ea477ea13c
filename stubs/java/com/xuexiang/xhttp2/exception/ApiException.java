/*
 * Stand-in for XHttp2's ApiException: the error every subscriber receives, with a code (the
 * server's result code, the HTTP status, or UNKNOWN for a failure without one).
 */
package com.xuexiang.xhttp2.exception;

public class ApiException extends Exception {

    public static final int UNKNOWN = 5000;

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The message, for a tip. */
    public String getDetailMessage() {
        return getMessage();
    }

    public static ApiException handleException(Throwable e) {
        return e instanceof ApiException ? (ApiException) e : new ApiException(e.getMessage(), UNKNOWN);
    }
}
