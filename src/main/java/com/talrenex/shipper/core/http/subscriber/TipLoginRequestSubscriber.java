/*
 * Plain-request counterpart of TipLoginLoadingSubscriber. Every error is logged and toasted,
 * except code -20, which only shows the login prompt.
 */
package com.talrenex.shipper.core.http.subscriber;

import android.content.Context;

import com.talrenex.shipper.utils.TokenUtils;
import com.xuexiang.xhttp2.exception.ApiException;

/**
 * token失效请重新登录提示的通用请求订阅者
 */
public abstract class TipLoginRequestSubscriber<T> extends AbstractTraceUrlRequestSubscriber<T> {

    private Context context;

    public TipLoginRequestSubscriber(Context context) {
        // The arguments are url then context. A null url means errors are logged without it.
        this(null, context);
    }

    public TipLoginRequestSubscriber(String url, Context context) {
        super(url);
        this.context = context;
    }

    @Override
    protected Boolean errorHandle(ApiException e) {
        //登录失效，提示重新登录
        if (e.getCode() == -20) {
            TokenUtils.showTipLogin(context);
            // Returning false stops the base onError from also toasting the -20 error.
            return false;
        }
        return true;
    }

}
