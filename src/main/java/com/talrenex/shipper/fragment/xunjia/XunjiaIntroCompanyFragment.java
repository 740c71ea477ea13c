/*
 * Shows a company's introduction, banner and contacts, but does not fill them in initViews. Data
 * arrives as a message with what 1 and a JSONObject in obj, sent to the handler exposed by
 * getHandler, which calls setData. The views must already be bound when that message is handled.
 * onDestroy drops any message still pending so that none reach the fragment afterwards.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.BaseHandler;
import com.talrenex.shipper.utils.L;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class XunjiaIntroCompanyFragment extends BaseFragment {

    private static final String TAG = XunjiaIntroCompanyFragment.class.getSimpleName();

    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.iv_intro)
    ImageView iv_intro;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Created with the fragment itself and passed to BaseHandler's constructor, so messages can be
     * posted before the view exists.
     */
    private XunjiaIntroCompanyHandler handler = new XunjiaIntroCompanyHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xunjia_intro_company;
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null gives this fragment no title bar of its own.
        return null;
    }

    @Override
    protected void initViews() {
        L.e("Xunjia", TAG + " >>  initViews");
    }

    public void setData(JSONObject companyInfo) {
        L.e("Xunjia", TAG + " >>  setData");
        tv_text1.setText(companyInfo.getString("briefIntroduction"));
        // Visibility follows whether the key exists, not its value, so a key with a null value
        // still shows the view.
        tv_text2.setVisibility(companyInfo.containsKey("employmentIdeality")?View.VISIBLE:View.GONE);
        tv_text2.setText(companyInfo.getString("employmentIdeality"));
        ImageLoader.get().loadImage(iv_intro, companyInfo.getString("banner"));
        tv_call.setVisibility(companyInfo.containsKey("linkman")?View.VISIBLE:View.GONE);
        tv_address.setVisibility(companyInfo.containsKey("contactAddress")?View.VISIBLE:View.GONE);
        // The prefix is always added, so a shown row reads "联系人：" followed by the value.
        tv_call.setText("联系人：" + companyInfo.getString("linkman"));
        tv_address.setText("联系地址：" + companyInfo.getString("contactAddress"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every queued callback and message for this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public Handler getHandler() {
        return handler;
    }

    private class XunjiaIntroCompanyHandler extends BaseHandler {
        public XunjiaIntroCompanyHandler(Fragment fragment) {
            super(fragment);
        }

        @Override
        public void handleMessage(Message msg, int step) {
            // Only what 1 is acted on, and obj must be a JSONObject or the cast throws; other
            // codes are ignored.
            switch (msg.what) {
                case 1:
                    setData((JSONObject) msg.obj);
                    break;
                default:
            }
        }
    }

}
