package com.talrenex.shipper.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.talrenex.shipper.R;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares links to WeChat through its open SDK, registered under the app id of the setting
 * wx_app_id (res/values/config.xml). Scene 0 is a chat, 1 the Moments timeline.
 */
public final class WeChartShareUtil {

    private static WeChartShareUtil sInstance;

    private final IWXAPI mApi;

    private WeChartShareUtil(Context context) {
        String appId = context.getString(R.string.wx_app_id);
        mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        mApi.registerApp(appId);
    }

    /** The one instance, registered with WeChat when first asked for (again after unregToWx). */
    public static synchronized WeChartShareUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WeChartShareUtil(context);
        }
        return sInstance;
    }

    public boolean isWxInstalled() {
        return mApi.isWXAppInstalled();
    }

    public boolean isWxTimelineSupport() {
        return mApi.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    /** Sends WeChat a web page (url, title, description, thumbnail) for the scene. */
    public boolean shareLinks(String url, String title, String description, Bitmap thumb, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        return mApi.sendReq(req);
    }

    /** Hands WeChat's answer, which started the activity, to the handler. */
    public void handleIntent(Activity activity, IWXAPIEventHandler handler) {
        mApi.handleIntent(activity.getIntent(), handler);
    }

    /** Unregisters the app from WeChat; the next getInstance registers it anew. */
    public void unregToWx() {
        mApi.unregisterApp();
        synchronized (WeChartShareUtil.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
