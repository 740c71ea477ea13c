/*
 * Loads one inquiry, named by the "sourceId" argument, while the views are built, showing a small
 * loading dialog. Each field is written into its text view as "label：value", with "--" for a blank
 * value. The loaded object is kept in source, and phoneClick reads the contact number from it;
 * before the load succeeds there is no number, so phoneClick shows a toast.
 */
package com.talrenex.shipper.fragment.source;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.BiddingService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.StringJoiner;

/**
 * 货源详情: the cargo source (an inquiry) "sourceId"; the phone button dials its contact.
 */
@Page(name = "source_detail")
public class SourceDetailFragment extends BaseFragment {

    /**
     * Null until the request succeeds; phoneClick checks for that.
     */
    private JSONObject source;

    @Override
    protected TitleBar initTitle() {
        // Starts from the base class's title bar and restyles it.
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("货源详情");
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_source_detail;
    }

    @Override
    protected void initViews() {
        ScbHttpProxy.proxy(BiddingService.class)
                .selectBiddingOneById(getArguments().getString("sourceId"))
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        // Stored before the fields are shown, so phoneClick can use it once the
                        // load has finished.
                        source = resultBody.data();
                        show(R.id.tv_source_route, "航线", source.getString("loadingPort") + " - " + source.getString("unloadingPort"));
                        show(R.id.tv_source_goods, "货种", source.getString("goodsCategories"));
                        // Joins whichever of minTons and maxTons are present: 100 and 200 give
                        // "100 ~ 200 吨", only 200 gives "200 吨", and neither gives "" through
                        // setEmptyValue, which show then turns into "--".
                        StringJoiner tons = new StringJoiner(" ~ ", "", " 吨").setEmptyValue("");
                        for (String key : new String[]{"minTons", "maxTons"}) {
                            // getInteger only tests whether the value is present; the text that is
                            // added comes from getString.
                            if (source.getInteger(key) != null) {
                                tons.add(source.getString(key));
                            }
                        }
                        show(R.id.tv_source_ton, "货量", tons.toString());
                        // A missing price stays null, so show prints "--" rather than "null元"; a
                        // price of 80 becomes "80元".
                        show(R.id.tv_source_price, "运价", source.getString("price") == null ? null : source.getString("price") + "元");
                        show(R.id.tv_source_loaddate, "受载期", source.getString("shouzaiTime"));
                        show(R.id.tv_source_enddate, "报价截止", source.getString("deelLineTime"));
                        show(R.id.tv_source_com, "货主", source.getString("companyName"));
                        show(R.id.tv_source_contact, "联系人", source.getString("contactName"));
                    }
                });
    }

    /**
     * blankToDefault also catches whitespace-only values, so label 货主 with null gives "货主：--".
     */
    private void show(int id, String label, String value) {
        ((TextView) findViewById(id)).setText(label + "：" + StrUtil.blankToDefault(value, "--"));
    }

    /**
     * Returns with a toast when the detail has not loaded or has no phone; otherwise it asks for
     * confirmation before doing anything.
     */
    public void phoneClick() {
        String phone = source == null ? null : source.getString("contactPhone");
        if (StrUtil.isBlank(phone)) {
            XToastUtils.toast("暂无联系电话");
            return;
        }
        DialogLoader.getInstance().showConfirmDialog(getContext(), "是否拨打电话给：" + phone, "是", (dialog, which) -> {
            dialog.dismiss();
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }, "否", (dialog, which) -> dialog.dismiss());
    }
}
