/*
 * Lists goods sources page by page, with pull-to-refresh and load-more. Each item can open a
 * waybill form, its offer list or a share sheet. initViews builds the adapter before initListeners
 * hands it to a PageHandlerHelper. Each refresh or load-more request is answered by a matching
 * subscriber that passes the response to that helper. Sharing either sends a link through the
 * share utility or copies it to the clipboard, and both paths report the share through
 * recordShare. A GlobalData flag checked in onResume triggers one extra refresh when it has been
 * set.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.GoodsSourceAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.enums.ShareSceneEnum;
import com.talrenex.shipper.core.enums.ShareTypeEnum;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.EventTrackService;
import com.talrenex.shipper.core.http.service.GoodsSourceService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.fragment.business.WaybillAddFragment;
import com.talrenex.shipper.model.GoodsSource;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.WeChartShareUtil;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

/**
 * 货源列表
 */
@Page(name = "goods_source_list")
public class GoodSSourceListFragment extends BaseFragment {

  @BindView(R.id.srl_body)
  SmartRefreshLayout srl_body;
  @BindView(R.id.sl_body)
  StatefulLayout sl_body;
  @BindView(R.id.rv_body)
  RecyclerView rv_body;

  /**
   * Created in initRecyclerView. initListeners passes it to the pagination helper, so it must be
   * set before initListeners runs.
   */
  GoodsSourceAdapter adapter;
  /**
   * Recreated on every showShareWindow call. The option listeners dismiss whichever dialog the
   * field holds at click time.
   */
  private Dialog shareDialog;

  @Override
  protected TitleBar initTitle() {
    TitleBar titleBar = super.initTitle().setImmersive(true);
    titleBar.setTitle("运输任务");
    titleBar.setBackgroundColor(Color.WHITE);
    titleBar.setTitleColor(Color.parseColor("#262626"));
    titleBar.setLeftImageResource(R.drawable.ic_back);

    titleBar.setActionTextColor(Color.parseColor("#576B95"));
    // Text action in the title bar that opens the history task page.
    titleBar.addAction(new TitleBar.TextAction("历史任务") {
      @Override
      public void performAction(View view) {
        openPage(TransportTaskHistoryFragment.class);
      }
    });

    StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    return titleBar;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_goods_source_list;
  }

  @Override
  protected void initViews() {
    initRecyclerView();
  }

  @Override
  protected void initListeners() {
    // 分页帮助者
    PageHandlerHelper pageHandlerHelper = new PageHandlerHelper(srl_body, sl_body, adapter);

    srl_body.setOnRefreshListener(rl -> {
      // Refresh resets the page to 1 and the total to 0 before the request is built. So after
      // three pages have loaded, a pull asks for page 1 again.
      pageHandlerHelper.pageNo(1);
      pageHandlerHelper.total(0);
      ScbHttpProxy.proxy(GoodsSourceService.class)
          .selectBiddingList(pageHandlerHelper.pageNo(), pageHandlerHelper.pageSize(), 0)
          .subscribeWith(new GoodSSourceListRefreshSubscriber(this, pageHandlerHelper));
    });
    // Load-more sends the helper's current page number as it stands. This listener does not change
    // the number itself.
    srl_body.setOnLoadMoreListener(rl ->
        ScbHttpProxy.proxy(GoodsSourceService.class)
            .selectBiddingList(pageHandlerHelper.pageNo(), pageHandlerHelper.pageSize(), 0)
            .subscribeWith(new GoodSSourceListLoadMoreSubscriber(this, pageHandlerHelper)));

    // 列表项点击不做处理
    adapter.setOnItemClickListener((data, position) -> {
    });

    // 开始请求数据
    srl_body.autoRefresh();
  }

  @OnClick(R.id.fab)
  public void btnAddOnClick() {
    openNewPage(GoodSSourceAddFragment.class);
  }

