/*
 * Declares the inquiry (询价) endpoints as XHttp2 @NetMethod mappings: the companies that ask,
 * their inquiries, the user's quotation and certification, and the sources the user follows.
 * Every call returns an Observable of ResultBody. Lookups and lists pass scalar arguments named
 * by parameterNames on GET; a quotation and the open-inquiry list send their JSONObject marked
 * @Payload.
 */
package com.talrenex.shipper.core.http.service;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface BiddingService {

    /** The companies with inquiries: data is the list. */
    @NetMethod(url = "/bidding/selecCompanyInformationtList", action = "get")
    Observable<ResultBody> selecCompanyInformationtList();

    /** One company: data. */
    @NetMethod(url = "/bidding/selectOneById", action = "get", parameterNames = {"id"})
    Observable<ResultBody> selectOneById(String id);

    /** A page of one company's inquiries: data.records, data.total. */
    @NetMethod(url = "/bidding/selectBiddingList", action = "get", parameterNames = {"companyId", "pageNo", "pageSize"})
    Observable<ResultBody> selectBiddingList(String companyId, int pageNo, int pageSize);

    /** One inquiry: data; the top-level isDeed tells that it has ended. */
    @NetMethod(url = "/bidding/selectBiddingOneById", action = "get", parameterNames = {"id"})
    Observable<ResultBody> selectBiddingOneById(String id);

    /** The user's quotation on that inquiry (spare1 = its id): data, or null. */
    @NetMethod(url = "/bidding/selectOneBySpare1AndUid", action = "get", parameterNames = {"spare1"})
    Observable<ResultBody> selectOneBySpare1AndUid(String biddingId);

    /** The user's latest certification: data, or null. */
    @NetMethod(url = "/bidding/selectOneByUidOrderByCreateTime", action = "get")
    Observable<ResultBody> selectOneByUidOrderByCreateTime();

    /** Stores the certification (cert*) and the quotation (bid*). */
    @NetMethod(url = "/bidding/addCertAndBidding")
    Observable<ResultBody> addCertAndBidding(@Payload JSONObject params);

    /** A page of the sources the user follows: data.records, data.total. */
    @NetMethod(url = "/bidding/biddingUserFocusList", action = "get", parameterNames = {"pageNo", "pageSize"})
    Observable<ResultBody> biddingUserFocusList(int pageNo, int pageSize);

    /** A page of the open inquiries (dateSort, pushState): data.records. */
    @NetMethod(url = "/bidding/biddingQueryList")
    Observable<ResultBody> biddingQueryList(@Payload JSONObject params);
}
