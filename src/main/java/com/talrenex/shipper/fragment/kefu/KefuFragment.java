/*
 * Customer-service screen. When its views are set up it fetches a support phone number and shows
 * it, and tapping that number opens the dialer with it after a confirm dialog. Tapping the
 * work-order row opens a form dialog prefilled with the stored username and mobile. The form
 * checks four fields, posts them as JSON, and on success stores a deadline one day ahead in MMKV
 * that blocks the form until it passes. A QR-code handler saves the image to the gallery and
 * offers to launch another app.
 */
package com.talrenex.shipper.fragment.kefu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.CommonService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.MMKVUtils;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * @desc : 客服 Fragment
 *
 */
@Page(name = "kefu")
public class KefuFragment extends BaseFragment {

    private static final String TAG = KefuFragment.class.getSimpleName();

    /**
     * Filled by KefuFragment_ViewBinding; its text is both the number displayed and the number
     * phone1Click dials, so it keeps the layout's text when the fetch returns nothing usable.
     */
    @BindView(R.id.tv_kf_phone)
    TextView tv_kf_phone;

    /**
     * Builds a white immersive title bar with a dark title and back icon, and sets the status bar
     * to white to match.
     */
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("客服");
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        return titleBar;
    }


    @Override
    protected void initViews() {
        initKfPhone();
    }

    /**
     * Asynchronous: the text is set only in onSuccess and only when the "data" string is
     * non-blank, so an empty or missing value leaves the layout's text in place.
     */
    private void initKfPhone() {
        ScbHttpProxy.proxy(CommonService.class).getKFPhone().subscribeWith(new TipRequestSubscriber<ResultBody>(){
            @Override
            protected void onSuccess(ResultBody result) {
                String kfPhone = result.getString("data");
                if (StrUtil.isNotBlank(kfPhone)) {
                    tv_kf_phone.setText(kfPhone);
                }
            }
        });
    }

    @OnClick({R.id.tv_kf_phone})
    public void phone1Click(TextView view) {
        // The number is read from the view at tap time, so it is whatever initKfPhone last wrote
        // or the layout default.
        String phoneNum = view.getText().toString();
        DialogLoader.getInstance().showConfirmDialog(getContext(),
                "是否拨打客服电话：" + phoneNum,
                "是", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    // ACTION_DIAL only fills in the dialer; the user still has to place the call.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }, "否", (dialog, which) -> dialog.dismiss()
        );
    }

    /**
     * 工单提交
     */
    @OnClick({R.id.rl_work_order})
    public void workOrderClick(View view) {
        popupView(getContext());
    }

    /**
     * 自定义布局view
     * @param context
     */
    private void popupView(Context context) {
        // The key holds the epoch second until which a new ticket is refused; the default 0 means
        // nothing was submitted yet, so any current time passes.
        long epoch = MMKVUtils.getLong("popup_kefu_work_order", 0L);
        // Example: a ticket accepted at epoch second 1,000,000 stores 1,086,400, so opening the
        // form at 1,050,000 shows the warning and returns.
        if (Instant.now().getEpochSecond() < epoch) {
            XToastUtils.warning("已提交工单，请等待客服联系");
            return;
        }

        // Inflated with a null parent because the AlertDialog hosts it through setView.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.popup_work_order, null);

        ((EditText)view.findViewById(R.id.et_name)).setText(UserUtils.getUsername());
        ((EditText)view.findViewById(R.id.et_phone)).setText(UserUtils.getMobile());

        // show() returns the dialog so the button listeners below can dismiss it; only cancel or a
        // successful submit closes it from code.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .show();

        //关闭事件
        view.findViewById(R.id.btn_cancel).setOnClickListener((btnView) -> alertDialog.dismiss());
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Fields are read at tap time, so edits to the prefilled name and phone are what gets
            // sent.
            String name = ((EditText)view.findViewById(R.id.et_name)).getText().toString();
            String phone = ((EditText)view.findViewById(R.id.et_phone)).getText().toString();
            String title = ((EditText)view.findViewById(R.id.et_title)).getText().toString();
            String content = ((EditText)view.findViewById(R.id.et_content)).getText().toString();
            // Checks run in this order and stop at the first blank field, so one prompt shows per
            // tap; whitespace-only counts as blank.
            if (StrUtil.isBlank(name)) {
                XToastUtils.toast("请填写联系人");
                return;
            }

            if (StrUtil.isBlank(phone)) {
                XToastUtils.toast("请填写联系方式");
                return;
            }

            if (StrUtil.isBlank(title)) {
                XToastUtils.toast("请填写工单标题");
                return;
            }

            if (StrUtil.isBlank(content)) {
                XToastUtils.toast("请填写工单内容");
                return;
            }

            JSONObject data = new JSONObject();
            data.put("name", name);
            data.put("phone", phone);
            data.put("title", title);
            data.put("content", content);
            data.put("type", 1);


            // Handed to TipProgressLoadingSubscriber for the request below, with its message set
            // first.
            MiniLoadingDialogLoader loadingDialogLoader = new MiniLoadingDialogLoader(getContext());
            loadingDialogLoader.updateMessage("提交中...");

            ScbHttpProxy.proxy(CommonService.class).ticketOpen(data).subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(loadingDialogLoader) {
                @Override
                protected void onSuccess(ResultBody result) {
                    XToastUtils.toast("提交成功");
                    // Now at UTC+8 plus one day, turned back into epoch seconds with the same
                    // offset, is the current epoch second plus 86,400. It is written only after
                    // success, so a failed request leaves the form open to retry.
                    MMKVUtils.put("popup_kefu_work_order", LocalDateTime.now(ZoneOffset.ofHours(8)).plusDays(1L).toEpochSecond(ZoneOffset.ofHours(8)));
                    alertDialog.dismiss();
                }
            });
        });
    }

    /**
     * Offers one item; index 0 casts the view's drawable to BitmapDrawable, so any other drawable
     * type throws ClassCastException.
     */
    public void qrCodeClick(ImageView view) {
        new AlertDialog.Builder(getContext())
            .setItems(new String[] { "保存二维码" }, (dialog, which) -> {
                if (which == 0) {
                    saveBmp2Gallery(((BitmapDrawable)view.getDrawable()).getBitmap());
                    // The confirm dialog follows straight after saveBmp2Gallery returns, because
                    // that method catches write exceptions and returns normally.
                    DialogLoader.getInstance().showConfirmDialog(getContext(),
                        "保存成功,是否前往微信扫描二维码添加客服？",
                        "是", (dialogInner, whichInner) -> {
                            dialogInner.dismiss();
                            Intent intent = new Intent();
                            // An explicit component with FLAG_ACTIVITY_NEW_TASK starts that
                            // package's launcher activity; if the package is absent, startActivity
                            // throws ActivityNotFoundException.
                            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            startActivity(intent);
                        }, "否", (dialogInner, whichInner) -> dialogInner.dismiss() );
                }
            })
            .show();
    }

    public void saveBmp2Gallery(Bitmap bmp) {
        // The file name is the current millisecond count plus ".jpg".
        String picName = System.currentTimeMillis() + ".jpg";
        // The target is DCIM/Camera under the external storage root; the directory is not created
        // here, so the FileOutputStream fails if it does not exist.
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator +"Camera"+ File.separator;

        // 声明文件对象
        File file = new File(galleryPath, picName);

        // 声明输出流
        try (FileOutputStream outStream = new FileOutputStream(file)) {
            //压缩文件
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        } catch (Exception e) {
            // A failed write is only printed; the method still goes on to the gallery insert and
            // the scan broadcast.
            e.printStackTrace();
        }

        // 插入到系统图库
        MediaStore.Images.Media.insertImage(
                getContext().getContentResolver(), bmp, picName, null);

        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast names the file path written above so the media scanner indexes that
        // file.
        intent.setData(Uri.fromFile(file));
        getContext().sendBroadcast(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kefu;
    }


}
