package com.talrenex.shipper.core.http.framework;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xhttp2.request.PostRequest;

import io.reactivex.Observable;

/**
 * A post to the app's server: like PostRequest, but an answer whose resultCode is not "0" reaches
 * the subscriber as an ApiException with that code, as with ScbHttpProxy.
 */
public class ScbPostRequest extends PostRequest {

    public ScbPostRequest(String url) {
        super(url);
    }

    @Override
    public <T> Observable<T> execute(Class<T> clazz) {
        return super.execute(clazz).map(body -> {
            if (body instanceof JSONObject) {
                ScbHttpProxy.check((JSONObject) body);
            }
            return body;
        });
    }
}
