/*
 * Collects a new ship's details through a data-bound form, a list of route legs and a fixed grid
 * of thirteen document photos, then posts them as one Ship to ShipmService.add. initViews fills
 * the form from an optional "defaultInfo" argument and sets up the type tabs, the route list and
 * the photo grid. A tap on a photo opens a single-image picker whose request code carries the slot
 * index, and onActivityResult uploads the chosen compressed image and stores the returned URL in
 * that slot. submit first runs verifyForm, whose last step verifyImages sets hasImg, and only then
 * reads hasImg to decide whether to attach the photo list. When the post succeeds, the success
 * page opens.
 */
package com.talrenex.shipper.fragment.shipm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrenex.shipper.R;
import com.talrenex.shipper.adapter.FixedImageSelectGridAdapter;
import com.talrenex.shipper.adapter.ShipLineAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.bean.ShipAttach;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.framework.ScbPostRequest;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.ShipmService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.databinding.FragmentShipmAddBinding;
import com.talrenex.shipper.model.FixedImageItemData;
import com.talrenex.shipper.model.Ship;
import com.talrenex.shipper.model.ShipLineBean;
import com.talrenex.shipper.model.ShipModel;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.MarginItemDecoration;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.tabbar.TabControlView;
import com.xuexiang.xutil.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 添加船舶页面
 */
@Page(name = "shipm_add")
public class ShipmAddFragment extends BaseFragment {

    private static final String TAG = ShipmAddFragment.class.getSimpleName();

    /**
     * Created in inflateView; the Ship held by its form model is the single object that initViews
     * fills, the data binding edits, and submit sends.
     */
    FragmentShipmAddBinding binding;

    @BindView(R.id.tcv_select)
    TabControlView tcv_select;
    @BindView(R.id.rv_body)
    RecyclerView rv_body;
    @BindView(R.id.rv_pics)
    RecyclerView rv_pics;

    /**
     * Holds the route legs shown in rv_body; addShipLineOnClick adds to it, the row delete
     * callback removes from it, and submit sends its list as the ship lines.
     */
    ShipLineAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipm_add;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("添加船舶");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShipmAddBinding.inflate(inflater, container, false);
        // A ViewModelProvider scoped to this fragment returns the same ShipModel for as long as
        // this fragment's store lives, so the bound form is not rebuilt on each inflate.
        ShipModel model = new ViewModelProvider(this).get(ShipModel.class);
        binding.setForm(model);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        Ship defaultInfo = null;
        // The optional argument fills only ship number, mobile number, unique code and deadweight
        // tonnage; without the key the form keeps what the view model already holds.
        if (getArguments().containsKey("defaultInfo")) defaultInfo = (Ship) getArguments().getSerializable("defaultInfo");

        Ship form = binding.getForm().getModel().getValue();
        if (defaultInfo != null) {
            form.setShipNum(defaultInfo.getShipNum());
            form.setMobileNo(defaultInfo.getMobileNo());
            form.setShipUniqueCode(defaultInfo.getShipUniqueCode());
            form.setDeadweightTonnage(defaultInfo.getDeadweightTonnage());
        }


