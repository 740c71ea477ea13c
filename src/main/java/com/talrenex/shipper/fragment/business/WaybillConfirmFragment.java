/*
 * Runs two-step contract signing for a waybill. initViews reads the waybill id from the "params"
 * argument map, initData requests the signing information, and on success initView fills the
 * step-one account panel and the step-two contract panel. The sign button swaps step one for step
 * two, and the back button swaps them back. The verify-code button opens a dialog that requests an
 * SMS code through getCode and passes the completed input to verifyCode. A successful check sets
 * the business flags and opens MainActivity on the business2 page. waybillId, contractId and phone
 * must be set by initData before the dialog is used.
 */
package com.talrenex.shipper.fragment.business;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.bean.ContractFeeBean;
import com.talrenex.shipper.core.domain.bean.ContractGoodsBean;
import com.talrenex.shipper.core.domain.bean.ContractTransBean;
import com.talrenex.shipper.core.domain.bean.WaybillContractBean;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.WaybillService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.Map;
import java.util.Objects;

@Page(name = "waybill_confirm")
public class WaybillConfirmFragment extends BaseFragment {
    /**
     * Set in initData and sent with every request: signing info, code sending and code
     * verification.
     */
    private String waybillId;
    private JSONObject data;
    /**
     * Parsed contract; null until genSignInfo succeeds with reCode "0", and both initView and the
     * dialog rely on it.
     */
    private WaybillContractBean result;
    /**
     * Transport mobile number from the contract, shown in the dialog's phone field.
     */
    private String phone;
    private View vcdv;
    private TextView tvResendCode;
    /**
     * The dialog and its views are built on the first signClick and reused after that; all are
     * null until then.
     */
    private Dialog vcd;
    private VerifyCodeEditText vcet;
    private TextView tvWaringInfo;
    private LinearLayout llTipInfo;
    private TextView tvPhone;
    /**
     * Drives the resend countdown; it starts only after a code has been sent successfully.
     */
    private CountDownButtonHelper mCountDownHelper;
    private String contractId;
    /**
     * Raw argument map; only its "waybillId" entry is read.
     */
    private Map param;

    @BindView(R.id.sv_confirm_step1)
    ScrollView sv_confirm_step1;
    @BindView(R.id.rl_confirm_step2)
    RelativeLayout rl_confirm_step2;

    @BindView(R.id.tv_st1_name)
    TextView tv_st1_name;
    @BindView(R.id.tv_st1_idcard)
    TextView tv_st1_idcard;
    @BindView(R.id.tv_st1_bankname)
    TextView tv_st1_bankname;
    @BindView(R.id.tv_st1_bankcard)
    TextView tv_st1_bankcard;

    //第二步数据绑定
    @BindView(R.id.tv_st2_waybill_no)
    TextView tv_st2_waybill_no;
    @BindView(R.id.tv_st2_goods)
    TextView tv_st2_goods;
    @BindView(R.id.tv_st2_ton)
    TextView tv_st2_ton;
    @BindView(R.id.tv_st2_start)
    TextView tv_st2_start;
    @BindView(R.id.tv_st2_end)
    TextView tv_st2_end;
    @BindView(R.id.tv_st2_loaddate)
    TextView tv_st2_loaddate;
    @BindView(R.id.tv_st2_loaddays)
    TextView tv_st2_loaddays;
    @BindView(R.id.tv_st2_unitPrice)
    TextView tv_st2_unitPrice;
    @BindView(R.id.tv_st2_transAmount)
    TextView tv_st2_transAmount;
    @BindView(R.id.tv_st2_deposit)
    TextView tv_st2_deposit;
    @BindView(R.id.tv_st2_demurrageRate)
    TextView tv_st2_demurrageRate;
    @BindView(R.id.tv_st2_remarkOne)
    TextView tv_st2_remarkOne;
    @BindView(R.id.ll_st2_constants)
    LinearLayout ll_st2_constants;

    @BindView(R.id.tv_st2_shipNum)
    TextView tv_st2_shipNum;
    @BindView(R.id.tv_st2_ship_grossTonnage)
    TextView tv_st2_ship_grossTonnage;
    @BindView(R.id.tv_st2_ship_ownerName)
    TextView tv_st2_ship_ownerName;
    @BindView(R.id.tv_st2_ship_idCard)
    TextView tv_st2_ship_idCard;
    @BindView(R.id.tv_st2_payeeName)
    TextView tv_st2_payeeName;
    @BindView(R.id.tv_st2_payeeMobileNo)
    TextView tv_st2_payeeMobileNo;
    @BindView(R.id.tv_st2_bankName)
    TextView tv_st2_bankName;
    @BindView(R.id.tv_st2_bankCardNo)
    TextView tv_st2_bankCardNo;
    @BindView(R.id.tv_st2_bankCity)
    TextView tv_st2_bankCity;
    @BindView(R.id.tv_st2_remarkTwo)
    TextView tv_st2_remarkTwo;


