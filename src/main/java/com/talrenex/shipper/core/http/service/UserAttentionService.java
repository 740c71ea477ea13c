/*
 * Following a publisher of the boards (login required).
 */
package com.talrenex.shipper.core.http.service;

import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface UserAttentionService {

    /**
     * Posts the one argument as the form field userId to start following that user, and answers a
     * ResultBody.
     */
    @NetMethod(url = "/userAttention/addUserAttention", paramType = NetMethod.FORM_BODY, parameterNames = {"userId"})
    Observable<ResultBody> addUserAttention(String userId);

    /**
     * Takes the same single form field, userId, posted to the delete endpoint to stop following
     * that user.
     */
    @NetMethod(url = "/userAttention/delUserAttention", paramType = NetMethod.FORM_BODY, parameterNames = {"userId"})
    Observable<ResultBody> delUserAttention(String userId);
}
