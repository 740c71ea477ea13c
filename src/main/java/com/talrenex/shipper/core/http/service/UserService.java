/*
 * Declares the user-account endpoints as XHttp2 @NetMethod mappings. Every call returns an
 * Observable of ResultBody, which a caller subscribes to, for example with one of the subscriber
 * classes in this package. Profile edits send a JSONObject marked @Payload. The other calls pass
 * scalar arguments named by parameterNames, listed in the same order as the method parameters.
 */
package com.talrenex.shipper.core.http.service;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface UserService {

    /**
     * Sends the same kind of payload as editUserProfile, but under /user and with no action set,
     * so it uses the annotation's default method instead of an explicit post.
     */
    @NetMethod(url = "/user/editUserProfile")
    Observable<ResultBody> update(@Payload JSONObject params);

    @NetMethod(url = "/basicUser/editUserProfile", action = "post")
    Observable<ResultBody> editUserProfile(@Payload JSONObject params);

    @NetMethod(url = "/user/groups", action = "get")
    Observable<ResultBody> userGroupList();

    @NetMethod(url = "/user/chooseGroup", action = "get", parameterNames = {"groupId"})
    Observable<ResultBody> chooseGroup(String groupId);

    @NetMethod(url = "/user/sendyzm", paramType = NetMethod.FORM_BODY, parameterNames = {"mobile"})
    Observable<ResultBody> sendVerifyCode(String mobile);

    /**
     * Names bind to arguments by position, so reordering either list swaps the values sent. The
     * name cid is the same one unbindAlias sends.
     */
    @NetMethod(url = "/user/login", paramType = NetMethod.FORM_BODY, parameterNames = {"mobile", "code", "cid"})
    Observable<ResultBody> loginByVerifyCode(String mobile, String code, String cid);

    //获取会员
    @NetMethod(url="/basicUser/getVipInfo",action = "get")
    Observable<ResultBody> getVipInfo();

    //获取app推送
    @NetMethod(url="/basicUser/getAppMsgAccpet",action = "get")
    Observable<ResultBody> getAppMsgAccpet();

    //设置是否接收app消息
    @NetMethod(url="/basicUser/setAppMsgAccpet",paramType = NetMethod.FORM_BODY,parameterNames = { "accpet"})
    Observable<ResultBody> setAppMsgAccpet(int accpet);

    @NetMethod(url="/basicUser/userinfo",action = "get")
    Observable<ResultBody> userinfo();

    @NetMethod(url="/basicUser/selectuservip",action = "get")
    Observable<ResultBody> selectuservip();

    @NetMethod(url="/msgController/unbindAlias",action = "get",parameterNames = {"cid"})
    Observable<ResultBody> unbindAlias(String cid);

}
