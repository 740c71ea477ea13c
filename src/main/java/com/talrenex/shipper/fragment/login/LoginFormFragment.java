/*
 * Phone-number entry page of the login flow. A text watcher enables the get-code button only while
 * the field holds a valid 11-digit number starting with 1. Tapping the button checks the number
 * again, requests a code through UserService, and on a successful result opens
 * LoginVerifyCodeFragment with the number under "phone". A "跳过" title action leaves this page and
 * starts MainActivity without logging in.
 */
package com.talrenex.shipper.fragment.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.UserService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.L;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * @desc : 登录表单页面
 *
 */
@Page(name = "login")
public class LoginFormFragment extends BaseFragment {

    @BindView(R.id.btn_login_get_verify_code)
    Button btn_login_get_verify_code;

    @BindView(R.id.et_login_phone_number)
    EditText et_login_phone_number;


    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Resource 0 clears the left icon and the title is emptied, leaving the skip action as the
        // bar's only control.
        titleBar.setLeftImageResource(0);
        titleBar.setTitle("");
        titleBar.setActionTextColor(Color.parseColor("#262626"));

        titleBar.addAction(new TitleBar.TextAction("跳过") {
            @Override
            public void performAction(View view) {
                popToBack();
                ActivityUtils.startActivity(MainActivity.class);
            }
        });
        return titleBar;
    }

    @Override
    protected void initViews() {
        L.d(this.getClass().getSimpleName(), "initViews()");
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        et_login_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every text change, so the button's enabled state follows the current
                // text.
                String input = s.toString();
                btn_login_get_verify_code.setEnabled(matchesPhone(input));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 发送验证码方法
     */
    @OnClick({R.id.btn_login_get_verify_code})
    public void sendVerifyCode() {
        final String phone = et_login_phone_number.getText().toString();
        // Checked again on tap; an invalid number does nothing and shows no prompt.
        if (matchesPhone(phone)) {
            L.d(this.getClass().getSimpleName(), "input phone: " + phone);
            ScbHttpProxy.proxy(UserService.class).sendVerifyCode(phone).subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                @Override
                protected void onSuccess(ResultBody result) {
                    // Navigation happens only when the result reports success; phone is final, so
                    // the callback uses the number as it was at tap time.
                    if (result.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        openPage(LoginVerifyCodeFragment.class, bundle);
                    }
                }
            });
        }
    }

    /**
     * Example: "13800138000" passes; "1380013800" (10 chars) fails the length test; "23800138000"
     * and "138001380001" fail the pattern, because String.matches needs the whole string to be a 1
     * followed by exactly ten digits.
     */
    private boolean matchesPhone(String phone) {
        if (phone.length() < 11) {
            return false;
        }

        if (!phone.matches("[1]\\d{10}")) {
            return false;
        }

        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_form;
    }

}
