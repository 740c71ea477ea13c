/*
 * AgentWeb chrome-client middleware that calls L on JS alerts, with the page URL, and after each
 * progress change, while handing both callbacks to the base class.
 */
package com.talrenex.shipper.core.webview;

import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.core.client.MiddlewareWebChromeBase;
import com.talrenex.shipper.utils.L;

/**
 * WebChromeClient 的中间件
 */
public class MiddlewareChromeClient extends MiddlewareWebChromeBase {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        L.i("Info", "onJsAlert:" + url);
        // The base class result is returned, so alert handling itself is unchanged.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        L.i("Info", "onProgressChanged:");
    }

}
