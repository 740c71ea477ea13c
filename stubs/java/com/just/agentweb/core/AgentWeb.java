/*
 * Stand-in for AgentWeb: holds a WebView in a parent view. Built by the chain
 * with(fragment).setAgentWebParent(parent, params).setWebView(view).useMiddlewareWebChrome(client)
 * .createAgentWeb().ready().go(url), which loads the url with JavaScript on. Java objects join the
 * page's JavaScript under a name (getJsInterfaceHolder), the page's functions are called with
 * string arguments (getJsAccessEntrace().quickCallJs), and the WebView follows the page's
 * lifecycle (getWebLifeCycle).
 */
package com.just.agentweb.core;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.just.agentweb.core.client.MiddlewareWebChromeBase;

public class AgentWeb {

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Fragment fragment) {
        // The fragment is ignored in this stub, so the builder holds no context of its own;
        // AgentWeb's own with(fragment) keeps the fragment and takes its activity as the context
        // for the web view it builds.
        return new AgentBuilder();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public static class AgentBuilder {
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mParams;
        private WebView mWebView;
        private MiddlewareWebChromeBase mChromeClient;

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            mParent = parent;
            mParams = params;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase client) {
            mChromeClient = client;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            mWebView.getSettings().setJavaScriptEnabled(true);
            if (mChromeClient != null) {
                mWebView.setWebChromeClient(mChromeClient);
            }
            mParent.addView(mWebView, mParams);
            return new PreAgentWeb(new AgentWeb(mWebView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            mAgentWeb.mWebView.loadUrl(url);
            return mAgentWeb;
        }
    }

    public class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's function with the arguments as JavaScript strings; the callback gets its result. */
        public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                js.append(i == 0 ? "" : ",").append(JSON.toJSONString(params[i]));
            }
            mWebView.evaluateJavascript(js.append(')').toString(), callback);
        }

        public void quickCallJs(String method, String... params) {
            quickCallJs(method, null, params);
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
        }

        public void onPause() {
            mWebView.onPause();
        }

        public void onDestroy() {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
    }
}
