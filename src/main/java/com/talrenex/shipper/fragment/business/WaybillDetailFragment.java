/*
 * Shows one waybill fetched by its id and lets the user edit or delete it. initArgs injects the id
 * from the fragment arguments. inflateView creates the data binding and sets a fragment-scoped
 * ShipsWaybillModel as its form. initViews requests the waybill and copies the response into the
 * model's current value, then sets the unit labels and hides the action row for finished waybills.
 * The numeric status read during loading is kept in currentTrans2, so that a later delete knows
 * which waybill lists to flag for refresh. Edit passes the model's value to WaybillEditFragment;
 * delete asks for confirmation, calls the remove service and returns to MainActivity.
 */
package com.talrenex.shipper.fragment.business;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.util.StrUtil;

import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.enums.TransUnitEnum;
import com.talrenex.shipper.core.enums.WayBillStatusEnum;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.WaybillService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.databinding.FragmentWaybillDetailBinding;
import com.talrenex.shipper.model.ShipsWaybill;
import com.talrenex.shipper.model.ShipsWaybillModel;
import com.talrenex.shipper.utils.GlobalData;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * Registered with XPage under the name waybill_detail.
 */
@Page(name = "waybill_detail")
public class WaybillDetailFragment extends BaseFragment {

    /**
     * Filled from the "id" argument by WaybillDetailFragment$$XRouter$$AutoWired. The same id is
     * used both to load and to remove the waybill.
     */
    @AutoWired
    String id;

    /**
     * Created in inflateView; its form's model value is the object that the loaded data is copied
     * into and that the edit button sends on.
     */
    FragmentWaybillDetailBinding binding;

