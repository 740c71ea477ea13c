/*
 * Plain-request counterpart of NoTipLoginLoadingSubscriber. Errors are logged and never toasted,
 * and code -20 also triggers TokenUtils.showTipLogin.
 */
package com.talrenex.shipper.core.http.subscriber;

import android.content.Context;

import com.talrenex.shipper.utils.TokenUtils;
import com.xuexiang.xhttp2.exception.ApiException;

/**
 * 没有登录错误提示的通用请求订阅者
 */
public abstract class NoTipLoginRequestSubscriber<T> extends AbstractTraceUrlRequestSubscriber<T> {

    private Context context;

    public NoTipLoginRequestSubscriber(Context context) {
        // The arguments here are url then context, the reverse of the loading variant's
        // context-then-url order.
        this(null, context);
    }

    public NoTipLoginRequestSubscriber(String url, Context context) {
        super(url);
        this.context = context;
    }

    @Override
    protected Boolean errorHandle(ApiException e) {
        //登录失效，提示重新登录
        if (e.getCode() == -20) {
            TokenUtils.showTipLogin(context);
        }
        // Returning false suppresses the shared toast for every error code.
        return false;
    }

}
