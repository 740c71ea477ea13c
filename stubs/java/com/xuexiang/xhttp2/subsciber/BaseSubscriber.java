/*
 * Stand-in for XHttp2's BaseSubscriber: an Rx observer that hands each answer to onSuccess and
 * every failure, as an ApiException, to onError. A failure thrown inside onSuccess goes to
 * onError too.
 */
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Throwable e) {
            dispose();
            onError(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        onError(ApiException.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(ApiException e);
}
