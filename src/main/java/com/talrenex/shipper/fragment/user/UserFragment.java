/*
 * The profile tab. On first load it fills the avatar, nickname, phone and company from the stored
 * user info, and it sends row taps to other activities or pages. The app version is shown whether
 * or not user info exists. When no user info is stored, the load returns early and the rows keep
 * the visibility the layout gives them. Taps on the avatar or name do nothing while a token is
 * held; otherwise they pop back and run the logout handler. Logout itself asks for confirmation
 * first.
 */
package com.talrenex.shipper.fragment.user;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.EditUserProfileActivity;
import com.talrenex.shipper.activity.RmAccountActivity;
import com.talrenex.shipper.activity.UserGroupActivity;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.fragment.kefu.KefuFragment;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.UserUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.app.AppUtils;

@Page(name = "user")
public class UserFragment extends BaseFragment {
    @BindView(R.id.riv_avatar)
    RadiusImageView riv_avatar;
    @BindView(R.id.tv_text_avatar)
    TextView tv_text_avatar;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.rl_logout)
    RelativeLayout rl_logout;
    @BindView(R.id.rl_rm_account)
    RelativeLayout rl_rm_account;
    @BindView(R.id.rl_customer_service)
    RelativeLayout rl_customer_service;
    @BindView(R.id.rl_group)
    RelativeLayout rl_group;
    @BindView(R.id.ll_edit_profile)
    LinearLayout ll_edit_profile;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.tv_company)
    TextView tv_company;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // The version is set in initViews rather than in firstLoadPage. That way it appears even
        // when the early return below skips the user fields.
        tv_version.setText(AppUtils.getAppVersionName());
    }

    @Override
    protected void firstLoadPage() {
        JSONObject userInfo = UserUtils.getUserInfo();
        // With no stored user info nothing is shown or changed, including the rows that
        // showUserInfo would reveal.
        if(userInfo == null) return;

        showUserInfo(true);
        String avatar = userInfo.getString("userimg");
        String nickname = userInfo.getString("name");
        // A text initial replaces the image only when there is no avatar but there is a nickname.
        // For example, avatar "" and name "Lee" shows "L". In every other case the image loader
        // gets the avatar value, even a blank one. isNotBlank guarantees the nickname has at least
        // one character, so the substring call cannot go out of range.
        if(StrUtil.isBlank(avatar) && StrUtil.isNotBlank(nickname)) {
            tv_text_avatar.setText(nickname.substring(0, 1));
        } else {
            ImageLoader.get().loadImage(riv_avatar, avatar);
        }
        tv_nickname.setText(nickname);
        tv_phone.setText(userInfo.getString("mobile"));

        String companyname = userInfo.getString("companyname");
        // The company row is only ever made visible here, never hidden. Its hidden state for users
        // without a company comes from the layout.
        if(StrUtil.isNotBlank(companyname)){
            ll_company.setVisibility(View.VISIBLE);
            tv_company.setText(companyname);
        }
    }


    private void showUserInfo(boolean withUserData){
        // INVISIBLE keeps each row's space in the layout, whereas GONE would collapse it. The page
        // height therefore stays the same in both states.
        ll_phone.setVisibility(withUserData ? View.VISIBLE : View.INVISIBLE);
        ll_edit_profile.setVisibility(withUserData ? View.VISIBLE : View.INVISIBLE);
        rl_logout.setVisibility(withUserData ? View.VISIBLE : View.INVISIBLE);
        rl_rm_account.setVisibility(withUserData ? View.VISIBLE : View.INVISIBLE);
        rl_customer_service.setVisibility(withUserData ? View.VISIBLE : View.INVISIBLE);
        rl_group.setVisibility(withUserData ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.rl_rm_account)
    public void rmAccountClick(View view){
        // Each launch adds FLAG_ACTIVITY_NEW_TASK and goes through ActivityUtils rather than the
        // fragment's own startActivity.
        ActivityUtils.startActivity(new Intent(getContext(), RmAccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @OnClick(R.id.rl_group)
    public void groupClick(View view){
        ActivityUtils.startActivity(new Intent(getContext(), UserGroupActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @OnClick(R.id.ll_edit_profile)
    public void editProfile(){
        ActivityUtils.startActivity(new Intent(getContext(), EditUserProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @OnClick({R.id.riv_avatar, R.id.tv_nickname, R.id.tv_text_avatar})
    public void loginClick(View view){
        // A held token turns these three taps into no-ops. Only a page without a token reacts.
        if(TokenUtils.hasToken()){
            return;
        }
        popToBack();
        TokenUtils.handleLogoutSuccess();
    }

    @OnClick(R.id.rl_about)
    public void toAboutClick(View view){
        openNewPage(AboutFragment.class);
    }

    @OnClick(R.id.rl_customer_service)
    public void kefuClick(View view){
        openNewPage(KefuFragment.class);
    }

    @OnClick(R.id.rl_logout)
    public void logoutClick(View view) {
        DialogLoader.getInstance().showConfirmDialog(getContext(), "确定要退出吗？", "退出", (dialog, which) -> {
            dialog.dismiss();

            // This page pops itself with popToBack, whereas the settings page finishes its
            // activity. Both then run the same logout handler. No push unbind happens on this
            // path.
            popToBack();
            TokenUtils.handleLogoutSuccess();
        }, "取消", (dialog, which) -> {
            dialog.dismiss();
        });
    }

    private void showVip(){
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }
}
