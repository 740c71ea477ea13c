/*
 * Stand-in for AgentWeb's MiddlewareWebChromeBase: a WebChromeClient that the app extends to
 * watch the page (alerts, progress); AgentWeb sets it on its WebView.
 */
package com.just.agentweb.core.client;

import android.webkit.WebChromeClient;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
