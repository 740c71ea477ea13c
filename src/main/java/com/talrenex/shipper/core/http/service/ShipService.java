/*
 * Ships and ports.
 */
package com.talrenex.shipper.core.http.service;

import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface ShipService {

    /** Ports whose name contains the text, as the top-level "array" of {id, name}. */
    @NetMethod(url = "/ship/selectPortByPortName", action = "get", parameterNames = {"portName"})
    Observable<ResultBody> selectPortByPortName(String portName);

    /** The ships the user registered, one page of them. */
    @NetMethod(url = "/ship/pageByUid", action = "get", parameterNames = {"pageNo", "pageSize"})
    Observable<ResultBody> pageByUid(int pageNo, int pageSize);
}
