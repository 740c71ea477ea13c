/*
 * Lets a shipper pick one ship for a waybill and submit it. A paged, pull-to-refresh list of ships
 * is loaded from the ship service using a keyword, a tonnage range, a ship type and an optional
 * offer ship id. Chip taps in the filter panel only update the params fields; the list reloads
 * through srl_body.autoRefresh() when the filter is submitted or reset, or when the debounced
 * keyword changes. Tapping a row toggles a single selection held in checkedItemView. The add
 * button writes that ship's id into the waybill passed in the arguments, posts it, and on success
 * replaces this activity with the allot-success page.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.FlexboxLayoutAdapter;
import com.talrenex.shipper.adapter.ShipmCheckedAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.ShipmService;
import com.talrenex.shipper.core.http.service.WaybillService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.model.ShipsWaybill;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.PageHandlerHelper;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.CleanableEditText;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.layout.ExpandableLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

@Page(name = "goods_source_allot")
public class GoodSSourceAllotFragment extends BaseFragment {

  private static final String TAG = GoodSSourceAllotFragment.class.getSimpleName();
  /**
   * Only one row is ever selected; this holds its item view, or null when none is. Its tag carries
   * the row's JSONObject.
   */
  View checkedItemView = null;

  @BindView(R.id.rv_body)
  RecyclerView rv_body;
  @BindView(R.id.srl_body)
  SmartRefreshLayout srl_body;
  @BindView(R.id.sl_body)
  StatefulLayout sl_body;
  ShipmCheckedAdapter adapter;
  @BindView(R.id.el_filter)
  ExpandableLayout el_filter;
  @BindView(R.id.rv_deadweight)
  RecyclerView rv_deadweight;
  @BindView(R.id.rv_type)
  RecyclerView rv_type;
  @BindView(R.id.et_history_keyword)
  CleanableEditText et_history_keyword;
  FlexboxLayoutAdapter weightAdapter;
  FlexboxLayoutAdapter typeAdapter;
  private String offerGcbShipId;

  private JSONObject genWeightItems(Integer min, Integer max) {
    JSONObject item = new JSONObject();
    item.put("min", min);
    item.put("max", max);
    return item;
  }

  /**
   * Indexed by the tapped chip's position in weightAdapter, so this order must match the
   * filter_ship_weight string array. Tapping position 2, for example, sets minTon 3000 and leaves
   * maxTon null.
   */
  List<JSONObject> weightTypes = CollUtil.newArrayList(
      genWeightItems(1000, 1500)
      , genWeightItems(1500, 3000)
      , genWeightItems(3000, null)
      , genWeightItems(null, 1000)
  );
  JSONObject curWeight = null;
  String curType = null;
  ShipsWaybill entity;

  @Override
  protected TitleBar initTitle() {
    TitleBar titleBar = super.initTitle();
    titleBar.setImmersive(true);
    titleBar.setTitle("承运信息");
    titleBar.setBackgroundColor(Color.WHITE);
    titleBar.setTitleColor(Color.parseColor("#262626"));
    titleBar.setLeftImageResource(R.drawable.ic_back);
    StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
    return titleBar;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_goods_source_allot;
  }

  @Override
  protected void initViews() {
    initRecyclerView();
    // The arguments must contain a ShipsWaybill under "entity"; "offer" is optional and, when
    // present, narrows the ship list to its gcbShipId. initListeners also relies on adapter,
    // typeAdapter and weightAdapter being created here.
    entity = (ShipsWaybill)getArguments().getSerializable("entity");
    if (getArguments().containsKey("offer")) {
      JSONObject offer = (JSONObject)getArguments().getSerializable("offer");
      offerGcbShipId = offer.getString("gcbShipId");
    }
    initFilterView();
  }

  @OnClick(R.id.btn_add)
  public void btnAddOnClick() {
    // Both guards stop the request when no row is selected or the row carries no data. A row view
    // bound again (to another ship, once recycled or refreshed) is checked no more.
    if (null == checkedItemView || !Boolean.TRUE.equals(checkedItemView.getTag(R.id.iv_checked))) {
      XToastUtils.toast("请选择一个船舶");
      return;
    }
    JSONObject item = (JSONObject)checkedItemView.getTag();
    if (item == null) {
      XToastUtils.toast("数据为空");
      return;
    }
    entity.setShipId(item.getString("id"));
    ScbHttpProxy.proxy(WaybillService.class)
        .add(entity)
        .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
          @Override
          protected void onSuccess(ResultBody resultBody) {
            GlobalData.setRefreshWaybill1(true);
            GlobalData.setRefreshSource(true);
            Bundle bundle = new Bundle();
            // The new waybill's id comes back as the string in the response's data and is handed
            // to the success page.
            bundle.putString("id", resultBody.getString("data"));
            openPage(PageOption.to(GoodSSourceAllotSuccessFragment.class)
                .setBundle(bundle)
                .setNewActivity(true)
                .setAddToBackStack(false));
            // The page is opened in a new activity without back stack, so finishing this one keeps
            // the user from returning to the allot form.
            if (getActivity() != null) {
              getActivity().finish();
            }
          }
        });
  }

  @OnClick(R.id.ll_filter)
  public void llFilterOnClick(View v) {
    // The tap turns the panel over; its own state decides, as reset and submit collapse it too.
    el_filter.setExpanded(!el_filter.isExpanded());
  }

  @OnClick(R.id.btn_reset)
  public void btnResetOnClick(View view) {
    // The list is cleared of filter state, both chip groups are cleared of selection, and the list
    // is reloaded. params_keyword is kept, so the search text still applies.
    curWeight = null;
    curType = null;
    params_maxTon = null;
    params_minTon = null;
    params_shipType = null;
    typeAdapter.clearSelection();
    weightAdapter.clearSelection();
    el_filter.setExpanded(false);
    srl_body.autoRefresh();
  }

  @OnClick(R.id.btn_submit)
  public void btnSubmitOnClick(View view) {
    // The filter values were already written to the params fields when chips were tapped, so
    // collapsing and reloading is enough to apply them.
    el_filter.setExpanded(false);
    srl_body.autoRefresh();
  }

  @Override
  protected void initListeners() {
    PageHandlerHelper helper = new PageHandlerHelper(srl_body, sl_body, adapter);
    srl_body.setOnRefreshListener(refreshLayout -> {
      // A refresh always restarts at page 1 with a zero total. Load-more below reuses the helper's
      // current page number, which the helper's handlers advance.
      helper.pageNo(1);
      helper.total(0);
      getResultBodyObservable(helper).subscribeWith(new TipRequestSubscriber<ResultBody>() {
        @Override
        protected void onSuccess(ResultBody data) {
          // Rows are read from data.records and the total count from data.total; the helper uses
          // the total to decide whether more pages remain.
          helper.refreshSuccessHandler(data, body -> Optional.ofNullable(body.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class), body -> body.data().getIntValue("total"));
        }

        @Override
        public void onError(ApiException e) {
          super.onError(e);
          helper.refreshErrorHandler(e);
        }
      });
    });
    srl_body.setOnLoadMoreListener(refreshLayout -> {
      getResultBodyObservable(helper).subscribeWith(new TipRequestSubscriber<ResultBody>() {
        @Override
        protected void onSuccess(ResultBody data) {
          helper.loadMoreSuccessHandler(data, body -> Optional.ofNullable(body.data()).orElse(new JSONObject()).getJSONArray("records").toJavaList(JSONObject.class), body -> body.data().getIntValue("total"));
        }

        @Override
        public void onError(ApiException e) {
          super.onError(e);
          helper.loadMoreErrorHandler(e);
        }
      });
    });
    this.adapter.setOnItemClickListener((itemView, position) -> {
      JSONObject item = (JSONObject)itemView.getTag();
      // A row is rejected only when it has a checkStatus other than 1; rows without that key can
      // be selected.
      if (item != null && item.containsKey("checkStatus") && 1 != item.getInteger("checkStatus")) {
        XToastUtils.warning("未审核船舶");
        return;
      }
      // The checked flag is read before the old selection is cleared, so tapping the selected row
      // again deselects it. Tapping row A and then row B unchecks A and checks B; a row view bound
      // again since it was checked is checked anew, not cleared as the old selection.
      Boolean checked = Optional.ofNullable(itemView.getTag(R.id.iv_checked)).map(o -> (Boolean)o).orElse(false);
      itemView.setTag(R.id.iv_checked, !checked);
      ImageView iv_checked = itemView.findViewById(R.id.iv_checked);
      if (checkedItemView != null && checkedItemView != itemView) {
        checkedItemView.setTag(R.id.iv_checked, false);
        ((ImageView)checkedItemView.findViewById(R.id.iv_checked)).setImageDrawable(ResUtils.getDrawable(R.drawable.ic_uncheked));
      }
      if (checked) {
        iv_checked.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_uncheked));
        checkedItemView = null;
      } else {
        iv_checked.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_checked_2x));
        checkedItemView = itemView;
      }
    });
    // The first page is loaded as soon as the listeners are in place.
    srl_body.autoRefresh();

    // The debounce pipeline must exist before the text watcher can call keywordChanged.
    initDebounce();
    et_history_keyword.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        keywordChanged(s.toString());
      }
    });
    // A weight chip sets the min and max tonnage from weightTypes at the tapped position; the list
    // does not reload until submit.
    weightAdapter.setOnItemClickListener((view, s, position) -> {
      if (weightAdapter.select(position)) {
        JSONObject weight = weightTypes.get(position);
        if (curWeight == weight) {
          curWeight = null;
          params_minTon = null;
          params_maxTon = null;
        } else {
          curWeight = weight;
          params_minTon = weight.getInteger("min");
          params_maxTon = weight.getInteger("max");
        }
      }
    });
    typeAdapter.setOnItemClickListener((view, s, position) -> {
      if (typeAdapter.select(position)) {
        if (curType == s) {
          curType = null;
          params_shipType = null;
        } else {
          curType = s;
          // The ship type is sent as the tapped chip's index in filter_ship_type, not as its text.
          params_shipType = position;
        }
      }
    });
  }

  private Observable<ResultBody> getResultBodyObservable(PageHandlerHelper helper) {
    // Every filter field is read at call time, so each refresh or load-more uses whatever the
    // params fields hold then.
    return ScbHttpProxy.proxy(ShipmService.class).list(helper.pageNo(), helper.pageSize(),
        params_keyword,
        params_maxTon,
        params_minTon,
        params_shipType,
        null,
        null,
        offerGcbShipId,
        null);
  }

  /**
   * 防抖接口请求类
   */
  PublishSubject<String> publishSubject;

  Integer params_shipType;
  Integer params_minTon;
  Integer params_maxTon;
  String params_keyword = null;

  /**
   * Every text change is pushed into the subject; only values that survive the debounce reach
   * params_keyword.
   */
  public void keywordChanged(String keyword) {
    publishSubject.onNext(keyword);
  }

  private void initDebounce() {
    publishSubject = PublishSubject.create();

    // Typing "abc" quickly gives one reload with "abc" once 300 ms pass without input. Re-emitting
    // the same text is dropped before the timer, and the subscriber runs on the main thread
    // because it touches the refresh layout.
    publishSubject
        .distinctUntilChanged() // 去重字段
        .debounce(300, TimeUnit.MILLISECONDS)    //超时时间内，有多次调用会顺延
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(req -> {
          L.d(TAG, "req:" + req);
          params_keyword = req;
          srl_body.autoRefresh();
        });
  }

  private void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_body.setLayoutManager(linearLayoutManager);
    adapter = new ShipmCheckedAdapter(getContext());
    rv_body.setAdapter(adapter);

    // firstItem is overridden so the first row also gets the decoration's space above it.
    rv_body.addItemDecoration(new MarginItemDecoration(12) {
      @Override
      protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
      }
    });
  }


  private void initFilterView() {
    rv_deadweight.setLayoutManager(Utils.getFlexboxLayoutManager(getContext()));
    weightAdapter = new FlexboxLayoutAdapter(ResUtils.getStringArray(R.array.filter_ship_weight))
        .setCancelable(true);
    rv_deadweight.setAdapter(weightAdapter);

    rv_type.setLayoutManager(Utils.getFlexboxLayoutManager(getContext()));
    typeAdapter = new FlexboxLayoutAdapter(ResUtils.getStringArray(R.array.filter_ship_type))
        .setCancelable(true);
    rv_type.setAdapter(typeAdapter);
  }
}
