/*
 * Shows a paged, pull-to-refresh list of earlier goods-source entries fetched with
 * GoodsSourceService.selectTemplates, and lets the user start a new entry or reopen one.
 * initRecyclerView builds the adapter, whose item callback opens GoodSSourceAddFragment in a new
 * activity. initListeners hands the refresh layout, the stateful layout and that adapter to a
 * PageHandlerHelper, which holds the page number, page size and total that both requests share. A
 * refresh runs once the listeners are set up, and again on resume whenever the GlobalData refresh
 * flag is raised.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.GoodsSourceHistoryAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.GoodsSourceService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.Optional;

@Page(name = "goods_source_list_history")
public class GoodSSourceListHistoryFragment extends BaseFragment {

    @BindView(R.id.sl_body)
    StatefulLayout sl_body;
    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;
    /**
     * Created in initRecyclerView and null until initViews runs, so initListeners, which passes it
     * to PageHandlerHelper, has to come after it.
     */
    GoodsSourceHistoryAdapter adapter;

    @Override
    protected TitleBar initTitle() {
        // The title bar is immersive with a white background, and the status bar below is styled
        // to the same white.
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("历史货源");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_source_list_history;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    @Override
    protected void initListeners() {
        // A single helper is captured by both listeners below, so refresh and load-more read and
        // update the same paging state.
        PageHandlerHelper pageHandlerHelper = new PageHandlerHelper(srl_body, sl_body, adapter);
        srl_body.setOnRefreshListener(refresh -> {
            // A refresh always restarts paging: the page number goes back to 1 and the total to 0
            // before the first page is requested.
            pageHandlerHelper.pageNo(1);
            pageHandlerHelper.total(0);
            ScbHttpProxy.proxy(GoodsSourceService.class).selectTemplates(pageHandlerHelper.pageNo(), pageHandlerHelper.pageSize()).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody responseBody) {
                    // Two extractors tell the helper how to read the response: the records array
                    // under data becomes a list of JSON objects, with a null data read as an empty
                    // object, and the integer total is read from data.
                    pageHandlerHelper.refreshSuccessHandler(responseBody, body -> Optional.ofNullable(body.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class), body -> body.data().getIntValue("total"));
                }

                @Override
                public void onError(ApiException e) {
                    // The subscriber's own error handling runs first, and then the helper updates
                    // the list for the failed refresh.
                    super.onError(e);
                    pageHandlerHelper.refreshErrorHandler(e);
                }
            });
        });
        // Load-more does no reset and asks for whatever page number the helper currently holds,
        // with the same page size as the refresh.
        srl_body.setOnLoadMoreListener(loadMore ->
                ScbHttpProxy.proxy(GoodsSourceService.class).selectTemplates(pageHandlerHelper.pageNo(), pageHandlerHelper.pageSize()).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                    @Override
                    protected void onSuccess(ResultBody responseBody) {
                        // Uses the same extractors as the refresh, but the results go through the
                        // load-more handler.
                        pageHandlerHelper.loadMoreSuccessHandler(responseBody, body -> Optional.ofNullable(body.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class), body -> body.data().getIntValue("total"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        pageHandlerHelper.loadMoreErrorHandler(e);
                    }
                })
        );
        adapter.setOnItemClickListener((itemView, item) -> {
        });

        // Starts the first load as soon as the listeners are in place, which fires the refresh
        // listener above.
        srl_body.autoRefresh();
    }

    /**
     * The floating button opens the add page with no bundle, unlike an item tap, which passes the
     * item under "entity".
     */
    @OnClick(R.id.fab)
    public void btnAddOnClick() {
        openNewPage(GoodSSourceAddFragment.class);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_body.setLayoutManager(layoutManager);
        // Tapping an item puts it in the bundle under "entity" and opens the add page in a new
        // activity.
        adapter = new GoodsSourceHistoryAdapter(getContext(), item -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", item);
            openPage(
                    PageOption.to(GoodSSourceAddFragment.class)
                            .setBundle(bundle)
                            .setNewActivity(true)
            );
        });
        rv_body.setAdapter(adapter);
        // Only the first item gets extra space, set on outRect.top from the decoration's space
        // value, so the gap above the list matches the gap between items.
        rv_body.addItemDecoration(new MarginItemDecoration(12) {
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = space;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The global flag is cleared before refreshing, so one raised flag gives exactly one
        // reload, however many times the page resumes.
        if (GlobalData.isRefreshTaskHistory()) {
            GlobalData.setRefreshTaskHistory(false);
            srl_body.autoRefresh();
        }
    }
}
