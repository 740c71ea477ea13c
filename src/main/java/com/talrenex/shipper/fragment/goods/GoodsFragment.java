/*
 * Shows the shipper's published goods in a pull-to-refresh list wrapped in a stateful container.
 * Opening the page calls autoRefresh on the refresh layout, which fires the listener registered in
 * initListeners. That listener requests the list from ShipGoodsService and, on reply, fills the
 * adapter and switches the container between its content, empty and error views. The title bar's
 * text action opens AddGoodsFragment.
 */
package com.talrenex.shipper.fragment.goods;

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
import com.talrenex.shipper.adapter.GoodsItemAdapter;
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

/**
 * 货盘列表
 */
@Page(name = "goods")
public class GoodsFragment extends BaseFragment {
    private static final String TAG = GoodsFragment.class.getSimpleName();
    @BindView(R.id.sl_main)
    StatefulLayout sl_main;
    @BindView(R.id.goods_rv)
    RecyclerView goods_rv;
    @BindView(R.id.goods_srl)
    SmartRefreshLayout goods_srl;
    /**
     * Created in initRecyclerView during initViews; the refresh callback calls refresh on it, so
     * the views must be set up before the first refresh runs.
     */
    GoodsItemAdapter adapter;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        //设置ActionBar为沉浸式
        titleBar.setImmersive(true);
        titleBar.setTitle("货盘");
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF")); // 标题栏背景
        titleBar.setTitleColor(Color.parseColor("#262626")); // 标题字体颜色
        titleBar.setActionTextColor(Color.parseColor("#262626"));
        // Publish action in the title bar; each tap opens AddGoodsFragment as a new page.
        titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                GoodsFragment.this.openNewPage(AddGoodsFragment.class);
            }
        });
        return titleBar;
    }

    @Override
    protected void initViews() {
        L.d(TAG, "initViews()");
        // Styles the empty state with a grey message and the empty image, with no tint applied to
        // the image.
        sl_main.setMessageTextColor("#BFBFBF");
        sl_main.setEmptyImageRes(R.drawable.ic_empty);
        sl_main.setImageTint(null);
        // 初始化列表
        initRecyclerView();
    }

    @Override
    protected void firstLoadPage() {
        // Starts the refresh animation and fires the OnRefreshListener set in initListeners, so
        // the first load takes the same request path as a manual pull.
        goods_srl.autoRefresh();
    }

    @Override
    protected void initListeners() {
        goods_srl.setOnRefreshListener(layout -> ScbHttpProxy.proxy(ShipGoodsService.class)
                .selectPublishGoodsList()
                .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                    @Override
                    protected void onSuccess(ResultBody result) {
                        List<JSONObject> list = result.dataList();
                        // The refresh is finished before the empty check so the spinner stops on
                        // both branches.
                        layout.finishRefresh();
                        if (CollUtil.isEmpty(list)) {
                            // On an empty or null list the adapter is not refreshed; the empty
                            // view covers whatever rows it still holds from an earlier load.
                            sl_main.showEmpty();
                            return;
                        }
                        adapter.refresh(list);
                        sl_main.showContent();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error path also ends the refresh, then puts the exception message
                        // into the layout's error state.
                        layout.finishRefresh();
                        sl_main.showError(e.getMessage(), null);
                    }
                }));
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        goods_rv.setLayoutManager(manager);
        adapter = new GoodsItemAdapter(getContext());
        goods_rv.setAdapter(adapter);
        // MarginItemDecoration(12) handles the spacing between items; this override also gives the
        // first item a top inset of the same space, so the first card has a gap above it too.
        goods_rv.addItemDecoration(new MarginItemDecoration(12) {
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = space;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }
}
