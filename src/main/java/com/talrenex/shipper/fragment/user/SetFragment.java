/*
 * A settings page whose only action is logging out. A confirm dialog guards the logout. If a push
 * client id is stored, a request to unbind it is sent first, with a loading dialog. When that
 * request ends, the activity is finished and the logout handler runs. With no stored id, those two
 * steps run at once. The title bar is restyled white with a dark title, and the status bar is set
 * to match.
 */
package com.talrenex.shipper.fragment.user;

import android.graphics.Color;
import android.view.View;

import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.UserService;
import com.talrenex.shipper.core.http.subscriber.NoTipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.MMKVUtils;
import com.talrenex.shipper.utils.TokenUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;

@Page(name = "user_set")
public class SetFragment extends BaseFragment {
    private static final int MSG_PUSH_DIABLE = 0;
    private static final int MSG_PUSH_ENABLE = 1;

    @Override
    protected TitleBar initTitle() {
        // The base class builds the bar and this method only restyles it. The status-bar call
        // below uses the same white, so the bar and the status bar show as one strip.
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("设置");
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }



    @Override
    protected void initViews() {

    }

    @OnClick(R.id.rl_logout)
    public void logoutClick(View view) {
        // Only the positive button starts logout. Both buttons dismiss the dialog before doing
        // anything else.
        DialogLoader.getInstance().showConfirmDialog(getContext(), "确定要退出吗？", "退出", (dialog, which) -> {
            dialog.dismiss();

            // The null default and the isNotBlank check mean a missing id and a blank id both take
            // the direct branch without a network request.
            String cid = MMKVUtils.getString("GETUI_CLIENTID_KEY", null);
            if(StrUtil.isNotBlank(cid)) {
                // unbind the push alias first; logout completes once the request ends, answered or failed
                ScbHttpProxy.proxy(UserService.class)
                        .unbindAlias(cid)
                        .subscribeWith(new NoTipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                            @Override
                            protected void onSuccess(ResultBody resultBody) {
                                System.out.println();
                            }
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // Forwarding to onComplete makes a failed unbind end the same way
                                // as a successful one. The activity still closes and the logout
                                // handler still runs, so the user is never stuck logged in because
                                // the server could not be reached.
                                onComplete();
                            }
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The activity is finished before the logout handler runs. This is
                                // the same order as the direct branch, so both paths leave the app
                                // in the same state.
                                getActivity().finish();
                                TokenUtils.handleLogoutSuccess();
                            }
                        });
            } else {
                // There is no id to unbind, so the same finish-then-logout pair runs without any
                // request.
                getActivity().finish();
                TokenUtils.handleLogoutSuccess();
            }
        }, "取消", (dialog, which) -> {
            dialog.dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_set;
    }
}
