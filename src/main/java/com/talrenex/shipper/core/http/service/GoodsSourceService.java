/*
 * Declares the cargo-source endpoints as XHttp2 @NetMethod mappings that return an Observable of
 * ResultBody. add sends the GoodsSource as a JSON body and answers the new id in data; the lists
 * send their filters as a form, names binding to the arguments by position (a null status is
 * left out); the offers take a JSONObject filter marked @Payload.
 */
package com.talrenex.shipper.core.http.service;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.model.GoodsSource;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface GoodsSourceService {

    @NetMethod(url = "/goodsSource/add")
    Observable<ResultBody> add(@Payload GoodsSource goodsSource);

    @NetMethod(url = "/goodsSource/selectBiddingList", paramType = NetMethod.FORM_BODY, parameterNames = {"pageNo", "pageSize", "status"})
    Observable<ResultBody> selectBiddingList(int pageNo, int pageSize, Integer status);

    @NetMethod(url = "/goodsSource/selectTemplates", paramType = NetMethod.FORM_BODY, parameterNames = {"pageNo", "pageSize"})
    Observable<ResultBody> selectTemplates(int pageNo, int pageSize);

    @NetMethod(url = "/goodsSource/offerList", paramType = NetMethod.FORM_BODY)
    Observable<ResultBody> offerList(@Payload JSONObject listRequest);

    @NetMethod(url = "/goodsSource/stopTask", paramType = NetMethod.FORM_BODY, parameterNames = {"id"})
    Observable<ResultBody> stopTask(String id);
}
