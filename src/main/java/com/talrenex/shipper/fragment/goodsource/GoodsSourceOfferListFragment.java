/*
 * Lists the offers received for one goods source and turns a chosen offer into the next step. The
 * goods source arrives as the "entity" argument in initViews, and its id is sent as biddingId in
 * every page request. A PageHandlerHelper built on the refresh layout, the stateful layout and the
 * adapter keeps the paging state that refresh and load-more share. Tapping an offer either sends
 * the user to create the missing ship or opens WaybillAddFragment with both the goods source and
 * the offer.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.BiddingOfferItemAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.GoodsSourceService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.fragment.business.WaybillAddFragment;
import com.talrenex.shipper.fragment.shipm.ShipmAddFragment;
import com.talrenex.shipper.model.GoodsSource;
import com.talrenex.shipper.model.Ship;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.Optional;

@Page(name = "bidding_offer_list")
public class GoodsSourceOfferListFragment extends BaseFragment {

    @BindView(R.id.sl_body)
    StatefulLayout sl_body;
    @BindView(R.id.srl_body)
    SmartRefreshLayout srl_body;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;
    BiddingOfferItemAdapter adapter;
    /**
     * Set once from the arguments in initViews. Both request builders and the offer callback read
     * it, and the waybill path rewrites its loading period in place.
     */
    private GoodsSource goodsSource;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("接单列表");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setActionTextColor(Color.parseColor("#576B95"));
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bidding_offer_list;
    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null and hold a GoodsSource under "entity", because both are
        // dereferenced here and by later getId calls.
        goodsSource = (GoodsSource) getArguments().getSerializable("entity");

        // Runs after goodsSource is read and before initListeners, which passes the adapter
        // created here to the helper.
        initRecyclerView();
    }

    @Override
    protected void initListeners() {
        // Shared by both listeners, so load-more continues from the page state that the last
        // refresh left behind.
        PageHandlerHelper pageHandlerHelper = new PageHandlerHelper(srl_body, sl_body, adapter);
        srl_body.setOnRefreshListener(refresh -> {
            pageHandlerHelper.pageNo(1);
            pageHandlerHelper.total(0);

            // The body carries the current page number, the page size and the goods source id as
            // biddingId. Load-more builds the same body but does not reset the page first.
            JSONObject req = new JSONObject();
            req.put("pageNo", pageHandlerHelper.pageNo());
            req.put("pageSize", pageHandlerHelper.pageSize());
            req.put("biddingId", goodsSource.getId());
            ScbHttpProxy.proxy(GoodsSourceService.class).offerList(req).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody responseBody) {
                    // Records come from data.records as JSON objects, with a null data read as an
                    // empty object, and the total comes from data.total.
                    pageHandlerHelper.refreshSuccessHandler(responseBody, body -> Optional.ofNullable(body.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class), body -> body.data().getIntValue("total"));
                }

                @Override
                public void onError(ApiException e) {
                    // The subscriber's own error handling runs first, and then the helper shows
                    // the failed refresh.
                    super.onError(e);
                    pageHandlerHelper.refreshErrorHandler(e);
                }
            });
        });
        srl_body.setOnLoadMoreListener(loadMore -> {
            JSONObject req = new JSONObject();
            req.put("pageNo", pageHandlerHelper.pageNo());
            req.put("pageSize", pageHandlerHelper.pageSize());
            req.put("biddingId", goodsSource.getId());
            ScbHttpProxy.proxy(GoodsSourceService.class).offerList(req).subscribeWith(new TipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody responseBody) {
                    // The same extractors as the refresh feed the load-more handler, which adds
                    // the next page.
                    pageHandlerHelper.loadMoreSuccessHandler(responseBody, body -> Optional.ofNullable(body.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class), body -> body.data().getIntValue("total"));
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    pageHandlerHelper.loadMoreErrorHandler(e);
                }
            });
        });

        // Starts the first load right after both listeners exist.
        srl_body.autoRefresh();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_body.setLayoutManager(layoutManager);
        adapter = new BiddingOfferItemAdapter(getContext(), (offer) -> {
            // The offering ship is not registered yet: open ship creation prefilled from the offer
            if (StrUtil.isBlank(offer.getString("gcbShipId"))) {
                XToastUtils.warning("船舶不存在，请先新建船舶");
                // The offer's shipName, shipOwnerPhone, shipMmsi and deadWeightTon fill a new
                // Ship, which is passed under "defaultInfo".
                Bundle bundle = new Bundle();
                Ship ship = new Ship();
                ship.setShipNum(offer.getString("shipName"));
                ship.setMobileNo(offer.getString("shipOwnerPhone"));
                ship.setShipUniqueCode(offer.getString("shipMmsi"));
                ship.setDeadweightTonnage(offer.getString("deadWeightTon"));
                bundle.putSerializable("defaultInfo", ship);
                // Opened without being added to the back stack, unlike the waybill page below.
                openPage(PageOption.to(ShipmAddFragment.class).setBundle(bundle).setAddToBackStack(false));
            } else {
                Bundle bundle = new Bundle();
                // This formats loadingPeriod on the shared goodsSource field itself. The
                // reformatted value stays for later taps, each of which formats it again, and it
                // is the value the waybill page receives.
                goodsSource.setLoadingPeriod(Utils.formatDate(goodsSource.getLoadingPeriod()));
                bundle.putSerializable("entity", goodsSource);
                bundle.putSerializable("offer", offer);
                openPage(PageOption.to(WaybillAddFragment.class).setBundle(bundle));
            }
        });
        rv_body.setAdapter(adapter);
        // Only the first item gets extra top space, taken from the decoration's space value.
        rv_body.addItemDecoration(new MarginItemDecoration(12) {
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = space;
            }
        });
    }
}
