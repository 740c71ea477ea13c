/*
 * Shows the list of ship listings with pull-to-refresh, and a title-bar action that opens
 * AddShipFragment. The first page load calls autoRefresh, which runs the same refresh listener as
 * a user pull. That listener requests boatPlateList("0"), ends the refresh animation and switches
 * the StatefulLayout to its empty, content or error view. The rows go into the ShipItemAdapter
 * created in initRecyclerView, and only the refresh callback uses it.
 */
package com.talrenex.shipper.fragment.ship;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.ShipItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.ShipGoodsService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.talrenex.shipper.widget.StatefulLayout;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

@Page(name = "ship")
public class ShipFragment extends BaseFragment {
    private static final String TAG = ShipFragment.class.getSimpleName();

    @BindView(R.id.rv_ship)
    RecyclerView rv_ship;
    @BindView(R.id.srl_ship)
    SmartRefreshLayout srl_ship;
    @BindView(R.id.sl_main)
    StatefulLayout sl_main;

    ShipItemAdapter adapter;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle()
                .setImmersive(true);
        titleBar.setTitle("船盘");
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setActionTextColor(Color.parseColor("#262626"));
        // The text action opens the publish page on top of this list.
        titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                openNewPage(AddShipFragment.class);
            }
        });

        return titleBar;
    }

    @Override
    protected void initViews() {
        L.d(TAG, "initViews()");

        // Styles the empty state with grey message text, the empty image and no image tint.
        sl_main.setMessageTextColor("#BFBFBF");
        sl_main.setEmptyImageRes(R.drawable.ic_empty);
        sl_main.setImageTint(null);

        initRecyclerView();
    }

    @Override
    protected void firstLoadPage() {
        // 第一次进入页面时，调用刷新控件的刷新
        srl_ship.autoRefresh();
    }

    @Override
    protected void initListeners() {
        // Each refresh replaces the whole list with the response; nothing is appended.
        srl_ship.setOnRefreshListener(refreshLayout -> {
            ScbHttpProxy.proxy(ShipGoodsService.class)
                    .boatPlateList("0")
                    .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                        @Override
                        protected void onSuccess(ResultBody result) {
                            List<JSONObject> list = result.dataList();
                            // The refresh animation ends before the empty check, so it stops on
                            // both the empty and the filled branch.
                            refreshLayout.finishRefresh();

                            // A null or empty list shows the empty view and leaves the adapter's
                            // previous rows hidden behind it.
                            if (CollUtil.isEmpty(list)) {
                                // 显示空列表
                                sl_main.showEmpty();
                                return;
                            }

                            adapter.refresh(list);

                            // 请求成功 显示内容布局
                            sl_main.showContent();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // 结束刷新动画
                            refreshLayout.finishRefresh();
                            // 显示错误信息
                            sl_main.showError(e.getMessage(), null);
                        }
                    });
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_ship.setLayoutManager(layoutManager);
        adapter = new ShipItemAdapter(getContext());
        rv_ship.setAdapter(adapter);
        // The margin of 12 becomes the decoration's space field. The override also puts that space
        // above the first row so the list does not start flush against the top.
        rv_ship.addItemDecoration(new MarginItemDecoration(12) {
            // 第一行顶部
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = space;
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ship;
    }
}