        // Type is kept as the tab index in string form; "0" matches the first tab selected just
        // below, so an untouched form submits type "0".
        form.setType(0 + "");
        // Any exception from the default selection is only printed, and the form's type stays "0"
        // either way.
        try {
            tcv_select.setDefaultSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tcv_select.setOnTabSelectionChangedListener(new TabControlView.OnTabSelectionChangedListener() {
            @Override
            public void newSelection(String name, String s) {
                // Turns the selected tab name back into its position in R.array.filter_ship_type,
                // so the third entry gives type "2"; a name not in the array gives indexOf -1 and
                // so "-1".
                final List<String> shipType = CollUtil.newArrayList(ResUtils.getStringArray(R.array.filter_ship_type));
                form.setType((shipType.indexOf(name)) + "");
            }
        });

        initShipLine();

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        rv_pics.setLayoutManager(layoutManager);
        // The callback gets the slot position; with storage permission it opens a single-image
        // gallery with no camera and no crop and with compression, and encodes the slot as
        // CHOOSE_REQUEST + position, which onActivityResult subtracts again.
        mAdapter = new FixedImageSelectGridAdapter(getActivity(), imageList, position -> {

            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(false)
                        .enableCrop(false)
                        .compress(true)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST + position);
            } else {
                // Without permission the picker is not opened on this tap; "设置" asks for the
                // permission with request code 1, so the user must tap the slot again after
                // granting.
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        "请允许 航运通 使用您的读取存储权限",
                        "该权限将访问您本地设备上的照片、媒体内容，用于选择资料文件上传等场景",
                        "设置",
                        (dialog, which) -> {
                            dialog.dismiss();
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        },
                        "取消",
                        (dialog, which) -> {
                            dialog.dismiss();
                        }
                );
            }

        });
        rv_pics.setAdapter(mAdapter);
        // Item clicks preview the LocalMedia stored in that slot's data by onActivityResult: the
        // one photo of the list handed to the preview.
        mAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).openExternalPreview(0, CollUtil.newArrayList(imageList.get(position).getData())));
    }

    @OnClick(R.id.btn_submit)
    public void submit() {

        // verifyForm has to run first because it is what sets hasImg, which the attachment step
        // below reads.
        if (!verifyForm()) return;

        Ship shipItem = binding.getForm().getModel().getValue();
        List<ShipLineBean> listData = adapter.getListData();
        // A null route list is replaced by an empty one, so the request always carries a list.
        shipItem.setShipLine((listData == null) ? new ArrayList<>() : listData);

        // All thirteen slots are mapped, including unfilled ones with a blank URL, and attachType
        // is the slot index 0 to 12.
        if (hasImg) {
            List<ShipAttach> attachList = imageList.stream().map((item) -> {
                ShipAttach shipAttach = new ShipAttach();
                shipAttach.setAttachType(item.getIndex());
                shipAttach.setAttachUrl(item.getUrl());
                return shipAttach;
            }).collect(Collectors.toList());

            shipItem.setAttachList(attachList);
        }


        // Progress and error display are left to TipProgressLoadingSubscriber; only success is
        // handled here, by opening the success page.
        ScbHttpProxy.proxy(ShipmService.class).add(shipItem).subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
            @Override
            protected void onSuccess(ResultBody body) {
                openPage(ShipmAddSuccessFragment.class, false);
            }
        });
    }

    /**
     * Written only by verifyImages, so it reflects the most recent validation; submit relies on
     * verifyForm having just run.
     */
    private boolean hasImg = false;
    /**
     * Photos are optional as a whole: if no slot has an uploaded URL, the check passes with hasImg
     * false. Once any slot is filled, every required slot needs a URL. For example, with only slot
     * 2 filled, slot 0 is required and blank, so the toast reads "请上传：船东身份证人像面" and the method
     * returns false.
     */
    private boolean verifyImages() {
        // 有填写图片
        final FixedImageItemData<LocalMedia> hasFilled = imageList.stream().filter(item -> StrUtil.isNotBlank(item.getUrl())).findFirst().orElse(null);
        if (hasFilled == null) {
            hasImg = false;
            return true;
        }

        hasImg = true;

        // findFirst returns the lowest-index required slot that is still missing, so the toast
        // names the first gap in grid order.
        final FixedImageItemData<LocalMedia> required = imageList.stream().filter(item -> item.isRequired() && StrUtil.isBlank(item.getUrl())).findFirst().orElse(null);
        if (required != null) {
            XToastUtils.toast("请上传：" + required.getPlaceholderText());
            return false;
        }

        return true;
    }

    private boolean verifyForm() {
        // && stops at the first invalid field, so only that field shows its error, and
        // verifyImages with its hasImg write runs only when all seven fields are valid.
        return  ((MaterialEditText) findViewById(R.id.et_01)).validate() &&
                ((MaterialEditText) findViewById(R.id.et_02)).validate() &&
                ((MaterialEditText) findViewById(R.id.et_03)).validate() &&
                ((MaterialEditText) findViewById(R.id.et_04)).validate() &&
                ((MaterialEditText) findViewById(R.id.et_05)).validate() &&
                ((MaterialEditText) findViewById(R.id.et_06)).validate() &&
                ((MaterialEditText) findViewById(R.id.et_07)).validate() &&
                verifyImages()
                ;
    }

    @OnClick(R.id.btn_addShipLine)
    public void addShipLineOnClick() {

        // 触发打开弹出框
        new MaterialDialog.Builder(getContext())
                .customView(R.layout.fragment_shipm_add_shipline, true)
                .title("添加航线")
                .positiveText("保存")
                .negativeText("取消")
                .autoDismiss(false)
                .onPositive((dialog, which) -> {
                    // autoDismiss(false) keeps the dialog open when a port is invalid; it closes
                    // only after both ports validate and the leg is added.
                    View customView = dialog.getCustomView();
                    final MaterialEditText et_startPort = customView.findViewById(R.id.et_startPort);
                    final MaterialEditText et_endPort = customView.findViewById(R.id.et_endPort);
                    // The start port is checked first, so if it fails, the end port's error is not
                    // shown on that press.
                    if (et_startPort.validate()) {
                        if (et_endPort.validate()) {
                            ShipLineBean shipLineBean = new ShipLineBean(et_startPort.getEditValue(), et_endPort.getEditValue());
                            // Hands the new start/end pair to the route adapter, whose list submit
                            // later sends.
                            adapter.load(shipLineBean);
                            dialog.dismiss();
                        }
                    }
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();

    }

    private void initShipLine() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(layoutManager);
        // The delete callback gets the row index; intValue() makes List.remove use the
        // remove-by-position overload rather than searching for an Integer object, and any
        // exception is only printed.
        adapter = new ShipLineAdapter(getContext(), (position) -> {
            try {
                List<ShipLineBean> listData = adapter.getListData();
                listData.remove(position.intValue());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        rv_body.setAdapter(adapter);
        // Adds extra top space above the first route row only, using the spacing of 12 given to
        // the decoration.
        rv_body.addItemDecoration(new MarginItemDecoration(12) {
            @Override
            protected void firstItem(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = space;
            }
        });
    }

    /**
     * Thirteen fixed slots, each with an index that is sent as attachType, a required flag checked
     * by verifyImages, and placeholder text used in its toast; list positions equal the indices,
     * and the request-code offsets rely on that.
     */
    private List<FixedImageItemData<LocalMedia>> imageList = CollUtil.newArrayList(
            new FixedImageItemData<>(0, true, "船东身份证人像面"),
            new FixedImageItemData<>(1, true, "船东身份证国徽面"),
            new FixedImageItemData<>(2, false, "船舶所有权登记证书"),
            new FixedImageItemData<>(3, false, "内河船舶吨位证书"),
            new FixedImageItemData<>(4, true, "内河船舶安全与环保设备记录页（ZZSJL1）"),
            new FixedImageItemData<>(5, true, "船舶营运证1"),
            new FixedImageItemData<>(6, true, "船舶营运证2"),
            new FixedImageItemData<>(7, false, "内河船舶检验报告"),
            new FixedImageItemData<>(8, true, "内河船舶安全与环保设备记录船舶照片页（ZZSJL7）或船舶照片"),
            new FixedImageItemData<>(9, false, "船舶挂靠协议"),
            new FixedImageItemData<>(10, true, "船舶AIS标识码证书"),
            new FixedImageItemData<>(11, false, "收款人身份证人像面"),
            new FixedImageItemData<>(12, false, "收款人身份证国徽面")
    );

    /**
     * Photo grid adapter, created in initViews and refreshed one slot at a time after each upload.
     */
    private FixedImageSelectGridAdapter mAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled; a cancelled pick leaves the slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Undoes the offset added when the picker was opened, so a request code of
            // CHOOSE_REQUEST + 4 gives slot 4.
            final int position = requestCode - PictureConfig.CHOOSE_REQUEST;
            // Single selection mode means the first result is the picked image; its compressed
            // path is the one uploaded, since the picker ran with compression on.
            LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
            final FixedImageItemData<LocalMedia> imageItemData = imageList.get(position);
            File file = FileUtils.getFileByPath(localMedia.getCompressPath());

            // The loader shows "上传中" while the upload runs.
            final MiniLoadingDialogLoader dialogLoader = new MiniLoadingDialogLoader(getContext());
            dialogLoader.updateMessage("上传中");
            // 上传图片
            ScbPostRequest request = new ScbPostRequest("/common/uploadPic");
            request
                    .keepJson(true)
                    .uploadFile("file", file, (bytesRead, contentLength, done) -> {

                    })
                    .execute(ResultBody.class)
                    .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(dialogLoader) {
                        @Override
                        public void onSuccess(ResultBody body) {
                            // The stored URL comes from the "data" field; if it is blank, a
                            // failure toast is shown and the slot stays untouched. Otherwise the
                            // slot keeps the media for preview and the URL for submit, and only
                            // that grid position is redrawn.
                            String url = body.getString("data");
                            if (StrUtil.isBlank(url)) XToastUtils.toast("上传失败");
                            else {
                                imageItemData.setData(localMedia);
                                imageItemData.setUrl(url);

                                mAdapter.update(imageList, position);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // The base error handling runs first, and an extra error toast is
                            // shown on top of it.
                            super.onError(e);
                            XToastUtils.error("上传异常");
                        }
                    });

        }
    }

}