  private void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rv_body.setLayoutManager(linearLayoutManager);
    // The adapter takes three item callbacks, in this order: open the waybill form for the item,
    // refresh the list, and open the item's offer list.
    adapter = new GoodsSourceAdapter(getContext(), item -> {
      // 包装bundle
      Bundle bundle = new Bundle();
      // The item's JSON is converted to a GoodsSource, and its loadingPeriod is reformatted with
      // Utils.formatDate. It is then passed as the serializable "entity". goOfferList does the
      // same conversion for the offer page.
      GoodsSource goodsSource = item.toJavaObject(GoodsSource.class);
      goodsSource.setLoadingPeriod(Utils.formatDate(goodsSource.getLoadingPeriod()));
      bundle.putSerializable("entity", goodsSource);
      openPage(PageOption
          .to(WaybillAddFragment.class)
          .setBundle(bundle)
          .setNewActivity(true));
    }, item -> {
      // 刷新页面
      srl_body.autoRefresh();
    }, item -> {
      // 货源报价界面
      goOfferList(item);
    });
    adapter.setShareListener(new GoodsSourceAdapter.ShareListener() {
      @Override
      public void goShare(JSONObject jsonObject) {
        showShareWindow(jsonObject);
      }
    });
    rv_body.setAdapter(adapter);
    // MarginItemDecoration(12) supplies the spacing. Overriding firstItem also gives the first
    // item that space as its top offset.
    rv_body.addItemDecoration(new MarginItemDecoration(12) {
      @Override
      protected void firstItem(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space;
      }
    });
  }

  private void goOfferList(JSONObject source) {
    Bundle bundle = new Bundle();
    GoodsSource goodsSource = source.toJavaObject(GoodsSource.class);
    goodsSource.setLoadingPeriod(Utils.formatDate(goodsSource.getLoadingPeriod()));
    bundle.putSerializable("entity", goodsSource);
    openPage(PageOption
            .to(GoodsSourceOfferListFragment.class)
            .setBundle(bundle)
            .setNewActivity(true));
  }

  private void showShareWindow(JSONObject jsonObject) {
    // Bottom-styled dialog built from the share layout. Each option runs its action and then
    // dismisses the dialog.
    shareDialog = new Dialog(getContext(), R.style.BottomDialogStyle);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_window, null);
    LinearLayout ll_wx_tl = view.findViewById(R.id.ll_wx_tl);
    LinearLayout ll_wx = view.findViewById(R.id.ll_wx);
    LinearLayout ll_link = view.findViewById(R.id.ll_link);
    TextView tv_cancel = view.findViewById(R.id.tv_cancel);

    ll_wx_tl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The timeline option passes scene 1 and the timeline share type. The friend option below
        // passes scene 0 and the session share type.
        doWxShare(jsonObject, 1, ShareTypeEnum.WXSceneTimeline.getValue());
        shareDialog.dismiss();
      }
    });
    ll_wx.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        doWxShare(jsonObject, 0, ShareTypeEnum.WXSceneSession.getValue());
        shareDialog.dismiss();
      }
    });
    ll_link.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        copyToClipboard(jsonObject);
        shareDialog.dismiss();
      }
    });
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        shareDialog.dismiss();
      }
    });
    shareDialog.setContentView(view);
    Window window = shareDialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams attributes = window.getAttributes();
    // The width is the full screen width from the system display metrics and y is 0. With bottom
    // gravity, the sheet spans the screen and sits at its bottom edge.
    attributes.width = Resources.getSystem().getDisplayMetrics().widthPixels;
    attributes.y = 0;
    window.setAttributes(attributes);
    shareDialog.show();
  }

  private void doWxShare(JSONObject source, int scene, Integer shareType) {
    WeChartShareUtil weChartShareUtil = WeChartShareUtil.getInstance(getContext());
    //判断是否安装微信
    if (weChartShareUtil.isWxInstalled() && weChartShareUtil.isWxTimelineSupport()) {
      // 分享微信
      //分享   微信好友 WXSceneSession    朋友圈 WXSceneTimeline
      Bitmap resBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.push);
      String url = "https://app.example/wx_share/source?id=" + source.getString("id");
      String des = "";
      // The description is built from whichever fields are present. For example, loadingPort A,
      // unloadingPort B, goodsCategories Coal and maxTons 500 give "A 到 B Coal 500吨". With no
      // ports, it starts at the category. maxTons is added only alongside a category, so the
      // description can end up empty.
      if (StrUtil.isNotBlank(source.getString("loadingPort")) && StrUtil.isNotBlank(source.getString("unloadingPort"))) {
        des += (source.getString("loadingPort") + " 到 " + source.getString("unloadingPort") + " ");
      }
      if (StrUtil.isNotBlank(source.getString("goodsCategories"))) {
        des += source.getString("goodsCategories");
        if (StrUtil.isNotBlank(source.getString("maxTons"))) {
          des += (" " + source.getString("maxTons") + "吨");
        }
      }
      weChartShareUtil.shareLinks(url, "示例航运货源分享", des, resBitmap, scene);
      // The share is recorded as soon as shareLinks returns, not when the share completes.
      this.recordShare(source.getString("id"), shareType);
    }
  }

  private void copyToClipboard(JSONObject source) {
    String url = "https://app.example/wx_share/source?id=" + source.getString("id");

    ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    // The same link that doWxShare builds is placed on the clipboard as a URI clip, then recorded
    // as a link-type share.
    ClipData myClip = ClipData.newRawUri("Label", Uri.parse(url));

    myClipboard.setPrimaryClip(myClip);

    this.recordShare(source.getString("id"), ShareTypeEnum.UrlLink.getValue());
  }

  /**
   * Reports a share event with the source scene, the given share type and the source id. The empty
   * onSuccess discards the response.
   */
  private void recordShare(String sourceId, Integer shareType) {
    JSONObject params = new JSONObject();
    params.put("shareScene", ShareSceneEnum.Source.getValue());
    params.put("shareType", shareType);
    params.put("relationId", sourceId);
    ScbHttpProxy
            .proxy(EventTrackService.class)
            .share(params)
            .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
              @Override
              protected void onSuccess(ResultBody resultBody) {
              }
            });
  }

  @Override
  public void onResume() {
    super.onResume();
    // The flag is cleared before refreshing, so one set triggers a single refresh on the next
    // resume.
    if (GlobalData.isRefreshSource()) {
      GlobalData.setRefreshSource(false);
      srl_body.autoRefresh();
    }
  }

}
