/*
 * Success page shown after a waybill is created. It sets up a white, immersive title bar with dark
 * title text and no left image, and offers one button that opens the waybill detail page.
 */
package com.talrenex.shipper.fragment.business;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.OnClick;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "business_add_success")
public class WaybillAddSuccessFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill_add_success;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar bar = super.initTitle().setImmersive(true);
        bar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        bar.setTitleColor(Color.parseColor("#262626"));
        // 0 is Android's null resource id, so no left image resource is supplied.
        bar.setLeftImageResource(0);
        bar.setTitle("创建运单");
        return bar;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound to btn_back_home despite its name; it opens WaybillDetailFragment and submits nothing.
     */
    @OnClick(R.id.btn_back_home)
    public void submitClick() {
        openPage(WaybillDetailFragment.class, false);
    }
}
