/*
 * Progress-loading subscriber that logs every error and then toasts it through XToastUtils, with
 * no special handling for code -20.
 */
package com.talrenex.shipper.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * 提示错误的通用请求订阅者
 */
public abstract class TipProgressLoadingSubscriber<T> extends AbstractTraceUrlProgressLoadingSubscriber<T> {

    public TipProgressLoadingSubscriber(IProgressLoader mProgressLoader) {
        // Passes a null url, so errors from subscribers built this way are logged without the URL.
        this(null, mProgressLoader);
    }

    public TipProgressLoadingSubscriber(String url, IProgressLoader mProgressLoader) {
        super(url, mProgressLoader);
    }

    @Override
    protected Boolean errorHandle(ApiException e) {
        return true;
    }

}
