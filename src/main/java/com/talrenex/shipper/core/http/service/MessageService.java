/*
 * Declares the service-notification endpoints as XHttp2 @NetMethod mappings that return an
 * Observable of ResultBody. msgTempl answers the message templates (data[]), msgList one page of
 * the user's messages (data[], the number in all at the top level as count), of one template or of
 * all when templateCode is null; read and readAll mark messages read.
 */
package com.talrenex.shipper.core.http.service;

import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface MessageService {

    @NetMethod(url = "/msgController/msgTempl", action = "get")
    Observable<ResultBody> msgTempl();

    @NetMethod(url = "/msgController/msgList", action = "get", parameterNames = {"pageNo", "pageSize", "templateCode"})
    Observable<ResultBody> msgList(int pageNo, int pageSize, String templateCode);

    @NetMethod(url = "/msgController/read", paramType = NetMethod.FORM_BODY, parameterNames = {"id"})
    Observable<ResultBody> read(String id);

    @NetMethod(url = "/msgController/readAll", paramType = NetMethod.FORM_BODY, parameterNames = {"templateCode"})
    Observable<ResultBody> readAll(String templateCode);
}
