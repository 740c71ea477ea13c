/*
 * Lists company entries in a pull-to-refresh list. On first load, autoRefresh triggers the refresh
 * listener, which requests the list and switches the stateful layout between content, empty and
 * error. Tapping an item reads the JSONObject stored in the row's view tag and opens
 * XunjiaIntroFragment with it as a JSON string. initRecyclerView creates the adapter, so it must
 * have run before initListeners registers the item click.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.XunjiaAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.BiddingService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

/**
 * 询价（公司信息列表页面）
 */
@Page(name = "xunjia")
public class XunjiaFragment extends BaseFragment {

    private static final String TAG = XunjiaFragment.class.getSimpleName();

    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;
    @BindView(R.id.sl_body)
    StatefulLayout sl_body;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;

    /**
     * Null until initRecyclerView runs; initListeners and the refresh callback both dereference
     * it.
     */
    XunjiaAdapter adapter;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("询价");
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xunjia;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    @Override
    protected void initListeners() {
        // Every pull or autoRefresh sends a fresh request. Errors are handled in onError below
        // rather than by a tip from the subscriber.
        srl_body.setOnRefreshListener(refreshLayout -> ScbHttpProxy.proxy(BiddingService.class)
                .selecCompanyInformationtList()
                .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        // The refresh is finished before the state is chosen, so the spinner stops
                        // in both the empty and the content branch.
                        refreshLayout.finishRefresh();
                        // A null or empty list shows the empty state without calling
                        // adapter.refresh, so the adapter keeps its previous items.
                        if (CollUtil.isEmpty(resultBody.dataList())) {
                            sl_body.showEmpty();
                        } else {
                            sl_body.showContent();
                            adapter.refresh(resultBody.dataList());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error text comes from the ApiException. The null argument attaches
                        // no retry click, so the user recovers by pulling to refresh.
                        sl_body.showError(e.getMessage(),null);
                        refreshLayout.finishRefresh();
                    }
                }));

        adapter.setOnItemClickListener((view, position) -> {
            // Rows without a tag are ignored. Any tag that is present is cast to JSONObject, so
            // the adapter must store exactly that type.
            Object tag = view.getTag();
            if (tag == null) {
                return;
            }
            JSONObject data = (JSONObject) tag;

            Bundle bundle = new Bundle();
            bundle.putString("data", data.toJSONString());
            openPage(XunjiaIntroFragment.class,bundle);
        });
    }

    @Override
    protected void firstLoadPage() {
        // autoRefresh runs the listener set in initListeners, so the first load and manual pulls
        // share one code path.
        srl_body.autoRefresh();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(layoutManager);

        adapter = new XunjiaAdapter(getContext());
        rv_body.setAdapter(adapter);

        // Spacing of 12 between items; firstItem adds the same space above the first row, which
        // would otherwise touch the top edge.
        rv_body.addItemDecoration(new MarginItemDecoration(12){
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top=space;
            }
        });
    }

}
