/*
 * Declares the event-tracking endpoint as an XHttp2 @NetMethod mapping: a share (its scene, way
 * and the shared item's id) is recorded with the JSONObject marked @Payload as the JSON body.
 */
package com.talrenex.shipper.core.http.service;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface EventTrackService {

    @NetMethod(url = "/eventTrack/share")
    Observable<ResultBody> share(@Payload JSONObject shareRequest);
}
