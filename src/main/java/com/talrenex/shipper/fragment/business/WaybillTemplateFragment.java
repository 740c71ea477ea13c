/*
 * Shows a paged, pull-to-refresh list of waybill templates loaded through
 * WaybillService.queryTemplateList, with a dropdown popup that picks one of two sort orders.
 * initViews builds the popup and the adapter, and initListeners depends on that adapter to create
 * the PageHandlerHelper, so initViews has to run first. The refresh and load-more listeners both
 * send the createSort and timesSort flags. handleSort sets those flags and starts a new refresh.
 * Tapping a list item opens WaybillAddFragment in a new activity with that template, and the
 * floating button opens it with no template.
 */
package com.talrenex.shipper.fragment.business;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.WaybillTemplateAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.WaybillService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

@Page(name = "waybill_template")
public class WaybillTemplateFragment extends BaseFragment {

    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;
    @BindView(R.id.sl_body)
    StatefulLayout sl_body;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;

    @BindView(R.id.tv_sort_now)
    TextView tv_sort_now;
    @BindView(R.id.ll_sort_now)
    LinearLayout ll_sort_now;
    @BindView(R.id.ll_source_all_filter)
    RelativeLayout ll_source_all_filter;

    private WaybillTemplateAdapter adapter;

    private PopupWindow selectPopupWindow;

    private LinearLayout selectContent;

    /**
     * Labels for the sort options; index 0 stands for the create-time sort and index 1 for the
     * usage-count sort, and handleSort matches a chosen label against these two entries by text.
     */
    private String[] sorts = new String[]{"最近创建", "最多使用"};

    /**
     * Sent as createTimeSort; true at start so the first load agrees with the highlighted label
     * sorts[0].
     */
    private boolean createSort = true;

    /**
     * Sent as timesSort; after handleSort receives one of the two labels, exactly one of the two
     * flags is true.
     */
    private boolean timesSort = false;

