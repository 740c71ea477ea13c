/*
 * Plain-request subscriber that logs and toasts every error and shows no login prompt for any
 * code.
 */
package com.talrenex.shipper.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;

/**
 * 提示错误的通用请求订阅者
 */
public abstract class TipRequestSubscriber<T> extends AbstractTraceUrlRequestSubscriber<T> {

    public TipRequestSubscriber() {
    }

    public TipRequestSubscriber(String url) {
        // Assigns mUrl directly. This is equivalent to super(url), which only sets the field.
        this.mUrl = url;
    }

    @Override
    protected Boolean errorHandle(ApiException e) {
        return true;
    }

}
