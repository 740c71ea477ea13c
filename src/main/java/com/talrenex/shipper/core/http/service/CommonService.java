/*
 * Declares the app-wide endpoints that are no user's data: the customer-service phone and the
 * work orders (tickets) filed with customer service.
 */
package com.talrenex.shipper.core.http.service;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface CommonService {

    /** The customer-service phone, as data (a string). */
    @NetMethod(url = "/common/getKFPhone", action = "get")
    Observable<ResultBody> getKFPhone();

    /** Files a work order: name, phone, title, content, type. */
    @NetMethod(url = "/common/ticketOpen")
    Observable<ResultBody> ticketOpen(@Payload JSONObject params);
}
