/*
 * Stand-in for XHttp2's IProgressLoader: the loading indicator a ProgressLoadingSubscriber shows
 * while its request runs.
 */
package com.xuexiang.xhttp2.subsciber.impl;

public interface IProgressLoader {

    boolean isLoading();

    void updateMessage(String msg);

    void showLoading();

    void dismissLoading();
}