    @Override
    protected TitleBar initTitle() {
        // Immersive title bar with a white background, plus a light status bar in the same white
        // so the two look like one strip.
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("历史运单");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected void initViews() {
        initSelectPopup();
        initRecyclerView();
    }

    @Override
    protected void initListeners() {
        // One helper is shared by the refresh and load-more listeners, so both work from the same
        // page number and total and drive the same refresh layout, state layout and adapter.
        PageHandlerHelper pageHandlerHelper = new PageHandlerHelper(srl_body, sl_body, adapter);

        srl_body.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 and total 0 before the request is built makes every refresh
            // fetch the first page again, whatever was loaded before.
            pageHandlerHelper.pageNo(1);
            pageHandlerHelper.total(0);

            JSONObject argMap = new JSONObject();
            argMap.put("pageNo", pageHandlerHelper.pageNo());
            argMap.put("pageSize", pageHandlerHelper.pageSize());
            argMap.put("timesSort", timesSort);
            argMap.put("createTimeSort", createSort);
            ScbHttpProxy.proxy(WaybillService.class).queryTemplateList(argMap).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody resultBody) {
                    // The page items are the "records" array under data, turned into JSONObjects,
                    // and the total count is data.total; the helper uses both to replace the list.
                    pageHandlerHelper.refreshSuccessHandler(resultBody,
                            result -> Optional.ofNullable(result.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class),
                            result -> result.data().getIntValue("total"));
                }

                @Override
                public void onError(ApiException e) {
                    // The base subscriber's error handling runs first, then the helper ends the
                    // refresh and updates the visible state.
                    super.onError(e);
                    pageHandlerHelper.refreshErrorHandler(e);
                }
            });
        });
        // Load-more sends the helper's current page number without resetting it, using the same
        // page size and sort flags as refresh, and the helper appends the result.
        srl_body.setOnLoadMoreListener(refreshLayout -> {
            JSONObject argMap = new JSONObject();
            argMap.put("pageNo", pageHandlerHelper.pageNo());
            argMap.put("pageSize", pageHandlerHelper.pageSize());
            argMap.put("timesSort", timesSort);
            argMap.put("createTimeSort", createSort);
            ScbHttpProxy.proxy(WaybillService.class).queryTemplateList(argMap).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody resultBody) {
                    pageHandlerHelper.loadMoreSuccessHandler(resultBody,
                            result -> Optional.ofNullable(result.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class),
                            result -> result.data().getIntValue("total"));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    pageHandlerHelper.loadMoreErrorHandler(e);
                }
            });
        });
        adapter.setOnItemClickListener((itemView, item) -> {

        });

        // Starts the refresh listener set above, so the first page loads as soon as the listeners
        // exist; if it ran before setOnRefreshListener, nothing would be fetched.
        srl_body.autoRefresh();
    }

    @OnClick(R.id.fab)
    public void btnAddOnClick() {
        openNewPage(WaybillAddFragment.class);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(layoutManager);
        // Each item click puts the item into a Bundle under the key "template" and opens
        // WaybillAddFragment in a new activity.
        adapter = new WaybillTemplateAdapter(getContext(), item -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("template", item);
            openPage(PageOption.to(WaybillAddFragment.class).setBundle(bundle).setNewActivity(true));
        });
        rv_body.setAdapter(adapter);
        // Gives items a spacing of 12; by default the first item has no top gap, so firstItem adds
        // one of the same size.
        rv_body.addItemDecoration(new MarginItemDecoration(12) {
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = space;
            }
        });
    }

    @OnClick(R.id.ll_sort_now)
    public void sortsClick() {
        // A tap on the sort bar toggles the popup: hide it when it is showing, otherwise show it
        // full width just below the filter row.
        if (selectPopupWindow.isShowing()) {
            selectPopupWindow.dismiss();
        } else {
            selectPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            selectPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            selectPopupWindow.showAsDropDown(ll_source_all_filter);
            // Outside touch is set after the popup is already showing, so the update() call below
            // is what applies it.
            selectPopupWindow.setOutsideTouchable(true);
            // 刷新状态
            selectPopupWindow.update();
        }

    }

    private void initSelectPopup() {
        selectContent = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_simple_listview, null);

        tv_sort_now.setText(sorts[0]);

        // Holds every option's TextView so one click handler can recolor all of them, highlighting
        // the chosen one and greying the rest.
        List<TextView> tvl = new ArrayList<TextView>();

        for (int i = 0; i < sorts.length; i++) {
            View contentView = getLayoutInflater().inflate(R.layout.layout_simple_listview_item, null);
            TextView tv = contentView.findViewById(R.id.tv_sim_lv_item_str);
            tv.setText(sorts[i]);
            // Only the first option starts highlighted, which matches createSort being true at
            // start.
            if (i == 0) {
                tv.setTextColor(Color.parseColor("#1477F9"));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is found by its text, so the labels in sorts must be distinct for
                    // the highlight and handleSort to pick a single option.
                    String selectStr = ((TextView) v).getText().toString();
                    for (TextView temp : tvl) {
                        if (Objects.equals(temp.getText(), selectStr)) {
                            temp.setTextColor(Color.parseColor("#1477F9"));
                        } else {
                            temp.setTextColor(Color.parseColor("#262626"));
                        }
                    }
                    handleSort(selectStr);
                }
            });

            tvl.add(tv);
            selectContent.addView(contentView);
        }

        selectPopupWindow = new PopupWindow(selectContent);

        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    private void handleSort(String valueSort) {
        tv_sort_now.setText(valueSort);
        // For example, choosing sorts[1] sets createSort to false and timesSort to true, and the
        // label above the list changes to match.
        createSort = Objects.equals(sorts[0], valueSort);
        timesSort = Objects.equals(sorts[1], valueSort);

        selectPopupWindow.dismiss();
        // Closes the popup and reloads from page 1 with the new flags through the refresh
        // listener.
        srl_body.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill_template;
    }
}
