package com.talrenex.shipper.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.just.agentweb.core.AgentWeb;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.talrenex.shipper.core.webview.LollipopFixedWebView;
import com.talrenex.shipper.core.webview.MiddlewareChromeClient;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.net.URISyntaxException;
import java.util.function.Consumer;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

/**
 * The app's helpers that several pages share. Each area adds the members its pages call.
 */
public final class Utils {

    private static final int REQUEST_PERMISSIONS = 1;

    private Utils() {
    }

    /**
     * Opens the web page in the browser.
     */
    public static void goWeb(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the page that an intent URI ("intent:#Intent;component=...;S.key=value;end") names.
     *
     * @throws URISyntaxException when the URI is malformed
     */
    public static void goIntent(Fragment fragment, String uri) throws URISyntaxException {
        fragment.startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
    }

    /**
     * @return whether the app may read and write the external storage; when not, asks for it
     */
    public static boolean isGrantExternalRW(Activity activity) {
        return isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * @return whether the app may use the camera; when not, asks for it
     */
    public static boolean isGrantExternalC(Activity activity) {
        return isGranted(activity, Manifest.permission.CAMERA);
    }

    private static boolean isGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    /**
     * The picture selection of the pages that upload photos: images, compressed (the pages upload
     * the compressed files).
     */
    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        return PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .compress(true);
    }

    /**
     * @return the day of a date or date-time text as yyyy-MM-dd, or null when blank
     */
    public static String formatDate(String date) {
        return StrUtil.isBlank(date) ? null : DateUtil.formatDate(DateUtil.parse(date));
    }

    /**
     * @return a layout manager that lays items out in rows, wrapping to the next row (chips)
     */
    public static RecyclerView.LayoutManager getFlexboxLayoutManager(Context context) {
        return new FlexboxLayoutManager(context);
    }

    /**
     * Shows the date picker (a new one when none is given) with the title; the day chosen goes to
     * the callback as yyyy-MM-dd.
     */
    public static void showDatePickerCallbackToStr(String title, TimePickerView picker, Context context, Consumer<String> callback) {
        if (picker == null) {
            picker = new TimePickerBuilder(context, (date, v) -> callback.accept(DateUtil.formatDate(date))).setTitleText(title).build();
        }
        picker.show();
    }

    /**
     * @return a web view filling the parent, showing the url, for the fragment's page
     */
    public static AgentWeb createAgentWeb(Fragment fragment, ViewGroup parent, String url) {
        return AgentWeb.with(fragment)
                .setAgentWebParent(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setWebView(new LollipopFixedWebView(fragment.requireContext()))
                .useMiddlewareWebChrome(new MiddlewareChromeClient())
                .createAgentWeb()
                .ready()
                .go(url);
    }
}