    @Override
    protected TitleBar initTitle() {
        TitleBar bar = super.initTitle().setImmersive(true);
        bar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // A height of 0 collapses the title bar.
        bar.setHeight(0);
        return bar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill_confirm;
    }

    @Override
    protected void initViews() {
        // Expects a "params" map holding a String "waybillId"; a missing entry passes null to
        // initData.
        param = (Map) getArguments().get("params");
        initData((String) param.get("waybillId"));
    }

    private void initData(String waybillId) {
        this.waybillId = waybillId;

        // The response arrives asynchronously, so the panels stay empty until onSuccess runs.
        ScbHttpProxy.proxy(WaybillService.class)
                .genSignInfo(waybillId)
                .subscribeWith(new TipRequestSubscriber<ResultBody>() {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        data = resultBody.data();
                        // A null body is reported as a generic system error, as in the other
                        // handlers, and the panels stay empty.
                        if (data == null) {
                            XToastUtils.error("系统异常");
                            return;
                        }
                        // Any reCode other than "0", including a missing one, shows reInfo and
                        // returns before result, contractId and phone are set.
                        if (!Objects.equals("0", data.getString("reCode"))) {
                            XToastUtils.error(data.getString("reInfo"));
                            return;
                        }
                        // The "result" entry is itself a JSON string, so it is parsed a second
                        // time into WaybillContractBean.
                        result = JSONObject.parseObject(data.getString("result"), WaybillContractBean.class);
                        contractId = result.getContractId();
                        // The phone comes from the transport section, not from the payee mobile
                        // number shown in step two.
                        phone = result.getContractTransBean().getMobileNo();
                        initView();
                    }
                });
    }

    private void initView() {
        ContractFeeBean feeInfo = result.getContractFeeBean();
        ContractGoodsBean goodsInfo = result.getContractGoodsBean();
        ContractTransBean transportInfo = result.getContractTransBean();
        //第一步交易账户信息绑定
        tv_st1_name.setText(transportInfo.getPayeeName());
        tv_st1_idcard.setText(transportInfo.getIdCard());
        tv_st1_bankname.setText(transportInfo.getBankName());
        tv_st1_bankcard.setText(transportInfo.getBankCardNo());
        // Step one becomes visible only here, after the data has loaded.
        sv_confirm_step1.setVisibility(View.VISIBLE);
        //第二步数据绑定
        tv_st2_waybill_no.setText(goodsInfo.getWaybillNumber());
        tv_st2_goods.setText(goodsInfo.getGoodsName());
        tv_st2_ton.setText(goodsInfo.getTransportWeight());
        tv_st2_start.setText(goodsInfo.getStartFullAddress());
        tv_st2_end.setText(goodsInfo.getEndFullAddress());
        tv_st2_loaddate.setText(goodsInfo.getLoadingDate());
        tv_st2_loaddays.setText(goodsInfo.getUnloadingDays());
        tv_st2_unitPrice.setText(feeInfo.getUnitPrice());
        tv_st2_transAmount.setText(feeInfo.getTransportAmount());
        tv_st2_deposit.setText(feeInfo.getDeposit());
        tv_st2_demurrageRate.setText(feeInfo.getDemurrageRate());
        tv_st2_remarkOne.setText(result.getRemarkOne());

        tv_st2_shipNum.setText(transportInfo.getShipNum());
        tv_st2_ship_grossTonnage.setText(transportInfo.getGrossTonnage());
        tv_st2_ship_ownerName.setText(transportInfo.getOwnerName());
        // Shows the same transport idCard value that step one displays.
        tv_st2_ship_idCard.setText(transportInfo.getIdCard());
        tv_st2_payeeName.setText(transportInfo.getPayeeName());
        tv_st2_payeeMobileNo.setText(transportInfo.getPayeeMobileNo());
        tv_st2_bankName.setText(transportInfo.getBankName());
        tv_st2_bankCardNo.setText(transportInfo.getBankCardNo());
        tv_st2_bankCity.setText(transportInfo.getBankCity());
        tv_st2_remarkTwo.setText(result.getRemarkTwo());

        // Each constant becomes its own TextView appended to ll_st2_constants. Nothing is cleared
        // first, so a second call would add duplicates; a null list adds nothing.
        if (result.getConstantList() != null) {
            result.getConstantList().forEach((index) -> {
                TextView tv = new TextView(getContext());
                tv.setText(index);
                ll_st2_constants.addView(tv);
            });
        }

    }

    @OnClick(R.id.btn_sign)
    public void infoConfirmClick(View view) {
        // Only visibility changes here; initView has already filled the step-two values.
        sv_confirm_step1.setVisibility(View.GONE);
        rl_confirm_step2.setVisibility(View.VISIBLE);
    }

    //    点击签署完成的验证
    public void successAction() {
        // Both GlobalData business flags are set to true before MainActivity starts with the
        // bundle entry "page" set to "business2".
        GlobalData.setBusinessVp0(true);
        GlobalData.setBusinessVp1(true);
        ActivityUtils.startActivityWithBundle(MainActivity.class, "page", "business2");
    }

    //签署，获取验证码提示
    @OnClick(R.id.btn_validCode)
    public void signClick(View view) {
        // Once built, the dialog is only shown again and no new code is requested, so the user
        // must tap the resend text to get another code.
        if (vcd != null) {
            vcd.show();
            return;
        }

        vcd = new Dialog(getContext());
        vcdv = LayoutInflater.from(getContext()).inflate(R.layout.dialog_waybill_sign_verify_code, null);

        tvResendCode = vcdv.findViewById(R.id.tv_resend_code);
        vcet = vcdv.findViewById(R.id.vcet_waybill_verify_code);
        tvWaringInfo = vcdv.findViewById(R.id.tv_info);
        llTipInfo = vcdv.findViewById(R.id.ll_info2);

        tvPhone = vcdv.findViewById(R.id.tv_phone);

        // Counts down from 10 on the resend text view.
        mCountDownHelper = new CountDownButtonHelper(tvResendCode, 10);
        mCountDownHelper.setOnCountDownListener(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onCountDown(int time) {
                // Shows one more than the callback's time: time 9 displays "10 秒后重新获取验证码". The
                // grey colour marks the waiting state.
                tvResendCode.setText((time + 1) + " 秒后重新获取验证码");
                tvResendCode.setTextColor(Color.parseColor("#8C8C8C"));
            }

            @Override
            public void onFinished() {
                // The resend click handler compares against this exact text, so a change here must
                // also be made in that comparison.
                tvResendCode.setText("重新获取验证码");
                tvResendCode.setTextColor(Color.parseColor("#2763DD"));
            }
        });

        // The first code is requested as soon as the dialog is built, before it is shown.
        getCode();
        tvPhone.setText(phone);
        vcet.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // Called once every digit is entered: the keyboard is toggled away and the code is
                // checked immediately.
                switchKeyboardShow();
                verifyCode(content);
            }

            @Override
            public void onChange(String content) {

            }

            @Override
            public void onClear() {

            }
        });


        tvResendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending works only while the text equals the finished label, so taps during
                // the countdown do nothing; the previous input is cleared before a new code is
                // requested.
                if ("重新获取验证码".equals(tvResendCode.getText().toString())) {
                    vcet.clearInputValue();
                    getCode();
                }
            }
        });

        vcd.setContentView(vcdv);
        Window window = vcd.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.home_bg_radius_12);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the system display width: on a 1080-pixel-wide screen the dialog is 972 pixels
        // wide.
        int winWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        lp.width = (int) (winWidth * 0.9);
        window.setAttributes(lp);

        vcd.show();
    }

    @OnClick(R.id.back_to_confirm_1)
    public void backClick() {
        rl_confirm_step2.setVisibility(View.GONE);
        sv_confirm_step1.setVisibility(View.VISIBLE);
    }

    private void switchKeyboardShow() {
        //切换输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, hiding it when it is shown; with
        // HIDE_NOT_ALWAYS, a keyboard that was force-shown stays open.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void getCode() {
        ScbHttpProxy.proxy(WaybillService.class)
                .sendShortMessage(waybillId)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        JSONObject data = resultBody.data();
                        // A null body is reported as a generic system error, and the countdown
                        // does not start.
                        if (data == null) {
                            XToastUtils.error("系统异常");
                            return;
                        }
                        // On reCode "0" the warning line is cleared and the countdown starts;
                        // otherwise reInfo is shown both as a toast and in the warning line.
                        if (Objects.equals("0", data.getString("reCode"))) {
                            tvWaringInfo.setText("");
                            XToastUtils.success("验证码已发送");
                            mCountDownHelper.start();
                        } else {
                            XToastUtils.error(data.getString("reInfo"));
                            tvWaringInfo.setText(data.getString("reInfo"));
                        }

                    }
                });
    }

    private void verifyCode(String verifyCode) {
        // The check sends waybillId, the typed code and the contractId stored by initData.
        ScbHttpProxy.proxy(WaybillService.class)
                .verifyShortMessage(waybillId, verifyCode, contractId)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        JSONObject data = resultBody.data();
                        if (data == null) {
                            XToastUtils.error("系统异常!");
                            return;
                        }
                        // Only reCode "0" leads to successAction; any other result leaves the
                        // dialog open and shows reInfo in the warning line.
                        if (Objects.equals("0", data.getString("reCode"))) {
                            tvWaringInfo.setText("");
                            XToastUtils.success("请等待签约完成");
                            successAction();
                        } else {
                            tvWaringInfo.setText(data.getString("reInfo"));
                            XToastUtils.error(data.getString("reInfo"));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The verify dialog and its countdown outlive no page: both are released with it.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        if (vcd != null) {
            vcd.dismiss();
        }
        super.onDestroy();
    }
}
