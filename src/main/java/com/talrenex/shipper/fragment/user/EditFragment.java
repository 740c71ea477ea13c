/*
 * Shows and edits the signed-in user's profile. initViews copies the mobile, name and company name
 * from the stored user JSON into the form. Submit validates name and company, sends both to the
 * update service, and on success writes them back to local user storage. The avatar path shows a
 * bottom dialog offering album or camera, launches the matching activity with a request code, and
 * onActivityResult puts the picture into the avatar image. photoUri, cropImgUri and bottomDialog
 * are shared between the launchers and onActivityResult, so that handler relies on them being set
 * first.
 */
package com.talrenex.shipper.fragment.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.UserService;
import com.talrenex.shipper.core.http.subscriber.TipRequestSubscriber;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.utils.Utils;
import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Page(name = "user_edit")
public class EditFragment extends BaseFragment {
    private static final int GET_PIC_ALBUM = 1;
    private static final int GET_PIC_CAMERA = 3;
    private static final int GET_PIC_CROP = 2;
    public static final String STR_IMAGE = "image/*";

    @BindView(R.id.et_company)
    MaterialEditText et_company;

    @BindView(R.id.me_profile_name)
    MaterialEditText me_profile_name;

    @BindView(R.id.me_profile_phone)
    MaterialEditText me_profile_phone;

    @BindView(R.id.riv_profile_avatar)
    ImageView riv_profile_avatar;

    @BindView(R.id.tv_profile_text_avatar)
    TextView tv_profile_text_avatar;
    /**
     * Created anew on each avatarClick. onActivityResult dismisses it for album and camera
     * results, so it must exist before those results arrive.
     */
    private Dialog bottomDialog;
    private Uri cropImgUri;
    private File outputImage;
    /**
     * Holds the camera output URI between selectCamera and its result. An album result replaces it
     * with the picked image's URI.
     */
    private Uri photoUri;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftImageResource(R.drawable.ic_back);
        titleBar.setTitle("我的资料");

        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_edit;
    }

    @Override
    protected void initViews() {
        JSONObject userInfo = UserUtils.getUserInfo();
        // With no stored user JSON, the fields keep their layout defaults.
        if (userInfo == null) {
            return;
        }

        String imgUrl = userInfo.getString("userimg");
        String name = userInfo.getString("name");
        String companyName = userInfo.getString("companyname");

        // The phone is shown but never sent by submitClick, so edits to it are not saved.
        me_profile_phone.setText(userInfo.getString("mobile"));
        me_profile_name.setText(name);
        et_company.setText(companyName);
    }

    @OnClick({R.id.btn_submit})
    public void submitClick() {
        // Because of the short-circuit, the company field is validated only when the name passes.
        if (me_profile_name.validate() && et_company.validate()) {
            JSONObject object = new JSONObject();
            object.put("name", me_profile_name.getEditValue());
            object.put("companyName", et_company.getEditValue());
            editUserProfile(object);
        }
    }

    private void editUserProfile(JSONObject object) {
        ScbHttpProxy.proxy(UserService.class).update(object).subscribeWith(new TipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody resultBody) {
                // The values are read from the fields again when the response arrives, so any text
                // typed after submitting is what gets stored locally.
                UserUtils.setUsername(me_profile_name.getEditValue());
                UserUtils.setCompanyName(et_company.getEditValue());
                XToastUtils.success("修改成功！重启app生效");
            }

            @Override
            protected void onError(ApiException apiException) {
                // The base handler runs first, then a fixed failure toast is shown.
                super.onError(apiException);
                XToastUtils.error("修改失败");
            }
        });
    }

    public void avatarClick() {
        // Each call builds a fresh dialog and overwrites the field, so an earlier dialog instance
        // can no longer be reached for dismiss.
        bottomDialog = new Dialog(getContext(), R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_choose, null);
        TextView tvFromAlbum = dialogView.findViewById(R.id.tv_from_album);
        TextView tvFromCamera = dialogView.findViewById(R.id.tv_from_camera);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the storage check reports no permission, the tap does nothing and the dialog
                // stays open; the camera row below uses its own check the same way.
                if (!Utils.isGrantExternalRW(EditFragment.this.getActivity())) {
                    return;
                }
                EditFragment.this.selectAlbum();
            }
        });
        tvFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isGrantExternalC(EditFragment.this.getActivity())) {
                    return;
                }
                EditFragment.this.selectCamera();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only cancel dismisses directly. Album and camera choices leave the dialog open
                // until a successful result dismisses it.
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(dialogView);
        Window window = bottomDialog.getWindow();
        // The dialog sits at the bottom edge, and attributes.y then lifts it 20 pixels.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 90% of the full screen width; for example, 1080 pixels gives 972.
        attributes.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9d);
        attributes.y = 20;
        window.setAttributes(attributes);
        bottomDialog.show();
    }

    private void selectAlbum() {
        // A PICK intent over the external images collection lets the user choose one image. The
        // picked URI comes back as the result intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STR_IMAGE);
        startActivityForResult(intent, GET_PIC_ALBUM);
    }

    private void selectCamera() {
        // The camera writes into one fixed file in the external cache directory. The file is
        // deleted and recreated first so each shot starts empty, and a failed create is only
        // logged.
        File file = new File(getContext().getExternalCacheDir(), "camera_photos.jpg");
        this.outputImage = file;
        try {
            if (file.exists()) {
                this.outputImage.delete();
            }
            this.outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority is the package name plus .fileprovider. FileProvider throws
        // IllegalArgumentException if no provider with that authority covers this path.
        this.photoUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", this.outputImage);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output extra makes the camera write the full picture to photoUri instead of
        // returning it in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
        startActivityForResult(intent, GET_PIC_CAMERA);
    }

    private void cropRawPhoto(Uri uri) {
        File file = new File(Environment.getExternalStorageDirectory(), "crop_image.jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.cropImgUri = Uri.fromFile(file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(this.photoUri, STR_IMAGE);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("output", this.cropImgUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, GET_PIC_CROP);
    }

    private File getFile(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        File file = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            byte[] buffer = new byte[102400];
            while (true) {
                int read = byteArrayInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results return here, leaving the avatar and dialog untouched and
        // skipping the base call.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Code 1 (album) takes the URI from the result, code 2 decodes cropImgUri, and code 3
        // (camera) shows the file written to photoUri. Other codes go straight to the base call.
        if (requestCode != GET_PIC_ALBUM) {
            if (requestCode != GET_PIC_CROP) {
                if (requestCode == GET_PIC_CAMERA) {
                    // The camera result carries no image data here; the picture is read from the
                    // URI passed at launch.
                    riv_profile_avatar.setImageURI(this.photoUri);
                    bottomDialog.dismiss();
                }
            } else {
                Uri uri = this.cropImgUri;
                if (uri != null) {
                    try {
                        // The content resolver stream is decoded into a bitmap. Any open or decode
                        // error is only logged, and the old avatar stays.
                        riv_profile_avatar.setImageBitmap(BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(uri)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            this.photoUri = intent.getData();
            riv_profile_avatar.setImageURI(this.photoUri);
            bottomDialog.dismiss();
        }
        // The base class receives OK results only, since the others return before this line.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
