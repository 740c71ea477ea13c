/*
 * Shows the confirmation after a ship has been added. Setting up its views raises the home ship
 * flag in GlobalData, and its two buttons either open a new add page or pop back.
 */
package com.talrenex.shipper.fragment.shipm;

import android.graphics.Color;

import butterknife.OnClick;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.utils.GlobalData;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 添加船舶-提交成功
 */
@Page(name = "shipm_add_success")
public class ShipmAddSuccessFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipm_add_success;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("船舶添加成功");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected void initViews() {
        // Runs every time this page's views are set up, so each successful add sets the flag to
        // true.
        GlobalData.setHomeShipNum(true);
    }

    @OnClick(R.id.btn_continue)
    public void backHome() {
        // Opens ShipmAddFragment again with an empty form for entering another ship.
        this.openPage(ShipmAddFragment.class, false);
    }

    @OnClick(R.id.btn_back)
    public void back() {
        popToBack();
    }
}
