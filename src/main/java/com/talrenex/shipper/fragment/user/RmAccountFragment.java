/*
 * Shows the account-removal page with a white title bar. When the views are set up, it fills a
 * text view with a phone number fetched by getKFPhone. The request is asynchronous, so the text
 * view keeps its layout text until a non-blank number arrives.
 */
package com.talrenex.shipper.fragment.user;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.CommonService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "user_rm_account")
public class RmAccountFragment extends BaseFragment {

    @BindView(R.id.tv_kf_phone)
    TextView tv_kf_phone;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setTitle("注销账户");

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_rm_account;
    }

    @Override
    protected void initViews() {
        initKfPhone();
    }

    private void initKfPhone() {
        // Only success is overridden, so failures get TipRequestSubscriber's default handling.
        ScbHttpProxy.proxy(CommonService.class).getKFPhone().subscribeWith(new TipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody resultBody) {
                // The number is the data field of the response body, read as a string.
                String kfPhone = resultBody.getString("data");
                // Null, empty or whitespace-only values leave the previous text in place.
                if (StrUtil.isNotBlank(kfPhone)) {
                    tv_kf_phone.setText(kfPhone);
                }
            }
        });
    }
}
