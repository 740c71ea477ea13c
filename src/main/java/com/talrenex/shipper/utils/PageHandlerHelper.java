/*
 * Handles paged list loading for a SmartRefreshLayout, a StatefulLayout and an adapter of JSON
 * rows. The caller requests a page using pageNo and pageSize, then passes the result here with
 * functions that extract the rows and the total. The helper fills or appends the adapter, switches
 * between the empty, error and content states, ends the refresh or load-more animation, and
 * advances pageNo to the next page to request.
 */
package com.talrenex.shipper.utils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;
import java.util.function.Function;

public class PageHandlerHelper {
    public ReqParams reqParams = new ReqParams();
    private SmartRefreshLayout srl_body;
    private StatefulLayout sl_body;
    private SmartRecyclerAdapter<JSONObject> adapter;

    public PageHandlerHelper(SmartRefreshLayout srl_body, StatefulLayout sl_body, SmartRecyclerAdapter<JSONObject> adapter) {
        this.srl_body = srl_body;
        this.sl_body = sl_body;
        this.adapter = adapter;
    }

    /**
     * Refresh leaves pageNo as stored, so it must be 1 before a refresh request for the paging to
     * hold. With pageSize 10 and total 25, totalPage is 3; pageNo 1 is below that, so pageNo
     * becomes 2.
     */
    public void refreshSuccessHandler(ResultBody result, Function<ResultBody, List<JSONObject>> listFunc, Function<ResultBody, Integer> totalFunc) {
        srl_body.finishRefresh();
        List<JSONObject> body;
        try {
            body = listFunc.apply(result);
        } catch (Exception e) {
            e.printStackTrace();
            sl_body.showEmpty();
            return;
        }
        // A null or empty list shows the empty state and returns before total and pageNo change.
        if (CollUtil.isEmpty(body)) {
            sl_body.showEmpty();
            return;
        }
        sl_body.showContent();
        adapter.refresh(body);
        reqParams.total = totalFunc.apply(result);
        int totalPage = PageUtil.totalPage(reqParams.total, reqParams.pageSize);
        if (reqParams.pageNo >= totalPage) {
            srl_body.finishLoadMoreWithNoMoreData();
        } else {
            reqParams.pageNo++;
        }
    }

    public void refreshErrorHandler(ApiException e) {
        sl_body.showError(e.getMessage(), null);
        srl_body.finishRefresh();
    }

    /**
     * Continuing the example, a load more at pageNo 2 moves it to 3. At 3 of 3, no more data is
     * signalled and pageNo stops advancing.
     */
    public void loadMoreSuccessHandler(ResultBody result, Function<ResultBody, List<JSONObject>> listFunc, Function<ResultBody, Integer> totalFunc) {
        List<JSONObject> body;
        try {
            body = listFunc.apply(result);
        } catch (Exception e) {
            e.printStackTrace();
            srl_body.finishLoadMore();
            return;
        }
        adapter.loadMore(body);
        reqParams.total = totalFunc.apply(result);
        int totalPage = PageUtil.totalPage(reqParams.total, reqParams.pageSize);
        if (reqParams.pageNo >= totalPage) {
            srl_body.finishLoadMoreWithNoMoreData();
        } else {
            reqParams.pageNo++;
            srl_body.finishLoadMore();
        }
    }

    /**
     * An error just stops the load-more indicator; pageNo is unchanged, so a retry requests the
     * same page.
     */
    public void loadMoreErrorHandler(ApiException e) {
        srl_body.finishLoadMore();
    }

    public int pageNo() {
        return reqParams.pageNo;
    }

    public void pageNo(int pageNo) {
        reqParams.pageNo = pageNo;
    }

    public int pageSize() {
        return reqParams.pageSize;
    }

    public void pageSize(int pageSize) {
        reqParams.pageSize = pageSize;
    }

    public void total(int total) {
        reqParams.total = total;
    }

    public class ReqParams {
        public int pageNo = 1;
        public int pageSize = 10;
        public int total = 0;
    }
}
