/*
 * The cargo board (published cargo, 货盘) and the ship board (published empty ships, 船盘): the
 * lists, publishing, and the contact flow (may the user call, then record the call). The boards
 * are public; publishing and contacting need a login.
 */
package com.talrenex.shipper.core.http.service;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.PublishGoods;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface ShipGoodsService {

    @NetMethod(url = "/shipGoods/selectPublishGoodsList", action = "get")
    Observable<ResultBody> selectPublishGoodsList();

    /** The published empty ships of the status ("0" = on the board). */
    @NetMethod(url = "/shipGoods/boatPlateList", action = "get", parameterNames = {"status"})
    Observable<ResultBody> boatPlateList(String status);

    @NetMethod(url = "/shipGoods/addPublishGoods")
    Observable<ResultBody> addPublishGoods(@Payload PublishGoods entity);

    @NetMethod(url = "/shipGoods/createPublishShip", paramType = NetMethod.FORM_BODY, parameterNames = {"contactname", "mobile", "starts",
            "shipdate", "floatdate", "shipname", "shiptonn", "remarks", "startport"})
    Observable<JSONObject> createPublishShip(String contactname, String mobile, String starts, String shipdate, String floatdate,
                                             String shipname, String shiptonn, String remarks, String startport);

    /** May the user call the publisher of this empty ship: a top-level "message" tells why not. */
    @NetMethod(url = "/shipGoods/callphone", action = "get", parameterNames = {"id"})
    Observable<ResultBody> callphone(String id);

    /** May the user call the publisher of this cargo: a top-level "message" tells why not. */
    @NetMethod(url = "/shipGoods/callphone1", action = "get", parameterNames = {"id"})
    Observable<ResultBody> callphone1(String id);

    /** Records a call before dialling: jsonData (the row as JSON), mobile, routeName/Path/Title/Typename. */
    @NetMethod(url = "/shipGoods/addCallFrontRecord")
    Observable<ResultBody> addCallFrontRecord(@Payload JSONObject params);
}
