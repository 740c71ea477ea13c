/*
 * Progress-loading subscriber whose errorHandle always returns false, so failures are only logged,
 * with the URL when one is given, and never shown as a toast.
 */
package com.talrenex.shipper.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * 不提示错误的通用请求订阅者
 */
public abstract class NoTipProgressLoadingSubscriber<T> extends AbstractTraceUrlProgressLoadingSubscriber<T> {

    public NoTipProgressLoadingSubscriber(IProgressLoader mProgressLoader) {
        super(mProgressLoader);
    }

    public NoTipProgressLoadingSubscriber(String url, IProgressLoader mProgressLoader) {
        super(url, mProgressLoader);
    }

    @Override
    protected Boolean errorHandle(ApiException e) {
        // No code is treated specially, including -20, so no login prompt appears either.
        return false;
    }

}
