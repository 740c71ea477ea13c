/*
 * Shows one page of the waybill list, filtered by the sort index given to newInstance.
 * Pull-to-refresh resets to page 1 and hands the query to BusinessVpRefreshSubscriber. Load-more
 * fetches with the current pageNo, appends the records, and advances pageNo until the last page.
 * initParams rebuilds the query body before each request. The page with sort 1 loads in
 * firstLoadPage; the others wait until refreshPage or enforceRefresh is called.
 */
package com.talrenex.shipper.fragment.business;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.WaybillItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.constants.PageConst;
import com.talrenex.shipper.core.domain.model.PageReqParams;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.WaybillService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.widget.StatefulLayout;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;
import java.util.Objects;

@Page(name = "businessVp")
public class BusinessVpFragment extends BaseFragment {
    private static final String SORT_STR = "sort";
    /**
     * Tab index read from the arguments in initViews. It chooses the query filter and the vp_col
     * label put on each record.
     */
    Integer CURRENT_SORT;
    @BindView(R.id.srl_business)
    SmartRefreshLayout srl_business;
    @BindView(R.id.business_rv_waterfall)
    RecyclerView business_rv_waterfall;
    @BindView(R.id.sl_business)
    StatefulLayout sl_business;
    WaybillItemAdapter waybillItemAdapter;
    /**
     * The first refreshPage call clears this, so later calls to refreshPage do nothing.
     */
    private boolean isFirst = true;
    private Integer WAIT_SIGN = 0;
    private Integer HAD_SIGN = 1;
    PageReqParams pageParams = new PageReqParams();
    /**
     * This one object is reused and overwritten by initParams; for sort 0 it never gets a
     * transState2 key.
     */
    private JSONObject params = new JSONObject();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_vp;
    }

    public static BusinessVpFragment newInstance(int sort) {
        Bundle args = new Bundle();
        args.putInt(SORT_STR, sort);
        BusinessVpFragment fragment = new BusinessVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Expects the arguments set by newInstance; getInt gives 0 if the key is absent.
        this.CURRENT_SORT = getArguments().getInt(SORT_STR);
        this.initView();
    }

    private void initView() {
        this.waybillItemAdapter = new WaybillItemAdapter(getContext());
        this.waybillItemAdapter.setConfirmListener(new WaybillItemAdapter.ConfirmListener() {
            @Override
            public void goFragment(JSONObject jsonObject, Class fragmentName) {
                openNewPage(fragmentName, "params", jsonObject);
            }
        });
        this.business_rv_waterfall.setAdapter(this.waybillItemAdapter);
    }

    @Override
    protected void firstLoadPage() {
        L.d(this.getClass().getSimpleName(), this.CURRENT_SORT + " => firstLoadPage");
        // Every other tab stays empty until the parent calls refreshPage or enforceRefresh for it.
        if (this.CURRENT_SORT == 1) {
            this.refreshPage();
        }
    }
    
    public void refreshPage() {
        if (this.isFirst) {
            this.enforceRefresh();
            this.isFirst = false;
        }
    }
    
    public void enforceRefresh() {
        // Falls back to a lookup when the bound field is still null.
        if (this.srl_business == null) {
            this.srl_business = this.findViewById(R.id.srl_business);
        }
        this.srl_business.autoRefresh();
    }

    private void initParams() {
        this.params.put("pageNo", this.pageParams.pageNo);
        this.params.put("pageSize", this.pageParams.pageSize);
        // Sort 0 asks for contractState 0 only. Any other sort asks for contractState 1 plus
        // transState2 set to the sort; for example, sort 2 gives contractState 1 and transState2
        // 2.
        if (Objects.equals(0, this.CURRENT_SORT)) {// 待签约
            this.params.put("contractState", this.WAIT_SIGN);
        } else {// 其他情况，已签约
            this.params.put("contractState", this.HAD_SIGN);
            this.params.put("transState2", this.CURRENT_SORT);
        }
    }

    @Override
    protected void initListeners() {
        // 刷新监听
        this.srl_business.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            L.d(getClass().getSimpleName(), CURRENT_SORT + " => refreshLayout");
            // A refresh always restarts at page 1 before the body is rebuilt.
            this.pageParams.pageNo = 1;
            this.initParams();
            ScbHttpProxy.proxy(WaybillService.class).waybillQueryList(this.params)
                    .subscribeWith(new BusinessVpRefreshSubscriber(this, refreshLayout));
        });
        // 加载更多监听
        this.srl_business.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            this.initParams();
            ScbHttpProxy.proxy(WaybillService.class).waybillQueryList(this.params)
                    .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                        @Override
                        protected void onSuccess(ResultBody result) {
                            refreshLayout.finishLoadMore();
                            JSONObject data = result.data();
                            List<JSONObject> list = data.getJSONArray("records").toJavaList(JSONObject.class);
                            // An empty page ends paging and leaves pageNo and total unchanged.
                            if (CollUtil.isEmpty(list)) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                sl_business.showContent();
                                return;
                            }
                            // Marks every record with the tab name from WAYBILL_COLS at this
                            // page's sort index.
                            list.forEach(item -> item.put("vp_col", PageConst.WAYBILL_COLS.get(BusinessVpFragment.this.CURRENT_SORT)));
                            waybillItemAdapter.loadMore(list);
                            BusinessVpFragment.this.pageParams.total = data.getIntValue("total");
                            // totalPage rounds up. For example, total 45 with pageSize 20 gives 3
                            // pages, so pageNo 2 moves on to 3 and pageNo 3 ends paging.
                            int totalPage = PageUtil.totalPage(BusinessVpFragment.this.pageParams.total, BusinessVpFragment.this.pageParams.pageSize);
                            if (BusinessVpFragment.this.pageParams.pageNo >= totalPage) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                BusinessVpFragment.this.pageParams.pageNo++;
                            }
                            sl_business.showContent();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            refreshLayout.finishLoadMore();
                            // After the base error handling, stops the load-more spinner and
                            // switches the layout to its error state with the exception's message.
                            sl_business.showError(e.getMessage(), null);
                        }
                    });
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
    
    @Override
    public void onDestroyView() {
        L.d(this.getClass().getSimpleName(), this.CURRENT_SORT + " => destroy");
        super.onDestroyView();
    }
    
}
