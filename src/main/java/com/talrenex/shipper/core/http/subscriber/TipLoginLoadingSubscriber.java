/*
 * Progress-loading subscriber that toasts every error except code -20. For -20 it instead asks for
 * a fresh login through TokenUtils, using the given context.
 */
package com.talrenex.shipper.core.http.subscriber;

import android.content.Context;

import com.talrenex.shipper.utils.TokenUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * token失效请重新登录提示的通用请求订阅者
 */
public abstract class TipLoginLoadingSubscriber<T> extends AbstractTraceUrlProgressLoadingSubscriber<T> {

    private Context context;

    public TipLoginLoadingSubscriber(Context context, IProgressLoader mProgressLoader) {
        this(context, null, mProgressLoader);
    }

    public TipLoginLoadingSubscriber(Context context, String url, IProgressLoader mProgressLoader) {
        super(url, mProgressLoader);
        this.context = context;
    }

    @Override
    protected Boolean errorHandle(ApiException e) {
        //登录失效，提示重新登录
        if (e.getCode() == -20) {
            TokenUtils.showTipLogin(context);
            // Returning false means the login prompt is shown instead of the error toast, not
            // alongside it.
            return false;
        }
        // Any other code, for example -1, returns true, and the base class shows it through
        // XToastUtils.
        return true;
    }

}
