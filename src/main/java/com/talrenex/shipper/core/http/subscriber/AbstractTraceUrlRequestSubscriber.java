/*
 * Follows the same URL-tracing error path as the progress-loading base, but over a plain
 * BaseSubscriber with no loader. onError logs with the URL when one is set and shows a toast when
 * errorHandle returns true.
 */
package com.talrenex.shipper.core.http.subscriber;

import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 可跟踪URL的通用请求订阅者
 */
public abstract class AbstractTraceUrlRequestSubscriber<T> extends BaseSubscriber<T> {

    protected String mUrl;

    /**
     * Leaves mUrl null, so errors are logged without a URL.
     */
    public AbstractTraceUrlRequestSubscriber() {
    }

    public AbstractTraceUrlRequestSubscriber(String url) {
        this.mUrl = url;
    }

    @Override
    protected void onError(ApiException e) {
        // Unlike the progress-loading variant, this does not call super.onError, so only this
        // logging and the optional toast run.
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
        if (errorHandle(e)) {
            //统一显示错误提示
            XToastUtils.error(e);
        }
    }

    /**
     * 错误处理方式
     * @param e 异常
     */
    protected abstract Boolean errorHandle(ApiException e);

}
