/*
 * Declares the waybill endpoints as XHttp2 @NetMethod mappings that return an Observable of
 * ResultBody. List queries send a JSONObject filter marked @Payload with paramType FORM_BODY. add and
 * update send a ShipsWaybill object. Lookups, removal and the SMS signing steps pass ids as named
 * parameters on GET. Two path prefixes are used, /waybill and /shipsWaybill, so similar-looking
 * calls such as getById and waybillById reach different endpoints.
 */
package com.talrenex.shipper.core.http.service;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.model.ShipsWaybill;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface WaybillService {

    @NetMethod(url = "/waybill/queryList", paramType = NetMethod.FORM_BODY)
    Observable<ResultBody> list(@Payload JSONObject listRequest);

    @NetMethod(url = "/waybill/queryTemplateList", paramType = NetMethod.FORM_BODY)
    Observable<ResultBody> queryTemplateList(@Payload JSONObject listRequest);

    @NetMethod(url = "/waybill/info", action = "get", parameterNames = {"id"})
    Observable<ResultBody> getById(String id);

    /**
     * add and update share the ShipsWaybill body type and differ only by path.
     */
    @NetMethod(url = "/waybill/add")
    Observable<ResultBody> add(@Payload ShipsWaybill waybillReq);

    @NetMethod(url = "/waybill/update")
    Observable<ResultBody> update(@Payload ShipsWaybill waybillReq);

    @NetMethod(url = "/waybill/remove", action = "get", parameterNames = {"id"})
    Observable<ResultBody> remove(String id);

    @NetMethod(url = "/shipsWaybill/genSignInfo", action = "get", parameterNames = {"waybillId"})
    Observable<ResultBody> genSignInfo(String waybillId);

    @NetMethod(url = "/shipsWaybill/waybillById", action = "get", parameterNames = {"id"})
    Observable<ResultBody> waybillById(String id);

    @NetMethod(url = "/shipsWaybill/sendShortMessage", action = "get", parameterNames = {"waybillId"})
    Observable<ResultBody> sendShortMessage(String waybillId);

    /**
     * The three names bind by position to waybillId, verifyCode and contractId, so the two lists
     * must be kept in the same order.
     */
    @NetMethod(url = "/shipsWaybill/verifyShortMessage", action = "get", parameterNames = {"waybillId","verifyCode","contractId"})
    Observable<ResultBody> verifyShortMessage(String waybillId,String verifyCode,String contractId);

    @NetMethod(url = "/shipsWaybill/waybillQueryList", paramType = NetMethod.FORM_BODY)
    Observable<ResultBody> waybillQueryList(@Payload JSONObject listRequest);

}
