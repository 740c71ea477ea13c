/*
 * Lets the user fill in and publish a ship listing: vessel name, tonnage, empty port, empty date,
 * float days, remark and contact. The contact name and mobile are prefilled from the stored user
 * info. Typing in the empty-port field feeds a PublishSubject that drops repeated keywords and
 * waits for 200 ms of quiet before it queries ports by name. Matches appear in a suggestion panel
 * backed by FleetAdapter. Picking a match stores the port id as the field's tag and writes the
 * name back, while isShowTip keeps that text change from starting a new search. Submit validates
 * the form, sends it with the tag as the port id, and closes the page one second after success.
 */
package com.talrenex.shipper.fragment.ship;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.concurrent.TimeUnit;

@Page(name = "ship_publish", anim = CoreAnim.none)
public class AddShipFragment extends BaseFragment {
    private static final String TAG = AddShipFragment.class.getSimpleName();

    @BindView(R.id.met_shipname)
    MaterialEditText met_shipname;
    @BindView(R.id.met_ton)
    MaterialEditText met_ton;
    @BindView(R.id.met_konggang)
    MaterialEditText met_konggang;
    @BindView(R.id.tv_kongdate)
    TextView tv_kongdate;
    @BindView(R.id.met_floatday)
    MaterialEditText met_floatday;
    @BindView(R.id.met_remark)
    MultiLineEditText met_remark;
    @BindView(R.id.met_lianxiren)
    MaterialEditText met_lianxiren;
    @BindView(R.id.met_phone)
    MaterialEditText met_phone;
    @BindView(R.id.ll_01_tip)
    LinearLayout ll_01_tip;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;

    /**
     * Suggestion list adapter, created in initSearchPortList; initListeners dereferences it, so it
     * relies on initViews having run first.
     */
    FleetAdapter adapter;
    /**
     * Built on the first tap of the date field and reused on every later tap.
     */
    private TimePickerView mDatePicker;
    /**
     * Created in initDebounce, which initListeners calls before the port text watcher is attached,
     * so it exists before the first watched text change.
     */
    private PublishSubject<String> publishSubject;
    /**
     * 1 marks the next port-field text change as written by a picked suggestion, so it must not
     * search; the watcher resets it to 0 when it consumes the change, and so does losing focus.
     */
    private int isShowTip = 0;
    /**
     * Set by a suggestion tap so that the delayed hide scheduled on focus loss leaves the panel
     * alone.
     */
    private boolean isClick = false;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle()
                .setImmersive(true);
        titleBar.setTitle("发布船盘");
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected void initViews() {
        L.d(TAG, "initViews()");

        // A null user info leaves the contact fields empty for the user to type.
        JSONObject userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            met_lianxiren.setText(userInfo.getString("name"));
            met_phone.setText(userInfo.getString("mobile"));
        }

