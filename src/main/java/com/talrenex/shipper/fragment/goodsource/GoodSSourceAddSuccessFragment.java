/*
 * Shows a confirmation page after a cargo source is published, with a white immersive title bar.
 * When its views are set up it raises a global flag so the task history reloads the next time it
 * is shown. Its single button pops back out of this page.
 */
package com.talrenex.shipper.fragment.goodsource;

import android.graphics.Color;
import android.view.View;

import butterknife.OnClick;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.utils.GlobalData;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "goods_source_add_success")
public class GoodSSourceAddSuccessFragment extends BaseFragment {

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setImmersive(true);
        titleBar.setTitle("发布货源");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        // The status bar is given the same white as the title bar so the two read as one strip.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_source_add_success;
    }

    @Override
    protected void initViews() {
        // The flag is raised here rather than on button press, so the history reloads even if the
        // user leaves by the back arrow.
        GlobalData.setRefreshTaskHistory(true);
    }

    @OnClick(R.id.btn_back_home)
    public void backHome(View v){
        // Wired through the generated binding, which passes the tapped view in as v; v itself goes
        // unused.
        popToBack();
    }

}
