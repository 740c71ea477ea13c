/*
 * Builds the cargo-publishing form: it pre-fills contact details from the stored user info, offers
 * a date picker for the planned loading date, and suggests ports as the user types in the
 * loading-port and unloading-port fields. Both port fields share one debounced keyword stream and
 * one suggestion list (ll_01_tip holding rv_body). Whichever field gains focus moves the list
 * under its own row and swaps its adapter into rv_body, and search results go to whichever adapter
 * is attached at that moment. Choosing a suggestion stores the port id in the field's tag, which
 * submission later parses into the start or end port. Submission validates every required field,
 * builds a PublishGoods entity and posts it, then returns to the previous page a second after
 * success.
 */
package com.talrenex.shipper.fragment.goods;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.FleetAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.PublishGoods;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.ShipGoodsService;
import com.talrenex.shipper.core.http.service.ShipService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.LoadingDialogLoader;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 货源发布
 */
@Page(name = "goods_publish", anim = CoreAnim.none)
public class AddGoodsFragment extends BaseFragment {
    private static final String TAG = AddGoodsFragment.class.getSimpleName();

    @BindView(R.id.ll_01_tip)
    LinearLayout ll_01_tip;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;

    /**
     * Keyword stream fed by keywordChanged and created in initDebounce, so it is null until
     * initListeners has run; keywordChanged must not be reached before that.
     */
    private PublishSubject<String> publishSubject;
    /**
     * Set to 1 when a suggestion is picked. The next text change on either port field then only
     * resets it to 0, skipping the search and leaving the stored port id tag in place. A port field
     * losing focus resets it, so the next edit of either field searches.
     */
    private int isShowTip = 0;

    /**
     * Read by the delayed hide after focus loss: the list is hidden only while this is false, and
     * both focus listeners reset it to false each time.
     */
    private boolean isClick = false; // 是否点击

    /**
     * Separate adapters for loading and unloading port suggestions. Comparing them by identity
     * with rv_body's current adapter tells which field a search result belongs to.
     */
    FleetAdapter zhuangAdapter;
    FleetAdapter xieAdapter;

