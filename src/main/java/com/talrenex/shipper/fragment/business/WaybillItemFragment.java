/*
 * Shows one paged list of waybills filtered by a status and a search keyword, loaded through
 * WaybillService.list. Pull-to-refresh asks for page 1 and load-more asks for the page the shared
 * PageHandlerHelper holds. The helper then feeds results or errors to the refresh layout, the
 * state layout and the adapter. Three GlobalData flags, one per known status, record whether a
 * page must reload on its next onResume. syncKeyword sets the flag, a successful refresh clears
 * it, and loading more when the page number is 5 or more sets it. Tapping a row opens
 * WaybillDetailActivity with that row's id.
 */
package com.talrenex.shipper.fragment.business;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.WaybillDetailActivity;
import com.talrenex.shipper.adapter.WaybillItemAdapter;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.enums.WayBillStatusEnum;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.WaybillService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.Optional;

public class WaybillItemFragment extends Fragment {
    private static final String TAG = "WaybillItemFragment";
    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;
    @BindView(R.id.sl_body)
    StatefulLayout sl_body;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;
    private Unbinder mUnbinder;
    public WayBillStatusEnum status;

    public static  WaybillItemFragment newInstance(WayBillStatusEnum status) {
        Bundle args = new Bundle();
        // The status is stored under "em" so onCreate can read it back on a restored page.
        args.putSerializable("em", status);
        WaybillItemFragment fragment = new WaybillItemFragment();
        fragment.setArguments(args);
        // Also set directly, so updateGlobalRefresh works even if syncKeyword reaches this page
        // before onCreate has run.
        fragment.status = status;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // A page the pager restores is not made by newInstance: the status comes with the arguments.
        status = (WayBillStatusEnum) getArguments().getSerializable("em");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_item, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // initView must come first, because it creates the adapter that initListener hands to
        // PageHandlerHelper and gives a click listener.
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if the per-status flag is set. For example, a keyword typed while another
        // tab was shown set this flag through syncKeyword.
        if (needRefreshByGlobal()) {
            srl_body.autoRefresh();
        }
    }

    private String keyword;

    /**
     * The refresh listener reads this.keyword, so the field is set before the refresh starts. If
     * the view is gone and srl_body is null, the exception is caught and only the keyword is kept.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        try {
            srl_body.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void syncKeyword(String keyword) {
        this.keyword = keyword;
        updateGlobalRefresh(true);
    }

    /**
     * Matches the status by its getStatus code against the three known statuses. Any other status
     * changes no flag.
     */
    final void updateGlobalRefresh(boolean refresh) {
        if (status == null) {
            return;
        }
        if (status.getStatus()== WayBillStatusEnum.WAIT_TRANSPORT.getStatus()) {
            GlobalData.setRefreshWaybill1(refresh);
        } else if (status.getStatus() == WayBillStatusEnum.TRANSPORTING.getStatus()) {
            GlobalData.setRefreshWaybill2(refresh);
        } else if (status.getStatus() == WayBillStatusEnum.FINISH.getStatus()) {
            GlobalData.setRefreshWaybill3(refresh);
        }
    }

    /**
     * A null status always reloads, while a status that matches none of the three never reloads
     * from here.
     */
    private boolean needRefreshByGlobal() {
        if (status == null) {
            return true;
        }
        if (status.getStatus() == WayBillStatusEnum.WAIT_TRANSPORT.getStatus()) {
            return GlobalData.isRefreshWaybill1();
        } else if (status.getStatus() == WayBillStatusEnum.TRANSPORTING.getStatus()) {
            return GlobalData.isRefreshWaybill2();
        } else if (status.getStatus() == WayBillStatusEnum.FINISH.getStatus()) {
            return GlobalData.isRefreshWaybill3();
        }
        return false;
    }

    private WaybillItemAdapter adapter;

    private void initListener() {
        // One helper is shared by refresh and load-more, so its page number and total carry across
        // both.
        final PageHandlerHelper helper = new PageHandlerHelper(srl_body, sl_body, adapter);
        srl_body.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again from page 1 with the total reset to 0 before the request is
            // built.
            helper.pageNo(1);
            helper.total(0);
            JSONObject req = new JSONObject();
            req.put("pageNo", helper.pageNo());
            req.put("pageSize", helper.pageSize());
            req.put("transState2", status.getStatus());
            req.put("keyword", keyword);
            ScbHttpProxy.proxy(WaybillService.class).list(req).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody result) {
                    // Clears this page's flag, so the next onResume does not reload the list it
                    // just loaded.
                    updateGlobalRefresh(false);
                    // Rows come from data.records and the total count from data.total in the
                    // response body.
                    helper.refreshSuccessHandler(result,
                            r -> Optional.ofNullable(r.data()).orElse(new JSONObject()).getJSONArray("records")
                                    .toJavaList(JSONObject.class),
                            r -> r.data().getIntValue("total"));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    helper.refreshErrorHandler(e);
                }
            });
        });
        srl_body.setOnLoadMoreListener(refreshLayout -> {
            JSONObject req = new JSONObject();
            // Unlike refresh, the helper's page number is sent unchanged here.
            req.put("pageNo", helper.pageNo());
            req.put("pageSize", helper.pageSize());
            req.put("transState2", status.getStatus());
            req.put("keyword", keyword);
            ScbHttpProxy.proxy(WaybillService.class).list(req).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody result) {
                    // Checked before loadMoreSuccessHandler runs. For example, if the helper holds
                    // page 5, the flag is set and the next onResume reloads from page 1.
                    if (helper.pageNo() >= 5) {
                        updateGlobalRefresh(true);
                    }
                    helper.loadMoreSuccessHandler(result,
                            r -> Optional.ofNullable(r.data()).orElse(new JSONObject()).getJSONArray("records")
                                    .toJavaList(JSONObject.class),
                            r -> r.data().getIntValue("total"));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    helper.loadMoreErrorHandler(e);
                }
            });
        });
        adapter.setOnItemClickListener((view, position) -> {
            // The row view's tag must hold the row's JSONObject. A row without a tag does nothing.
            Object o =view.getTag();
            if (o == null) {
                return;
            }
            JSONObject jo = (JSONObject) o;
            Bundle bundle = new Bundle();
            bundle.putString("id", jo.getString("id"));

            Intent intent = new Intent(getContext(), WaybillDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            ActivityUtils.startActivity(intent);
        });
        // Loads the first page each time the view is built.
        srl_body.autoRefresh();
    }

    private void initView() {
        L.e(TAG, "initView, ");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(layoutManager);
        adapter = new WaybillItemAdapter(getContext());
        rv_body.setAdapter(adapter);
        rv_body.addItemDecoration(new MarginItemDecoration(12){
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds the decoration's space above the first row too, giving it a top margin.
                outRect.top = space;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // mUnbinder is null if onCreateView never bound this fragment.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
        L.e(TAG, "onDestroyView:");
    }

}
