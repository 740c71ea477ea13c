package com.talrenex.shipper.fragment.user;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.sdkinit.XUpdateInit;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xutil.app.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Page(name = "about")
public class AboutFragment extends BaseFragment {
    @BindView(R.id.tv_version)
    TextView tv_version;

    @BindView(R.id.tv_copyright)
    TextView tv_copyright;

    @BindView(R.id.lv_list)
    XUIGroupListView lv_list;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("关于");
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initViews() {
        // The version name is read from the installed package each time the views are set up.
        tv_version.setText(String.format("版本号：%s", AppUtils.getAppVersionName()));

        // Rows appear in the order they are added. The section only shows once addTo attaches it
        // to lv_list, so that call must stay last in the chain.
        XUIGroupListView.newSection(getContext())
                .addItemView(lv_list.createItemView(getResources().getString(R.string.about_item_update)), view -> {
                    XUpdateInit.manualCheckUpdate(getContext(), true);
                })
                .addItemView(lv_list.createItemView(getResources().getString(R.string.about_item_agreement)), view -> {
                    Utils.goWeb(getContext(), "https://app.example/res/GcbUserAgreement.html");
                })
                .addItemView(lv_list.createItemView(getResources().getString(R.string.about_item_privacy)), view -> {
                    Utils.goWeb(getContext(), "https://app.example/res/GcbUserPrivacy.html");
                })
                .addItemView(lv_list.createItemView(getResources().getString(R.string.about_item_permission)), view -> {
                    openNewPage(PermissionFragment.class);
                })
                .addTo(lv_list);

        // The four-digit year from the device clock fills the about_copyright format string, which
        // must hold one placeholder that takes a string.
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        tv_copyright.setText(String.format(getResources().getString(R.string.about_copyright), year));
    }
}
