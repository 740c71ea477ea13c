/*
 * Lists past transport tasks in a pull-to-refresh, paged vertical list. initRecyclerView builds
 * the adapter, and initListeners then hands it, together with the refresh and state layouts, to a
 * PageHandlerHelper that holds the page number and total. Refresh resets to page one and loads it,
 * while load-more asks for the helper's current page. Both pass the response through two
 * extractors, one for the record list and one for the total count. The first load starts by
 * triggering a refresh once the listeners are attached.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.TransportTaskHistoryAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.GoodsSourceService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.fragment.business.WaybillAddFragment;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.Optional;

@Page(name = "transport_task_history")
public class TransportTaskHistoryFragment extends BaseFragment {

    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;

    @BindView(R.id.sl_body)
    StatefulLayout sl_body;

    @BindView(R.id.rv_body)
    RecyclerView rv_body;

    /**
     * Created in initRecyclerView and read in initListeners, so the list must be built before
     * listeners are attached, or the helper and the click listener would receive null.
     */
    TransportTaskHistoryAdapter adapter;

    @Override
    protected TitleBar initTitle() {
        // Immersive title bar with a white background and dark title; the status bar is styled to
        // match so the two read as one white strip.
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("历史运输任务");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        return titleBar;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    @Override
    protected void initListeners() {
        // One helper is shared by both listeners, so refresh and load-more see the same page
        // number and running total.
        PageHandlerHelper handler = new PageHandlerHelper(srl_body, sl_body, adapter);

        srl_body.setOnRefreshListener(refreshLayout -> {
            // Page number and total are reset before the request, so the reply is handled as a
            // fresh first page rather than an addition.
            handler.pageNo(1);
            handler.total(0);
            ScbHttpProxy.proxy(GoodsSourceService.class)
                    .selectBiddingList(handler.pageNo(), handler.pageSize(), 1)
                    .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                        @Override
                        protected void onSuccess(ResultBody resultBody) {
                            handler.refreshSuccessHandler(resultBody, (rb) -> {
                                // A missing data object is replaced by an empty one before the
                                // records array is read and converted to a list of JSONObject
                                // rows.
                                return Optional.ofNullable(rb.data()).orElse(new JSONObject())
                                        .getJSONArray("records")
                                        .toJavaList(JSONObject.class);
                            }, (rb) -> {
                                // Total number of records the server reports, handed to the helper
                                // alongside the rows.
                                return rb.data().getIntValue("total");
                            });
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // super.onError keeps the base subscriber's error handling; the helper
                            // then updates the refresh and state views.
                            handler.refreshErrorHandler(e);
                        }
                    });
        });
        srl_body.setOnLoadMoreListener(refreshLayout -> {
            // No page change happens here; the request uses whatever page number the helper holds
            // after the last load.
            ScbHttpProxy.proxy(GoodsSourceService.class)
                    .selectBiddingList(handler.pageNo(), handler.pageSize(), 1)
                    .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                        @Override
                        protected void onSuccess(ResultBody resultBody) {
                            handler.loadMoreSuccessHandler(resultBody, (rb) -> {
                                return Optional.ofNullable(rb.data()).orElse(new JSONObject())
                                        .getJSONArray("records")
                                        .toJavaList(JSONObject.class);
                            }, (rb) -> {
                                return rb.data().getIntValue("total");
                            });
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            handler.loadMoreErrorHandler(e);
                        }
                    });
        });
        adapter.setOnItemClickListener((view, position) -> {

        });
        // autoRefresh plays the refresh animation and fires the refresh listener above, which
        // loads the first page; it has to come after the listeners are set.
        srl_body.autoRefresh();
    }

    private void initRecyclerView() {
        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(RecyclerView.VERTICAL);
        rv_body.setLayoutManager(llManager);

        // The adapter's callback opens WaybillAddFragment; the row data passed in is not used.
        adapter = new TransportTaskHistoryAdapter(getContext(), data -> {
            openNewPage(WaybillAddFragment.class);
        });
        rv_body.setAdapter(adapter);

        // Puts 12 units of spacing between rows; firstItem is overridden so the same space also
        // goes above the first row.
        rv_body.addItemDecoration(new MarginItemDecoration(12) {
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = space;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transport_task_history;
    }
}