    /**
     * These three views are assigned by WaybillDetailFragment_ViewBinding, separately from the
     * data binding.
     */
    @BindView(R.id.tv_trans_unit1)
    TextView tv_trans_unit1;
    @BindView(R.id.tv_trans_unit2)
    TextView tv_trans_unit2;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    /**
     * The waybill's status as parsed during the last load; it stays 0 until a load parses one.
     * After a delete it picks which list refresh flags to set. For example, a value equal to
     * WAIT_TRANSPORT flags only list 1, while 0 matches no status and flags all three.
     */
    int currentTrans2 = 0;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#1477F9"));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setLeftImageResource(0);
        titleBar.setTitle("运单详情");
        return titleBar;
    }

    @Override
    protected void initArgs() {
        // Sets id from the arguments; loadInfo and the delete call both depend on it being set.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the returned root is added to the container by the
        // fragment machinery.
        binding = FragmentWaybillDetailBinding.inflate(inflater, container, false);
        // Scoping the ViewModelProvider to this fragment gives the same model instance back for as
        // long as this fragment's view-model store lives.
        ShipsWaybillModel viewModel = new ViewModelProvider(this).get(ShipsWaybillModel.class);
        binding.setForm(viewModel);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // The request starts as soon as the views exist, so the screen first shows the model's
        // initial values.
        loadInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill_detail;
    }

    /**
     * The subscriber shows a mini loading dialog while getById runs, and only onSuccess is
     * overridden here.
     */
    private void loadInfo() {
        ScbHttpProxy.proxy(WaybillService.class)
                .getById(id).subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        // The response is copied into the instance the model already holds rather
                        // than replacing it, so the form and btnUpdateOnClick keep using the same
                        // object.
                        ShipsWaybill waybill = binding.getForm().getModel().getValue();
                        ShipsWaybill data = resultBody.data().toJavaObject(ShipsWaybill.class);
                        // A blank status leaves currentTrans2 unchanged, and a non-numeric one is
                        // caught and also leaves it unchanged. For example, "2" sets it to 2.
                        if (StrUtil.isNotBlank(data.getTransState2())) {
                            try {
                                currentTrans2 = Integer.parseInt(data.getTransState2());
                            } catch (Exception e) {
                            }
                        }
                        data.setStatusStr(WayBillStatusEnum.parse(currentTrans2));
                        // Only a finished waybill loses its edit and delete row; for every other
                        // status the row keeps its current visibility.
                        if (WayBillStatusEnum.FINISH.getStatus() == currentTrans2){
                            ll_action.setVisibility(View.GONE);
                        }
                        // Hutool's CopyOptions limits copying to ShipsWaybill's properties, skips
                        // null source values so they do not overwrite existing fields, and with
                        // transient support off also copies transient-marked fields.
                        BeanUtil.copyProperties(data, waybill, CopyOptions.create(ShipsWaybill.class, true).setTransientSupport(false));
                        // The unit defaults to tons when unitOfTrans is blank; otherwise its
                        // numeric code is mapped through TransUnitEnum, and both labels show the
                        // same text.
                        String unitStr = TransUnitEnum.TON.getStr();
                        if (StrUtil.isNotBlank(data.getUnitOfTrans())) {
                            unitStr = TransUnitEnum.parse(Integer.valueOf(data.getUnitOfTrans()));
                        }
                        tv_trans_unit1.setText(unitStr);
                        tv_trans_unit2.setText(unitStr);
                    }
                });
    }

    @OnClick(R.id.btn_update)
    public void btnUpdateOnClick() {
        Bundle bundle = new Bundle();
        // Sends the model's current waybill as a Serializable under the key "entity"; this is the
        // instance loadInfo filled.
        bundle.putSerializable("entity", binding.getForm().getModel().getValue());
        // The edit page is opened without being added to the back stack.
        openPage(PageOption.to(WaybillEditFragment.class)
                .setBundle(bundle)
                .setAddToBackStack(false));
    }

    /**
     * The flow runs in this order: confirm, remove on the server, set refresh flags, show a
     * success tip, and on dismissal open MainActivity.
     */
    @OnClick(R.id.btn_delete)
    public void btnDeleteOnClick() {
        // 一个通用的确认对话框
        DialogLoader.getInstance().showConfirmDialog(
                getContext(),
                "是否删除此笔运单？",
                "删除",
                (dialog, which) -> {
                    // The delete uses the injected id, not the id held in the model.
                    ScbHttpProxy.proxy(WaybillService.class)
                            .remove(id).subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                                @Override
                                protected void onSuccess(ResultBody resultBody) {
                                    // Only the list matching the waybill's status is flagged; any
                                    // other value, including the initial 0, flags all three lists.
                                    if (currentTrans2 == WayBillStatusEnum.WAIT_TRANSPORT.getStatus()) {
                                        GlobalData.setRefreshWaybill1(true);
                                    } else if (currentTrans2 == WayBillStatusEnum.TRANSPORTING.getStatus()) {
                                        GlobalData.setRefreshWaybill2(true);
                                    } else if (currentTrans2 == WayBillStatusEnum.FINISH.getStatus()) {
                                        GlobalData.setRefreshWaybill3(true);
                                    } else {
                                        GlobalData.setRefreshWaybill1(true);
                                        GlobalData.setRefreshWaybill2(true);
                                        GlobalData.setRefreshWaybill3(true);
                                    }
                                    DialogLoader.getInstance().showTipDialog(
                                            getContext(),
                                            R.drawable.icon_checked_success,
                                            "提示",
                                            "删除成功，点击返回！",
                                            "返回",
                                            (dialog1, which1) -> {
                                                dialog1.dismiss();
                                                // dialog is the outer confirmation dialog captured
                                                // by the enclosing lambda, so both dialogs are
                                                // closed before MainActivity starts.
                                                dialog.dismiss();
                                                // MainActivity is started with the extra "page" set
                                                // to "business2".
                                                ActivityUtils.startActivityWithBundle(MainActivity.class, "page", "business2");
                                            }
                                    );
                                }
                            });
                },
                "再想想",
                (dialog, which) -> dialog.dismiss()
        );
    }
}
