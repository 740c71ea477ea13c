/*
 * Handles the response to a load-more request for the goods source list. It passes the response to
 * the shared PageHandlerHelper together with two extractors: one for the page's records and one
 * for the total count. Errors are handled first by the TipRequestSubscriber base and then by the
 * helper's load-more error handler.
 */
package com.talrenex.shipper.fragment.goodsource;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.xuexiang.xhttp2.exception.ApiException;

import java.util.Optional;

class GoodSSourceListLoadMoreSubscriber extends TipRequestSubscriber<ResultBody> {
  final GoodSSourceListFragment fragment;
  final PageHandlerHelper pageHandlerHelper;

  GoodSSourceListLoadMoreSubscriber(GoodSSourceListFragment fragment,
                                    PageHandlerHelper pageHandlerHelper) {
    this.fragment = fragment;
    this.pageHandlerHelper = pageHandlerHelper;
  }

  @Override
  protected void onSuccess(ResultBody resultBody) {
    // A null data object becomes an empty JSONObject before records is read. The total extractor
    // reads data() directly, and getIntValue returns 0 when total is absent.
    pageHandlerHelper.loadMoreSuccessHandler(resultBody,
        resultBody1 -> Optional.ofNullable(resultBody1.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class),
        resultBody1 -> resultBody1.data().getIntValue("total"));
  }

  @Override
  public void onError(ApiException e) {
    super.onError(e);
    pageHandlerHelper.loadMoreErrorHandler(e);
  }
}
