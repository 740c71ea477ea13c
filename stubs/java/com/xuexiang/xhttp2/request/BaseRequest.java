/*
 * Stand-in for XHttp2's request base: a request to a path under the global base URL with named
 * parameters. execute sends it through OkHttp off the main thread and delivers the answer on the
 * Android main thread: the whole JSON as the class when keepJson is set, else its "data".
 */
package com.xuexiang.xhttp2.request;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String mUrl;
    protected final Map<String, String> mParams = new LinkedHashMap<>();
    private boolean mKeepJson;

    public BaseRequest(String url) {
        mUrl = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, Object value) {
        mParams.put(key, String.valueOf(value));
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R keepJson(boolean keepJson) {
        mKeepJson = keepJson;
        return (R) this;
    }

    protected abstract Request build(HttpUrl url);

    public <T> Observable<T> execute(Class<T> clazz) {
        return Observable.fromCallable(() -> {
            String base = XHttpSDK.getBaseUrl().replaceAll("/+$", "");
            try (Response response = XHttpSDK.getOkHttpClient().newCall(build(HttpUrl.get(base + mUrl))).execute()) {
                if (!response.isSuccessful()) {
                    throw new ApiException(response.message(), response.code());
                }
                String json = response.body().string();
                return mKeepJson ? JSON.parseObject(json, clazz) : JSON.parseObject(json).getObject("data", clazz);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
