/*
 * Shows the records returned by ShipService.pageByUid as a vertical list that is filled one page
 * at a time. Pull-to-refresh and load-more share one PageReqParams object: refresh resets it to
 * page 1 and hands the first page to the adapter, and each successful fetch either moves pageNo on
 * to the next page or closes load-more at the last page. Whichever response arrives switches the
 * stateful layout to content, empty or error. The fragment starts the first refresh itself once
 * both listeners are registered.
 */
package com.talrenex.shipper.fragment.user;

import android.graphics.Color;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.PageUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.UserShipItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.PageReqParams;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.ShipService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.widget.StatefulLayout;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

@Page(name = "user_ships")
public class UserShipsFragment extends BaseFragment {



    /**
     * Builds a white immersive title bar with dark title text and a back icon, and styles the
     * status bar with white to match.
     */
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setTitle("我的船舶");
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_ships;
    }

    /**
     * Filled in by UserShipsFragment_ViewBinding and set back to null by its unbind, so these
     * views are only usable between the two.
     */
    @BindView(R.id.home_rv_waterfall)
    RecyclerView home_rv_waterfall;
    @BindView(R.id.home_srl_waterfall_source)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sl_main)
    StatefulLayout sl_main;

    /**
     * Created in initRecyclerView; the refresh callback passes page 1 to its refresh method and
     * the load-more callback passes later pages to loadMore.
     */
    UserShipItemAdapter userShipItemAdapter;
    /**
     * The only paging state: it holds the page number the next request will use, the page size and
     * the last total reported by the server, and both listeners read and update it.
     */
    PageReqParams pageParams = new PageReqParams();

    @Override
    protected void initViews() {

        initRecyclerView();
    }


    private void initRecyclerView() {
        // 设置提示文字颜色
        sl_main.setMessageTextColor("#BFBFBF");
        // 设置图标
        sl_main.setEmptyImageRes(0);
        sl_main.setImageTint(null);
        // 设置主内容区容器的对齐方式
        sl_main.setContainerGravity(Gravity.CENTER_HORIZONTAL);
        userShipItemAdapter = new UserShipItemAdapter(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        home_rv_waterfall.setLayoutManager(layoutManager);
        home_rv_waterfall.setAdapter(userShipItemAdapter);

    }

    @Override
    protected void initListeners() {

        refreshLayout.setOnRefreshListener((layout) -> {

            // Restarts paging; after a successful answer pageNo is advanced, so between requests
            // it names the page the next load-more will fetch.
            pageParams.pageNo = 1;
            ScbHttpProxy.proxy(ShipService.class).pageByUid(pageParams.pageNo, pageParams.pageSize).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody t) {
                    layout.finishRefresh();
                    // Expects the response data to carry a records array for this page and a total
                    // count of all records.
                    JSONObject data = t.data();
                    JSONArray jsonArray = data.getJSONArray("records");
                    List<JSONObject> jsonObjects = jsonArray.toJavaList(JSONObject.class);
                    // An empty first page closes load-more and shows the empty state, so the list
                    // is not shown with no rows.
                    if (CollUtil.isEmpty(jsonObjects)) {
                        layout.finishLoadMoreWithNoMoreData();
                        sl_main.showEmpty();
                        return;
                    }

                    userShipItemAdapter.refresh(jsonObjects);

                    pageParams.total = data.getIntValue("total");
                    // 总页数
                    int totalPage = PageUtil.totalPage(pageParams.total, pageParams.pageSize);
                    // Example: total 25 with pageSize 10 gives 3 pages by ceiling division; after
                    // page 1 pageNo becomes 2, and once page 3 arrives pageNo is 3 >= 3 so loading
                    // stops. A total of 0 gives 0 pages, which also ends loading.
                    if (pageParams.pageNo >= totalPage) {
                        layout.finishLoadMoreWithNoMoreData();
                    } else {
                        pageParams.pageNo++;
                    }
                    sl_main.showContent();
                }

                // pageNo keeps its value here, so a following load-more asks for the same page
                // again; the error state shows the exception message.
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    layout.finishRefresh();
                    sl_main.showError(e.getMessage(), null);
                }
            });
        });

        // No reset here: it fetches whatever page pageParams.pageNo points at, which depends on
        // the refresh having run and advanced it first.
        refreshLayout.setOnLoadMoreListener((layout) -> {
            ScbHttpProxy.proxy(ShipService.class).pageByUid(pageParams.pageNo, pageParams.pageSize).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody t) {
                    // The footer is stopped before the result is examined, so it finishes whether
                    // the page is empty, full or the last one.
                    refreshLayout.finishLoadMore();
                    JSONObject data = t.data();
                    JSONArray jsonArray = data.getJSONArray("records");
                    List<JSONObject> jsonObjects = jsonArray.toJavaList(JSONObject.class);
                    if (CollUtil.isEmpty(jsonObjects)) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        // an empty page after loaded ones leaves them shown
                        if (userShipItemAdapter.getItemCount() == 0) {
                            sl_main.showEmpty();
                        }
                        return;
                    }
                    // Appends this page; total is read again from every response, so a changed
                    // server count moves the last page for the end test below.
                    userShipItemAdapter.loadMore(jsonObjects);
                    // 数据总数
                    pageParams.total = data.getIntValue("total");
                    // 总页数
                    int totalPage = PageUtil.totalPage(pageParams.total, pageParams.pageSize);
                    // Same end test as the refresh path: the page just loaded is the last one once
                    // pageNo reaches the ceiling of total divided by pageSize.
                    if (pageParams.pageNo >= totalPage) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        pageParams.pageNo++;
                    }
                    sl_main.showContent();
                }

                // Mirrors the refresh error path but stops the load-more footer; pageNo is
                // unchanged, so the next attempt retries this page.
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    refreshLayout.finishLoadMore();
                    sl_main.showError(e.getMessage(), null);
                }
            });
        });
        // Fires the refresh listener to load page 1, which is why it follows the registration of
        // both listeners.
        refreshLayout.autoRefresh();
    }
}
