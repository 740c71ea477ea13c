/*
 * Plain-request subscriber that logs errors but never toasts them.
 */
package com.talrenex.shipper.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;

/**
 * 不提示错误的通用请求订阅者
 */
public abstract class NoTipRequestSubscriber<T> extends AbstractTraceUrlRequestSubscriber<T> {

    public NoTipRequestSubscriber() {
    }

    public NoTipRequestSubscriber(String url) {
        // Sets mUrl directly instead of calling super(url). The result is the same, since that
        // constructor only assigns the field.
        this.mUrl = url;
    }

    @Override
    protected Boolean errorHandle(ApiException e) {
        return false;
    }

}