    /**
     * Built on first use and reused for later clicks.
     */
    private TimePickerView mDatePicker; // 日期选择

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setTitle("发布货盘");
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only when the page is first shown.
        this.checkLogin();
    }

    @Override
    protected void initViews() {
        L.d(TAG, "initViews()");

        //解析userinfo
        JSONObject userInfo = UserUtils.getUserInfo();
        // User info may be absent, and then the contact fields stay empty for manual entry.
        if (userInfo != null) {
            goods_add_met_lianxiren.setText(userInfo.getString("name"));
            goods_add_met_phone.setText(userInfo.getString("mobile"));
        }

        // The number-protection row is shown only while this switch is on.
        goods_add_s_isxiaolaba.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                goods_add_ll_haomabaohu.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // Creates both suggestion adapters. initListeners attaches item listeners to them, so this
        // must run before it.
        initSearchPortList();
    }

    /**
     * Both views are wired through the binding class, which wraps clicks in a debouncing listener
     * before calling this method.
     */
    @OnClick({R.id.goods_add_btn_submit, R.id.goods_add_dp_planzhuangzai})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.goods_add_dp_planzhuangzai: { // 选择日期
                this.showDatePicker();
                break;
            }

            case R.id.goods_add_btn_submit: {
                this.handlerSubmit(view);
                break;
            }
        }
    }

    /**
     * 提交
     */
    private void handlerSubmit(View view) {
        // The || chain stops at the first field that fails, so later fields are not validated, and
        // show no error, until the earlier ones pass.
        if (!goods_add_met_zhuangzaigang.validate()
                || !goods_add_met_xiezaigang.validate()
                || !goods_add_met_goodsname.validate()
                || !goods_add_met_minton.validate()
                || !goods_add_met_maxton.validate()
                || !goods_add_met_floatday.validate()
                || !goods_add_met_lianxiren.validate()
                || !goods_add_met_phone.validate()
        ) {
            return;
        }

        // The date view holds the placeholder "请选择 >" until a date is picked, so both blank text
        // and that exact placeholder count as no date.
        String plandate = goods_add_dp_planzhuangzai.getText().toString();
        boolean isSelectedXiaoLaba = goods_add_s_isxiaolaba.isChecked(); // 是否选择了小喇叭
        boolean isSelectedHaoMaBaoHu = goods_add_s_ishaomabaohu.isChecked(); // 是否选择了号码保护

        //检查plandate
        if (StrUtil.isBlank(plandate) || StrUtil.equals("请选择 >", plandate)) {
            XToastUtils.info("请选择计划装载日期");
            return;
        }

        PublishGoods entity = new PublishGoods();
        entity.setGoodsname(goods_add_met_goodsname.getEditValue());
        entity.setEmbark(goods_add_met_zhuangzaigang.getEditValue());
        entity.setVerb(goods_add_met_xiezaigang.getEditValue());
        entity.setWeight(goods_add_met_minton.getEditValue());
        entity.setWeightMax(goods_add_met_maxton.getEditValue());
        entity.setPlandate(plandate);
        entity.setFloatdate(goods_add_met_floatday.getEditValue());
        entity.setContactname(goods_add_met_lianxiren.getEditValue());
        entity.setMobile(goods_add_met_phone.getEditValue());
        // The tag holds the id string stored when a suggestion was picked, and it is cleared
        // whenever the user edits the text, so a typed name with no pick gives a null port.
        // Example: tag "35" becomes Integer 35, and a null tag yields null through the Optional
        // chain.
        entity.setStartport(Optional.ofNullable(goods_add_met_zhuangzaigang.getTag()).map(String::valueOf).map(Integer::valueOf).orElse(null));
        entity.setEndport(Optional.ofNullable(goods_add_met_xiezaigang.getTag()).map(String::valueOf).map(Integer::valueOf).orElse(null));
        entity.setRemarks(goods_add_met_remark.getContentText());

        // Posts the entity. The loading-dialog subscriber shows progress during the request, and
        // only the success callback is overridden here.
        ScbHttpProxy
                .proxy(ShipGoodsService.class)
                .addPublishGoods(entity)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new LoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        XToastUtils.success("发布成功");
                        // Delays the page pop by 1000 ms so the success toast is visible before
                        // leaving.
                        new Handler().postDelayed(() -> AddGoodsFragment.this.popToBack(), 1000);
                    }
                });
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker() {
        if (this.mDatePicker == null) {
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                // Writes the chosen date with the yyyyMMdd pattern and switches from the
                // placeholder colour to normal text colour. The new text no longer matches the
                // placeholder checked in handlerSubmit.
                goods_add_dp_planzhuangzai.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                goods_add_dp_planzhuangzai.setTextColor(Color.parseColor("#262626"));
            }).setTimeSelectChangeListener(date -> L.i(TAG, "onTimeSelectChanged")).setTitleText("计划装载日期").build();
        }
        mDatePicker.show();
    }

    @Override
    protected void initListeners() {
        // Must come before the watchers below, because their first keystroke calls keywordChanged,
        // which pushes into publishSubject.
        this.initDebounce(); // 启用防抖动

        // 装载港
        goods_add_met_zhuangzaigang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Consumes one change after a pick: it resets the flag and returns before
                // searching or clearing the tag, so a suggestion's name written by setText keeps
                // the id just stored.
                if (isShowTip == 1) {
                    isShowTip = 0;
                    return;
                }

                keywordChanged(s.toString());
                // Any real edit invalidates a previously picked port, so the id tag is dropped
                // until a new suggestion is chosen.
                goods_add_met_zhuangzaigang.setTag(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 装载港获取焦点时，提示列表显示在装载港下方；失去焦点时延时隐藏
        goods_add_met_zhuangzaigang.setOnFocusChangeListener((v, hasFocus) -> {
            // On focus loss the list is hidden 500 ms later on a background scheduler, posted back
            // to the view's thread; the scheduler's thread ends after that one task. The list
            // therefore stays visible for half a second after focus leaves.
            if (!hasFocus) {
                isShowTip = 0;
                isClick = false;
                ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                scheduledExecutorService.schedule(() -> {
                    if (!isClick) {
                        ll_01_tip.post(() -> ll_01_tip.setVisibility(View.GONE));
                    }
                }, 500, TimeUnit.MILLISECONDS);
                scheduledExecutorService.shutdown();
            } else {
                // Anchors the suggestion list below the loading-port row (ll_01) and attaches this
                // field's adapter, which also decides where later search results go.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_01_tip.getLayoutParams();
                layoutParams.topToBottom = R.id.ll_01;
                ll_01_tip.setLayoutParams(layoutParams);

                rv_body.setAdapter(zhuangAdapter);
            }
        });

        // 卸载港
        goods_add_met_xiezaigang.setOnFocusChangeListener((v, hasFocus) -> {
            // Same as the loading-port handler, but anchors the list under ll_02 and attaches the
            // unloading adapter.
            if (!hasFocus) {
                isShowTip = 0;
                isClick = false;
                ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                scheduledExecutorService.schedule(() -> {
                    if (!isClick) {
                        ll_01_tip.post(() -> ll_01_tip.setVisibility(View.GONE));
                    }
                }, 500, TimeUnit.MILLISECONDS);
                scheduledExecutorService.shutdown();
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_01_tip.getLayoutParams();
                layoutParams.topToBottom = R.id.ll_02;
                ll_01_tip.setLayoutParams(layoutParams);

                rv_body.setAdapter(xieAdapter);
            }
        });

        // 装载港选择
        zhuangAdapter.setOnItemClickListener((itemView, pos) -> {
            ll_01_tip.setVisibility(View.GONE);

            JSONObject item = (JSONObject) itemView.getTag();
            goods_add_met_zhuangzaigang.setTag(item.getString("id"));
            isShowTip = 1;
            goods_add_met_zhuangzaigang.setText(item.getString("name"));
        });

        // 卸载港选择
        xieAdapter.setOnItemClickListener((itemView, pos) -> {
            ll_01_tip.setVisibility(View.GONE);

            JSONObject item = (JSONObject) itemView.getTag();
            goods_add_met_xiezaigang.setTag(item.getString("id"));
            isShowTip = 1;
            goods_add_met_xiezaigang.setText(item.getString("name"));
        });

        // 卸载港
        goods_add_met_xiezaigang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isShowTip == 1) {
                    isShowTip = 0;
                    return;
                }

                keywordChanged(s.toString());
                goods_add_met_xiezaigang.setTag(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 初始化港口搜索列表
     */
    private void initSearchPortList() {
        zhuangAdapter = new FleetAdapter();
        xieAdapter = new FleetAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // One vertical layout manager is shared, and only the adapter is swapped per field.
        rv_body.setLayoutManager(manager);
    }

    /**
     * 防抖逻辑
     * 输入框 防抖动
     */
    private void initDebounce() {
        // distinctUntilChanged drops a keyword equal to the previous one, then debounce emits only
        // after 200 ms without new input. Example: typing "wu" then "wuh" within 200 ms sends only
        // "wuh". Typing "a", deleting it and typing "a" again sends nothing the second time,
        // because the empty keyword never enters the stream.
        publishSubject = PublishSubject.create();
        publishSubject
                .distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    L.d(TAG, "req:" + s);
                    ScbHttpProxy
                            .proxy(ShipService.class)
                            .selectPortByPortName(s)
                            .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                                @Override
                                protected void onSuccess(ResultBody resultBody) {
                                    // A missing or empty "array" hides the list but leaves the
                                    // adapter's previous items in place.
                                    JSONArray jsonArray = resultBody.getJSONArray("array");
                                    if (jsonArray == null || jsonArray.size() == 0) {
                                        ll_01_tip.setVisibility(View.GONE);
                                        return;
                                    }

                                    ll_01_tip.setVisibility(View.VISIBLE);
                                    List<JSONObject> itemList = jsonArray.toJavaList(JSONObject.class);

                                    // Results go to whichever adapter rv_body holds when the
                                    // response arrives, which follows the field currently or most
                                    // recently focused.
                                    if (rv_body.getAdapter() == zhuangAdapter)
                                        zhuangAdapter.refresh(itemList);
                                    else
                                        xieAdapter.refresh(itemList);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    // On failure the list is hidden and the current adapter is
                                    // emptied, so stale suggestions are not shown on the next
                                    // focus.
                                    super.onError(e);
                                    ll_01_tip.setVisibility(View.GONE);

                                    if (rv_body.getAdapter() == zhuangAdapter) {
                                        zhuangAdapter.refresh(new ArrayList<>());
                                    } else {
                                        xieAdapter.refresh(new ArrayList<>());
                                    }
                                }
                            });
                });
    }

    /**
     * 关键字变化
     */
    public void keywordChanged(String keyword) {
        // An empty keyword only hides the list and is never sent, so a cleared field makes no
        // request.
        boolean isEmpty = keyword.length() < 1;
        if (isEmpty) {
            ll_01_tip.setVisibility(View.GONE);
            return;
        }

        publishSubject.onNext(keyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_add;
    }

    @BindView(R.id.goods_add_dp_planzhuangzai)
    TextView goods_add_dp_planzhuangzai;
    @BindView(R.id.goods_add_met_zhuangzaigang)
    MaterialEditText goods_add_met_zhuangzaigang;
    @BindView(R.id.goods_add_met_xiezaigang)
    MaterialEditText goods_add_met_xiezaigang;
    @BindView(R.id.goods_add_met_goodsname)
    MaterialEditText goods_add_met_goodsname;
    @BindView(R.id.goods_add_met_minton)
    MaterialEditText goods_add_met_minton;
    @BindView(R.id.goods_add_met_maxton)
    MaterialEditText goods_add_met_maxton;
    @BindView(R.id.goods_add_met_floatday)
    MaterialEditText goods_add_met_floatday;
    @BindView(R.id.goods_add_met_remark)
    MultiLineEditText goods_add_met_remark;
    @BindView(R.id.goods_add_met_lianxiren)
    MaterialEditText goods_add_met_lianxiren;
    @BindView(R.id.goods_add_met_phone)
    MaterialEditText goods_add_met_phone;
    @BindView(R.id.goods_add_s_isxiaolaba)
    Switch goods_add_s_isxiaolaba;
    @BindView(R.id.goods_add_s_ishaomabaohu)
    Switch goods_add_s_ishaomabaohu;
    @BindView(R.id.goods_add_ll_haomabaohu)
    LinearLayout goods_add_ll_haomabaohu;
}
