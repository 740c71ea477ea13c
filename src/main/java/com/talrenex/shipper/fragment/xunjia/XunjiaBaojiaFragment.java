/*
 * Runs a two-step form for answering a freight inquiry with a quote, then shows a result panel.
 * Step one collects company contact details and up to two license images, and step two collects
 * ship, price and shipment-date details. initViews parses the inquiry JSON from the "data"
 * argument and prefills fields, first from the stored user and then from the latest certification
 * record and any earlier quote, both fetched asynchronously. Images picked in the gallery return
 * through onActivityResult, which uploads the local files and keeps the remote paths. imgUrls ends
 * up holding the URLs that submitClick sends as the two certificate images, and switchStep decides
 * which panel is visible.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.adapter.ImageSelectGridAdapter;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.framework.ScbPostRequest;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.BiddingService;
import com.talrenex.shipper.core.http.subscriber.NoTipProgressLoadingSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.XToastUtils;
import com.talrenex.shipper.widget.HorizontalStepView;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Page(name = "xunjia_baojia")
public class XunjiaBaojiaFragment extends BaseFragment {

    @BindView(R.id.hsv)
    HorizontalStepView hsv;
    @BindView(R.id.sv_step1)
    ScrollView sv_step1;
    @BindView(R.id.sv_step2)
    ScrollView sv_step2;
    @BindView(R.id.ll_header_step)
    LinearLayout ll_header_step;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    @BindView(R.id.rv_pics)
    RecyclerView rv_pics;
    @BindView(R.id.met_company_name)
    MaterialEditText met_company_name;
    @BindView(R.id.met_contracts)
    MaterialEditText met_contracts;
    @BindView(R.id.met_phone)
    MaterialEditText met_phone;
    @BindView(R.id.met_bangongdizhi)
    MaterialEditText met_bangongdizhi;
    @BindView(R.id.met_ship_name)
    MaterialEditText met_ship_name;
    @BindView(R.id.met_ton)
    MaterialEditText met_ton;
    @BindView(R.id.met_unit_price)
    MaterialEditText met_unit_price;
    @BindView(R.id.met_zhiqi_price)
    MaterialEditText met_zhiqi_price;
    @BindView(R.id.met_xiezai_day)
    MaterialEditText met_xiezai_day;
    @BindView(R.id.tv_chuanqi)
    TextView tv_chuanqi;
    @BindView(R.id.met_remark)
    MultiLineEditText met_remark;

    private static final String TAG = XunjiaBaojiaFragment.class.getSimpleName();

    /**
     * The inquiry parsed from the "data" argument. Its "id" is used to look up an earlier quote
     * and is sent as bidSpare1 on submit.
     */
    private JSONObject xunjiaInfo;
    /**
     * The latest certification record, or null until the request returns or when none exists.
     * submitClick sends its "id" as certId, or null if it is missing.
     */
    private JSONObject certInfo;
    /**
     * The earlier quote for this inquiry, or null if none was loaded. submitClick sends its "id"
     * as bidId, or null if it is missing.
     */
    private JSONObject baojiaInfo;
    private ImageSelectGridAdapter mAdapter;
    private TimePickerView mDatePicker;
    /**
     * Shared with the grid adapter and used to preload the picker. onActivityResult replaces it
     * with a new list and then pushes that list to the adapter.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Remote image URLs. Entries come from the certification record, from kept http(s) picker
     * paths, and from upload responses. Only the first two are submitted.
     */
    private List<String> imgUrls = new ArrayList<>();

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle()
                .setImmersive(true);
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setTitle("询价");
        return titleBar;
    }

    /**
     * checkLogin runs on every resume, not only the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
    }

    @Override
    protected void initViews() {
        String data = getArguments().getString("data");
        // A blank argument stops setup here. No request is made, and the picture grid and step
        // labels are left unset.
        if (StrUtil.isBlank(data)) {
            ToastUtils.toast("非法进入");
            return;
        }

        xunjiaInfo = JSONObject.parseObject(data);

        // Stored user details are a first guess only. If a certification record arrives, its
        // values overwrite these three fields.
        JSONObject userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            met_company_name.setText(userInfo.getString("companyname"));
            met_contracts.setText(userInfo.getString("name"));
            met_phone.setText(userInfo.getString("mobile"));
        }

        // 查询最近一条认证信息
        ScbHttpProxy.proxy(BiddingService.class)
                .selectOneByUidOrderByCreateTime()
                .subscribeWith(new NoTipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody data) {
                        // data.data() yields the record itself. A null record leaves the prefilled
                        // user details and the empty image grid in place.
                        certInfo = data.data();
                        if (certInfo == null) {
                            return;
                        }

                        met_company_name.setText(certInfo.getString("companyName"));
                        met_contracts.setText(certInfo.getString("linkman"));
                        met_phone.setText(certInfo.getString("mobile"));
                        met_bangongdizhi.setText(certInfo.getString("companyAddress"));

                        String cardimg1 = certInfo.getString("cardimg1");
                        String cardimg2 = certInfo.getString("cardimg2");

                        // Tracks whether any image was added, so the adapter is refreshed only
                        // when something changed.
                        boolean updated = false;
                        if (StrUtil.isNotBlank(cardimg1)) {
                            updated = true;

                            // These are already remote URLs, so they go straight into imgUrls.
                            // They are also wrapped as LocalMedia so the grid can show them.
                            imgUrls.add(cardimg1);

                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(cardimg1);
                            mSelectList.add(localMedia);
                        }

                        if (StrUtil.isNotBlank(cardimg2)) {
                            updated = true;

                            imgUrls.add(cardimg2);

                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(cardimg2);
                            mSelectList.add(localMedia);
                        }

                        if (updated) {
                            mAdapter.update(mSelectList);
                        }
                    }
                });

        // 查询已经报价的内容
        ScbHttpProxy.proxy(BiddingService.class)
                .selectOneBySpare1AndUid(xunjiaInfo.getString("id"))
                .subscribeWith(new NoTipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody data) {
                        // Restores the fields of an earlier quote. Writing timeOfShipment into
                        // tv_chuanqi matters because submitClick refuses a blank ship date.
                        baojiaInfo = data.data();
                        if (baojiaInfo == null) {
                            return;
                        }

                        met_ship_name.setText(baojiaInfo.getString("shipName"));
                        met_ton.setText(baojiaInfo.getString("shipWeight"));
                        met_unit_price.setText(baojiaInfo.getString("transportPrice"));
                        met_zhiqi_price.setText(baojiaInfo.getString("demurrageCharge"));
                        tv_chuanqi.setText(baojiaInfo.getString("timeOfShipment"));
                        met_xiezai_day.setText(baojiaInfo.getString("spare5"));
                        met_remark.setContentText(baojiaInfo.getString("otherDescription"));
                    }
                });

        // A three-column grid. The add-tile callback opens the picker with the current selection
        // preloaded, and the result comes back to onActivityResult under CHOOSE_REQUEST.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        rv_pics.setLayoutManager(manager);
        rv_pics.setAdapter(mAdapter = new ImageSelectGridAdapter(getActivity(),
                () -> Utils.getPictureSelector(XunjiaBaojiaFragment.this)
                        .selectionMedia(mSelectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST)));
        mAdapter.setSelectList(mSelectList);
        // Caps the grid at two images, matching the two certificate image fields sent on submit.
        mAdapter.setSelectMax(2);
        mAdapter.setOnItemClickListener((position, v) ->
                // 预览图片
                PictureSelector.create(XunjiaBaojiaFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .openExternalPreview(position, mSelectList));

        // Labels for the two steps drawn by the step view. switchStep only changes its ongoing
        // drawable.
        List<String> descriptions = new ArrayList<>();
        descriptions.add("基本资料");
        descriptions.add("报价详情");
        hsv.setDescriptions(descriptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored, so the current images and URLs stay as
        // they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            mSelectList = PictureSelector.obtainMultipleResult(data);
            mAdapter.update(mSelectList);

            // Only entries whose compress path resolves to a file are uploaded. Entries that yield
            // null are dropped by the filter.
            List<File> files = mSelectList.stream()
                    .map(media -> FileUtils.getFileByPath(media.getCompressPath()))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());

            // Rebuilt from scratch so removed images no longer count. Example: a kept remote
            // license plus one new photo gives [remote]. A successful upload returning "u" then
            // makes it [remote, u].
            imgUrls = mSelectList.stream()
                    .map(LocalMedia::getPath)
                    .filter(path -> HttpUtil.isHttp(path) || HttpUtil.isHttps(path))
                    .collect(Collectors.toList());

            MiniLoadingDialogLoader loader = new MiniLoadingDialogLoader(getContext());
            loader.updateMessage("上传中");
            // Local files go up as multipart field "files". The progress callback does nothing.
            new ScbPostRequest("/file/uploadList")
                    .keepJson(true)
                    .uploadFiles("files", files, (progress, totalSize, done) -> {
                            }
                    )
                    .execute(ResultBody.class)
                    .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(loader) {
                        @Override
                        public void onSuccess(ResultBody resultBody) {
                            L.e("Xunjia", resultBody.toJSONString());
                            XToastUtils.toast("图片上传成功");

                            // A blank "url" adds nothing. On that path, or on failure, imgUrls
                            // keeps only the kept remote URLs.
                            if (StrUtil.isBlank(resultBody.getString("url"))) {
                                return;
                            }

                            // The response packs URLs into one comma-separated string, so "a,b"
                            // adds two entries.
                            imgUrls.addAll(CollUtil.newArrayList(resultBody.getString("url").split(",")));
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xunjia_baojia;
    }

    /**
     * Checks the four step-one fields in order and stops at the first one that fails. It then
     * requires at least one URL, so an image whose upload has not finished does not count.
     */
    @OnClick(R.id.btn_next)
    public void qubaojiaClick(View view) {
        if (!met_company_name.validate()) {
            return;
        }

        if (!met_contracts.validate()) {
            return;
        }

        if (!met_phone.validate()) {
            return;
        }

        if (!met_bangongdizhi.validate()) {
            return;
        }

        if (CollUtil.isEmpty(imgUrls)) {
            XToastUtils.toast("请上传营业执照!");
            return;
        }

        switchStep(2);
    }

    /**
     * Returns to step one without clearing anything entered in step two.
     */
    @OnClick(R.id.btn_prev)
    public void prevClick(View view) {
        switchStep(1);
    }

    @OnClick(R.id.tv_chuanqi)
    public void chuanqiClick(View view) {
        showDatePicker();
    }

    /**
     * Validates the step-two fields the same way. A blank ship date returns without a message, so
     * the date must be picked or restored from an earlier quote.
     */
    @OnClick(R.id.btn_submit)
    public void submitClick(View view) {
        String chuanqi = tv_chuanqi.getText().toString();
        if (!met_ship_name.validate()) {
            return;
        }

        if (!met_ton.validate()) {
            return;
        }

        if (!met_unit_price.validate()) {
            return;
        }

        if (!met_zhiqi_price.validate()) {
            return;
        }

        if (!met_xiezai_day.validate()) {
            return;
        }

        if (StrUtil.isBlank(chuanqi)) {
            return;
        }

        // One request carries both the certification fields and the quote fields. A null certId or
        // bidId is sent when no matching record was loaded.
        JSONObject param = new JSONObject();
        param.put("certId", certInfo == null ? null : certInfo.getString("id"));
        param.put("certLinkman", met_contracts.getEditValue());
        param.put("certMobile", met_phone.getEditValue());
        param.put("certCompanyName", met_company_name.getEditValue());
        param.put("certCompanyAddress", met_bangongdizhi.getEditValue());
        // Only the first two URLs are sent, so any extra upload results are not submitted.
        param.put("certCardimg1", imgUrls.size() > 0 ? imgUrls.get(0) : null);
        param.put("certCardimg2", imgUrls.size() > 1 ? imgUrls.get(1) : null);
        param.put("bidShipName", met_ship_name.getEditValue());
        param.put("bidOtherDescription", met_remark.getContentText());
        param.put("bidTransportPrice", met_unit_price.getEditValue());
        param.put("bidShipWeight", met_ton.getEditValue());
        param.put("bidTimeOfShipment", chuanqi);
        param.put("bidDemurrageCharge", met_zhiqi_price.getEditValue());
        param.put("bidSpare5", met_xiezai_day.getEditValue());
        param.put("bidId", baojiaInfo != null ? baojiaInfo.getString("id") : null);
        // Ties the quote to the inquiry. It is the same id used earlier by selectOneBySpare1AndUid
        // to find an earlier quote.
        param.put("bidSpare1", xunjiaInfo.getString("id"));

        ScbHttpProxy.proxy(BiddingService.class)
                .addCertAndBidding(param)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody data) {
                        // Only a successful submit reaches the result panel. Errors leave the user
                        // on step two.
                        switchStep(3);
                    }
                });
    }

    /**
     * Opens MainActivity. This fragment itself is not closed here.
     */
    @OnClick(R.id.btn_back_home)
    public void backHome(View view) {
        ActivityUtils.startActivity(MainActivity.class);
    }

    /**
     * Step 1 or 2 shows the header and that step's panel. Step 3 hides the header and both panels
     * and shows only the result. Any other value hides both panels and the result.
     */
    private void switchStep(int step) {
        ll_header_step.setVisibility(step == 3 ? View.GONE : View.VISIBLE);
        sv_step1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        sv_step2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        ll_result.setVisibility(step == 3 ? View.VISIBLE : View.GONE);

        // Step 1 uses the first-step drawable and step 2 uses the checked drawable. Step 3 leaves
        // the step view as it was, since the view is hidden.
        if (step != 3) {
            hsv.setOngoingDrawable(ResUtils.getDrawable(step == 1 ? R.drawable.ic_step_first: R.drawable.ic_checked));
        }
    }

    /**
     * 显示时间选择框
     */
    private void showDatePicker() {
        // Built once on first use and reused afterwards, so the picker keeps its last state
        // between openings.
        if (mDatePicker == null) {
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                // Formats the pick with the yyyyMMdd pattern. The text color switches to the
                // normal dark tone once a date has been chosen.
                tv_chuanqi.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                tv_chuanqi.setTextColor(Color.parseColor("#262626"));
            })
                    .setTimeSelectChangeListener(date1 -> L.i(TAG, "onTimeSelectChanged"))
                    .setTitleText("船期")
                    .build();
        }

        mDatePicker.show();
    }
}
