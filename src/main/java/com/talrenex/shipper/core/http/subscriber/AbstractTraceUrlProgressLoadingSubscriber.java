/*
 * Base for XHttp2 progress-loading subscribers that log failures together with the request URL and
 * let a subclass decide whether a toast is shown. onError first hands the error to the parent,
 * then logs it, then asks errorHandle. Subclasses supply only that decision.
 */
package com.talrenex.shipper.core.http.subscriber;

import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 可跟踪URL的通用请求订阅者
 */
public abstract class AbstractTraceUrlProgressLoadingSubscriber<T> extends ProgressLoadingSubscriber<T> {

    /**
     * Used only in the error log. When it is null or empty, the exception is logged on its own.
     */
    protected String mUrl;

    public AbstractTraceUrlProgressLoadingSubscriber() {
        super();
    }

    public AbstractTraceUrlProgressLoadingSubscriber(IProgressLoader mProgressLoader) {
        // Delegates with a null url, so errors from subscribers built this way are logged without
        // a URL.
        this(null, mProgressLoader);
    }

    public AbstractTraceUrlProgressLoadingSubscriber(String url, IProgressLoader mProgressLoader) {
        super(mProgressLoader);
        this.mUrl = url;
    }

    @Override
    public void onError(ApiException e) {
        // The parent handling runs before the logging and the toast, whatever the subclass
        // decides.
        super.onError(e);
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
        // If errorHandle returns true, the error is shown through XToastUtils. If it returns
        // false, any user feedback is left to errorHandle itself.
        if (errorHandle(e)) {
            //统一显示错误提示
            XToastUtils.error(e);
        }
    }

    /**
     * 错误处理方式
     * @param e 异常
     * @return true:通过{@link XToastUtils}显示错误提示信息
     */
    protected abstract Boolean errorHandle(ApiException e);

}
