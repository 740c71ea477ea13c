/*
 * Handles the answer to a first-page (refresh) request for BusinessVpFragment's waybill list,
 * writing into the fragment's shared pageParams, adapter and stateful layout. It stops the refresh
 * spinner and reads data.records. An empty page shows the empty view and blocks load-more.
 * Otherwise each record is tagged with its column, the adapter's contents are replaced, and total
 * and pageNo are updated. An error shows the error view and leaves the list and the page state as
 * they were.
 */
package com.talrenex.shipper.fragment.business;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.talrenex.shipper.core.constants.PageConst;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.xuexiang.xhttp2.exception.ApiException;

import java.util.List;

class BusinessVpRefreshSubscriber extends TipRequestSubscriber<ResultBody> {
    final RefreshLayout refreshLayout;
    final BusinessVpFragment fragment;
    
    BusinessVpRefreshSubscriber(BusinessVpFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    protected void onSuccess(ResultBody result) {
        this.refreshLayout.finishRefresh();
        JSONObject data = result.data();
        List<JSONObject> list = data.getJSONArray("records").toJavaList(JSONObject.class);
        // An empty or missing list leaves total and pageNo untouched.
        if (CollUtil.isEmpty(list)) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            this.fragment.sl_business.showEmpty();
            return;
        }
        // Every record is tagged with the WAYBILL_COLS entry for the fragment's CURRENT_SORT under
        // "vp_col" before it reaches the adapter.
        list.forEach(item -> item.put("vp_col", PageConst.WAYBILL_COLS.get(this.fragment.CURRENT_SORT)));
        this.fragment.waybillItemAdapter.refresh(list);
        this.fragment.pageParams.total = data.getIntValue("total");
        // PageUtil rounds up. For total 25 and pageSize 10 this gives 3 pages.
        int totalPage = PageUtil.totalPage(this.fragment.pageParams.total, this.fragment.pageParams.pageSize);
        // With pageNo 3 of 3, load-more is closed. With pageNo 1, pageNo becomes 2, so the next
        // page number is ready.
        if (this.fragment.pageParams.pageNo >= totalPage) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.fragment.pageParams.pageNo++;
        }
        this.fragment.sl_business.showContent();
    }
    
    @Override
    public void onError(ApiException e) {
        super.onError(e);
        // The spinner is stopped here too, so a failed refresh does not keep spinning.
        this.refreshLayout.finishRefresh();
        this.fragment.sl_business.showError(e.getMessage(), null);
    }
}
