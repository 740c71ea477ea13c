/*
 * Declares the ship endpoints as XHttp2 @NetMethod mappings that return an Observable of
 * ResultBody. The list sends its filters as a form; names bind to the arguments by position and
 * null filters are left out. add sends the Ship as a JSON body. The overviews and area counts
 * are of the user's own ships, or, in their Public form, of all ships.
 */
package com.talrenex.shipper.core.http.service;

import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.model.Ship;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface ShipmService {

    @NetMethod(url = "/shipm/list", paramType = NetMethod.FORM_BODY, parameterNames = {"pageNo", "pageSize", "keyword", "maxTon", "minTon",
            "shipType", "isPublic", "cityCode", "gcbShipId", "queryLocal"})
    Observable<ResultBody> list(int pageNo, int pageSize, String keyword, Integer maxTon, Integer minTon, Integer shipType,
                                Boolean isPublic, String cityCode, String gcbShipId, Boolean queryLocal);

    @NetMethod(url = "/shipm/add")
    Observable<ResultBody> add(@Payload Ship ship);

    @NetMethod(url = "/shipm/homeOverview", action = "get")
    Observable<ResultBody> homeOverview();

    @NetMethod(url = "/shipm/homeOverviewPublic", action = "get")
    Observable<ResultBody> homeOverviewPublic();

    @NetMethod(url = "/shipm/areaShipCount", action = "get", parameterNames = {"provinceCode"})
    Observable<ResultBody> areaShipCount(String provinceCode);

    @NetMethod(url = "/shipm/areaShipCountPublic", action = "get", parameterNames = {"provinceCode"})
    Observable<ResultBody> areaShipCountPublic(String provinceCode);

    @NetMethod(url = "/shipm/attention", paramType = NetMethod.FORM_BODY, parameterNames = {"id"})
    Observable<ResultBody> attention(String id);
}
