/*
 * Declares the industry-news endpoints as XHttp2 @NetMethod mappings that return an Observable of
 * ResultBody: the article types of a module (data[]), one page of a type's articles (data.list and
 * data.total) and one article by id (data).
 */
package com.talrenex.shipper.core.http.service;

import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.annotation.NetMethod;

import io.reactivex.Observable;

public interface NewsService {

    @NetMethod(url = "/article/getArticleTypes", action = "get", parameterNames = {"module"})
    Observable<ResultBody> getArticleTypes(String module);

    @NetMethod(url = "/article/selectArticleTypePage", action = "get", parameterNames = {"typeId", "module", "pageNo", "pageSize"})
    Observable<ResultBody> selectArticleTypePage(String typeId, String module, int pageNo, int pageSize);

    @NetMethod(url = "/article/getArticleById", action = "get", parameterNames = {"id"})
    Observable<ResultBody> getArticleById(String id);
}
