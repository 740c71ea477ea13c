/*
 * Code-entry page of phone login. It reads the number from the "phone" argument, starts a
 * 60-second resend countdown on the get-code label and listens to the code input. When the input
 * is complete it logs in with the number, the code and the stored push client id. On success it
 * stores the user info and token and switches to MainActivity; on failure it shows a toast and the
 * inline hint. Tapping the label after the countdown ends requests a new code and restarts the
 * countdown.
 */
package com.talrenex.shipper.fragment.login;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.UserService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.MMKVUtils;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * @desc : 验证码登录页
 *
 */
@Page(name = "login_code")
public class LoginVerifyCodeFragment extends BaseFragment implements VerifyCodeEditText.OnInputListener {

    @BindView(R.id.tv_login_tip_header)
    TextView tv_login_tip_header;

    @BindView(R.id.tv_login_info) TextView tv_login_info;

    @BindView(R.id.vcet_login_verify_code)
    VerifyCodeEditText vcet_login_verify_code;

    @BindView(R.id.tv_login_get_code) TextView tv_login_get_code;

    /**
     * Created in initViews and recycled in onDestroyView; sendVerifyCode reuses it to restart the
     * countdown.
     */
    private CountDownButtonHelper mCountDownHelper;

    /**
     * Set only from the arguments and used by both resend and login, so codes are sent to and
     * checked against the same number.
     */
    private String phone;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitle("登录");
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        return titleBar;
    }

    @Override
    protected void initViews() {
        L.d(this.getClass().getSimpleName(), "initViews()");

        // getArguments() must be non-null, as LoginFormFragment ensures; without a "phone" entry
        // the header reads "已发送至 null".
        phone = getArguments().getString("phone");
        tv_login_tip_header.setText(String.format("已发送至 %s", phone));

        // Started at once, matching the code already requested on the previous page.
        this.mCountDownHelper = new CountDownButtonHelper(tv_login_get_code, 60);
        mCountDownHelper.start();
        mCountDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onCountDown(int time) {
                // Shows time + 1, so a callback with time 59 reads 重新获取(60) and one with 0 reads
                // 重新获取(1).
                tv_login_get_code.setText("重新获取(" + (time + 1) + ")");
                tv_login_get_code.setTextColor(Color.parseColor("#8C8C8C"));

            }

            @Override
            public void onFinished() {
                // onViewClicked compares against this exact text, so the label's text also records
                // whether a resend is allowed.
                tv_login_get_code.setText("重新获取");
                tv_login_get_code.setTextColor(Color.parseColor("#2763DD"));
            }
        });
    }

    @Override
    protected void initListeners() {
        vcet_login_verify_code.setOnInputListener(this);
    }


    @SingleClick
    @OnClick({R.id.tv_login_get_code})
    public void onViewClicked(TextView view) {
        // During the countdown the label has a "(n)" suffix, so taps are ignored until onFinished
        // restores the bare text.
        if ("重新获取".equals(view.getText().toString())) {
            sendVerifyCode(phone);
            // 重置提示信息
            tv_login_info.setVisibility(View.GONE);
        }
    }

    /**
     * 发送验证码
     * @param phoneNumber
     */
    private void sendVerifyCode(String phoneNumber) {
        ScbHttpProxy.proxy(UserService.class)
                .sendVerifyCode(phoneNumber).subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody result) {
                        L.i(LoginFormFragment.class.getSimpleName(), JSONObject.toJSONString(result));
                        if (result.isSuccess()) {
                            XToastUtils.toast("发送成功");
                            // The countdown restarts only on success; a failed request leaves the
                            // label in its finished state so it can be tapped again.
                            mCountDownHelper.start();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view torn down before initViews created the helper.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        super.onDestroyView();
    }

    @Override
    public void onChange(String input) {

    }

    @Override
    public void onComplete(String input) {
        // The push client id is null when none was stored and is passed on as is.
        ScbHttpProxy.proxy(UserService.class)
            .loginByVerifyCode(phone, input, MMKVUtils.getString("GETUI_CLIENTID_KEY", null))
            .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                @Override
                protected void onSuccess(ResultBody result) {
                    // Example: a "data" of "-1", or no "data" key, counts as a wrong code; any
                    // other value is taken as the user record, and the token is read from the
                    // top-level "token" key.
                    if (result.containsKey("data") && !"-1".equals(result.getString("data"))) {
                        tv_login_info.setVisibility(View.GONE);
                        UserUtils.setUserInfo(result.data());
                        onLoginSuccess(result.getString("token"));
                    } else {
                        XToastUtils.toast("验证码错误");
                        tv_login_info.setVisibility(View.VISIBLE);
                    }
                }
            });
    }

    @Override
    public void onClear() {

    }

    private void onLoginSuccess(String token) {
        // The page changes only if TokenUtils accepts the token; otherwise the user stays here
        // with no message.
        if (TokenUtils.handleLoginSuccess(token)) {
            popToBack();
            ActivityUtils.startActivity(MainActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_verify_code;
    }

}
