/*
 * Declares the endpoints of ships on the map and of the user's ships as XHttp2 @NetMethod
 * mappings that return an Observable of ResultBody.
 */
package com.talrenex.shipper.core.http.service;

import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface ShipService {

    /** The ships the user registered, one page of them. */
    @NetMethod(url = "/ship/pageByUid", action = "get", parameterNames = {"pageNo", "pageSize"})
    Observable<ResultBody> pageByUid(int pageNo, int pageSize);
}
