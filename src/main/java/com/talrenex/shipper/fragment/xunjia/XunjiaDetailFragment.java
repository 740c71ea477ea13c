/*
 * Shows one inquiry, chosen by the "id" argument, and decides whether the user may quote on it.
 * initViews sends two independent requests. The first stores any existing quote in baojiaInfo. The
 * second stores the inquiry in xunjiaInfo, fills the header views and the key/value list, and
 * greys out the button when the response marks the inquiry as ended. qubaojiaClick reads both
 * fields when the button is pressed. Because the requests finish asynchronously and in no fixed
 * order, a click that arrives before they return sees null fields.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.BiddingService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * 调起报价
 */
@Page(name = "xunjia_detail")
public class XunjiaDetailFragment extends BaseFragment {

    private static final String TAG = XunjiaDetailFragment.class.getSimpleName();

    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.btn_qubaojia)
    Button btn_qubaojia;

    /**
     * 询价信息
     */
    private JSONObject xunjiaInfo;

    /**
     * 报价信息
     */
    private JSONObject baojiaInfo;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        // parseColor reads this as #AARRGGBB, so the bar is blue with an alpha of 0xdf (about 87%
        // opaque) rather than fully solid.
        titleBar.setBackgroundColor(Color.parseColor("#df2359C7"));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setTitle("询价");
        StatusBarUtils.initStatusBarStyle(getActivity(),false,Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xunjia_detail;
    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null here or this line throws. A blank id stops before any
        // request, so both JSON fields stay null and a later click only shows the parameter-error
        // toast.
        String id = getArguments().getString("id");
        if (StrUtil.isBlank(id)) {
            ToastUtils.toast("非法进入");
            return;
        }
        // Without a token no request is sent. The page stays empty until initViews runs again;
        // onResume only calls checkLogin.
        if (!TokenUtils.hasToken()) {
            return;
        }
        // Whatever data this returns becomes baojiaInfo. A non-null value makes qubaojiaClick
        // refuse a second quote, and null data leaves quoting open.
        ScbHttpProxy.proxy(BiddingService.class)
                .selectOneBySpare1AndUid(id)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        baojiaInfo = resultBody.data();
                    }
                });

        ScbHttpProxy.proxy(BiddingService.class)
                .selectBiddingOneById(id)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        JSONObject data = resultBody.data();
                        // On null data xunjiaInfo stays null, the views keep their layout
                        // defaults, and a click reports a parameter error.
                        if (data == null) {
                            return;
                        }
                        xunjiaInfo = data;
                        tv_company_name.setText(data.getString("companyName"));
                        tv_no.setText("询价编号：" + data.getString("text4"));
                        tv_start.setText(data.getString("loadingPort"));
                        tv_end.setText(data.getString("unloadingPort"));
                        setContent(data);
                        tv_contacts.setText(data.getString("contactName"));
                        tv_phone.setText(data.getString("contactPhone"));

                        // isDeed is read from the top level of the response, not from data. Only a
                        // present, true value ends quoting; a missing or false value leaves the
                        // button enabled.
                        if (resultBody.containsKey("isDeed")) {
                            if (resultBody.getBooleanValue("isDeed")) {
                                btn_qubaojia.setText("询价已结束");
                                btn_qubaojia.setEnabled(false);
                                btn_qubaojia.setBackgroundColor(Color.parseColor("#D6DDE1"));
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
    }

    @OnClick(R.id.btn_qubaojia)
    public void qubaojiaClick(View view) {
        // The checks run in a fixed order: the inquiry must be loaded, no quote may exist yet, and
        // only then is the target chosen.
        if (xunjiaInfo == null) {
            XToastUtils.toast("参数错误");
            return;
        }
        if (baojiaInfo != null) {
            XToastUtils.toast("已经报价完成，无需再次报价！");
            return;
        }
        Integer inPlatform = xunjiaInfo.getInteger("inPlatform");
        // Only an explicit 0 sends the user to the external URL. A missing or any other value
        // falls through to the in-app quote page.
        if (inPlatform != null && inPlatform == 0) {
            String biddingUrl = xunjiaInfo.getString("biddingUrl");
            if (StrUtil.isBlank(biddingUrl)) {
                XToastUtils.toast("未设置跳转到第三方平台的URL");
                return;
            }
            // "知道了" opens biddingUrl in a browser page and then closes the dialog. "否" only closes
            // it.
            DialogLoader.getInstance().showConfirmDialog(getContext(), "正在跳转到服务平台，如有问题随时联系\"搜船宝\"", "知道了",
                    ((dialog, which) -> {
                        Utils.goWeb(getContext(), biddingUrl);
                        dialog.dismiss();
                    }), "否", ((dialog, which) -> dialog.dismiss()));
            return;
        }
        Bundle bundle = new Bundle();
        // The whole inquiry is passed as a JSON string under "data", so XunjiaBaojiaFragment
        // receives the same fields shown here.
        bundle.putString("data", xunjiaInfo.toJSONString());
        openPage(XunjiaBaojiaFragment.class, bundle);
    }

    /**
     * Builds the rows in a fixed order, then attaches a new layout manager and adapter to
     * rv_content each time it is called.
     */
    private void setContent(JSONObject data) {
        List<JSONObject> list = new ArrayList<>();
        list.add(addField("航次受载期", data.getString("shouzaiTime")));
        list.add(addField("浮动天数", String.format("±%s 天", data.getInteger("plusOrMinusDays"))));
        // The tonnage range joins whichever bounds exist. minTons 100 and maxTons 200 give "100 ~
        // 200 吨", only one bound gives "100 吨", and neither gives an empty string, so the row is
        // skipped.
        StringJoiner loadSj = new StringJoiner(" ~ ");
        Integer minTons = data.getInteger("minTons");
        Integer maxTons = data.getInteger("maxTons");
        if (minTons != null) {
            loadSj.add("" + minTons);
        }
        if (maxTons != null) {
            loadSj.add("" + maxTons);
        }
        if (StrUtil.isNotBlank(loadSj.toString())) {
            list.add(addField("货量", loadSj.toString() + " 吨"));
        }
        list.add(addField("货种", data.getString("goodsCategories")));
        list.add(addField("报价截止", data.getString("deelLineTime")));
        list.add(addField("询价要求", data.getString("biddingDemand")));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        // Each row is a JSONObject made by addField, and its "key" and "value" fill the two text
        // views of adapter_message_content.
        SmartRecyclerAdapter<JSONObject> adapter = new SmartRecyclerAdapter<JSONObject>(list, R.layout.adapter_message_content) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, JSONObject jsonObject, int position) {
                holder.text(R.id.tv_key, jsonObject.getString("key"));
                holder.text(R.id.tv_value, jsonObject.getString("value"));
            }
        };
        rv_content.setAdapter(adapter);
    }


    /**
     * Wraps a label and a value into the row shape that the adapter in setContent reads.
     */
    private JSONObject addField(String key, String value) {
        JSONObject object = new JSONObject();
        object.put("key", key);
        object.put("value", value);
        return object;
    }
}
