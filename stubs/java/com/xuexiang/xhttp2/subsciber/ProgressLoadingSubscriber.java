/*
 * Stand-in for XHttp2's ProgressLoadingSubscriber: shows its loader when subscribed and hides it
 * when the request ends, either way.
 */
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public abstract class ProgressLoadingSubscriber<T> extends BaseSubscriber<T> {

    private final IProgressLoader mProgressLoader;

    public ProgressLoadingSubscriber() {
        this(null);
    }

    /**
     * Unlike XHttp2, which makes the loader cancelable to dispose the request, this stub only
     * stores it.
     */
    public ProgressLoadingSubscriber(IProgressLoader progressLoader) {
        mProgressLoader = progressLoader;
    }

    @Override
    protected void onStart() {
        if (mProgressLoader != null && !mProgressLoader.isLoading()) {
            mProgressLoader.showLoading();
        }
    }

    @Override
    public void onError(ApiException e) {
        dismissLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (mProgressLoader != null) {
            mProgressLoader.dismissLoading();
        }
    }
}
