/*
 * Progress-loading subscriber that never toasts errors. When the error code is -20, it asks for a
 * fresh login through TokenUtils.
 */
package com.talrenex.shipper.core.http.subscriber;

import android.content.Context;

import com.talrenex.shipper.utils.TokenUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * 没有登录错误提示的通用请求订阅者
 */
public abstract class NoTipLoginLoadingSubscriber<T> extends AbstractTraceUrlProgressLoadingSubscriber<T> {

    /**
     * The context handed to TokenUtils.showTipLogin.
     */
    private Context context;

    public NoTipLoginLoadingSubscriber(Context context, IProgressLoader mProgressLoader) {
        this(context, null, mProgressLoader);
    }

    public NoTipLoginLoadingSubscriber(Context context, String url, IProgressLoader mProgressLoader) {
        super(url, mProgressLoader);
        this.context = context;
    }

    @Override
    protected Boolean errorHandle(ApiException e) {
        //登录失效，提示重新登录
        if (e.getCode() == -20) {
            TokenUtils.showTipLogin(context);
        }
        // Always returns false. The -20 case gets only the login prompt, and every other error is
        // logged but not shown.
        return false;
    }

}