        initSearchPortList();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
    }

    /**
     * Both the empty-date text and the submit button route here; a tap on the date text opens the
     * picker.
     */
    @OnClick({R.id.tv_kongdate, R.id.btn_submit})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                handlerSubmit(v);
                break;
            case R.id.tv_kongdate:
                showDatePicker();
            default:
                break;
        }
    }

    private void handlerSubmit(View v) {
        // The && chain short-circuits, so fields after the first failing one are not validated
        // until it passes.
        if (met_shipname.validate()
                && met_ton.validate()
                && met_konggang.validate()
                && met_floatday.validate()
                && met_lianxiren.validate()
                && met_phone.validate()
        ) {
            String kongdate = tv_kongdate.getText().toString();
            // The date text starts as the placeholder prompt and only the picker callback replaces
            // it, so blank text or the unchanged prompt both count as no date chosen.
            if (StrUtil.isBlank(kongdate)
                    || StrUtil.equals("请选择 >", kongdate)) {
                XToastUtils.info("请选择空船日期");
                return;
            }

            // Float days above 5 are rejected: 6 shows the toast, while 5 is accepted.
            if (Integer.parseInt(met_floatday.getEditValue()) > 5) {
                XToastUtils.info("浮动天数输入有误");
                return;
            }

            // The last argument is the port id from the field's tag. It is set by a suggestion tap
            // and cleared by any typed edit, so a port name typed by hand without picking a match
            // sends null.
            ScbHttpProxy.proxy(ShipGoodsService.class)
                    .createPublishShip(
                            met_lianxiren.getEditValue(),
                            met_phone.getEditValue(),
                            met_konggang.getEditValue(),
                            kongdate,
                            met_floatday.getEditValue(),
                            met_shipname.getEditValue(),
                            met_ton.getEditValue(),
                            met_remark.getContentText(),
                            Optional.ofNullable(met_konggang.getTag())
                                    .map(String::valueOf)
                                    .orElse(null)
                    )
                    .subscribeWith(new TipProgressLoadingSubscriber<JSONObject>(new LoadingDialogLoader(getContext())) {

                        // Shows the toast first, then pops the page after 1000 ms, so the user
                        // sees the result before leaving.
                        @Override
                        protected void onSuccess(JSONObject result) {
                            XToastUtils.success("发布成功");

                            // 延迟1秒关闭页面
                            new Handler().postDelayed(()-> {
                                // 关闭该页面，回退
                                popToBack();
                            }, 1000);
                        }
                    });
        }
    }

    /**
     * 弹窗日期选择框
     */
    private void showDatePicker() {
        if (mDatePicker == null) {
            // The selection callback formats the date with the yyyyMMdd pattern and switches the
            // text from placeholder colour to the normal dark text colour.
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) ->{
                tv_kongdate.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                tv_kongdate.setTextColor(Color.parseColor("#262626"));
            })
                    .setTimeSelectChangeListener(date -> L.i(TAG, "onTimeSelectChanged"))
                    .setTitleText("空船日期")
                    .build();
        }
        mDatePicker.show();
    }

    /**
     * Sets up a vertical list inside the ll_01_tip panel to hold port suggestions.
     */
    private void initSearchPortList() {
        adapter = new FleetAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(layoutManager);
        rv_body.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        initDebounce();

        // Order matters here. isClick is set first so a pending focus-loss hide is skipped.
        // isShowTip becomes 1 before setText, so the watcher consumes the flag and neither
        // searches nor clears the tag that was just set to the port id.
        adapter.setOnItemClickListener((view, position) -> {
            isClick = true;
            ll_01_tip.setVisibility(View.GONE);
            // Expects the row view's tag to be a JSONObject carrying id and name.
            JSONObject tag = (JSONObject)view.getTag();
            met_konggang.setTag(tag.getString("id"));
            isShowTip = 1;
            met_konggang.setText(tag.getString("name"));
        });

        // On focus loss the panel is hidden after 500 ms rather than at once, so a suggestion tap
        // that arrives within that time can still set isClick and keep it.
        met_konggang.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                isShowTip = 0;
                isClick = false;
                // 延迟0.5秒，在主线程中隐藏提示
                ll_01_tip.postDelayed(()-> {
                    if (!isClick)
                        ll_01_tip.setVisibility(View.GONE);
                }, 500);
            }
        });

        // 空港输入框
        met_konggang.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The flag is consumed by exactly one text change: the one caused by setText after
                // a pick.
                if (isShowTip == 1) {
                    isShowTip = 0;
                    return;
                }
                // Any user edit searches on the new text and drops the stored id, so an edited
                // name is never submitted with the previously picked port's id.
                keywordChanged(s.toString());
                met_konggang.setTag(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 初始化简单防抖器
     */
    private void initDebounce() {
        // distinctUntilChanged drops a keyword equal to the previous one, and debounce then emits
        // only the last keyword after 200 ms with no new input. For example, "a" then "ab" typed
        // within 200 ms yields one search for "ab". Results are handled on the main thread because
        // processSearch's callbacks touch views.
        publishSubject = PublishSubject.create();
        publishSubject
                .distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String next) -> {
                    L.d(TAG, "req:" + next);
                    processSearch(next);
                });
    }

    /**
     * 根据关键字查询数据
     * @param portName 港口名称关键字
     */
    private void processSearch(String portName) {
        // A non-empty array shows the panel and replaces the list. A missing or empty array hides
        // the panel but keeps the old rows. An error hides the panel and empties the list.
        ScbHttpProxy.proxy(ShipService.class)
                .selectPortByPortName(portName)
                .subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                    @Override
                    protected void onSuccess(ResultBody result) {
                        JSONArray array = result.getJSONArray("array");
                        if (array != null && array.size() != 0) {
                            ll_01_tip.setVisibility(View.VISIBLE);
                            List<JSONObject> list = array.toJavaList(JSONObject.class);
                            adapter.refresh(list);
                        } else {
                            ll_01_tip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        ll_01_tip.setVisibility(View.GONE);
                        adapter.refresh(new ArrayList<>());
                    }
                });
    }
    
    /**
     * Empty text hides the panel at once and is not sent to the debouncer, so clearing the field
     * never triggers a search.
     */
    public void keywordChanged(String keyword) {
        boolean empty = keyword.length() < 1;
        if(empty) {
            ll_01_tip.setVisibility(View.GONE);
        } else {
            publishSubject.onNext(keyword);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ship_add;
    }

}
