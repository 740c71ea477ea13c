package com.talrenex.shipper.utils.sdkinit;

import android.content.Context;

import com.talrenex.shipper.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xupdate.XUpdate;

/**
 * Version updates through XUpdate: the app's server answers the newest version it has.
 */
public final class XUpdateInit {

    /** The server's answer of the newest version (data: versionCode, versionName, updateContent, downloadUrl). */
    private static final String UPDATE_PATH = "/common/checkVersion";

    private XUpdateInit() {
    }

    /**
     * Asks the server for the newest version and offers it when it is newer than this one.
     *
     * @param needErrorTip whether to tell that this is the newest version, or why the check failed
     */
    public static void manualCheckUpdate(Context context, boolean needErrorTip) {
        XUpdate.newBuild(context)
                .updateUrl(XHttpSDK.getBaseUrl() + UPDATE_PATH)
                .setOnUpdateFailureListener(error -> {
                    if (needErrorTip) {
                        XToastUtils.toast(error);
                    }
                })
                .update();
    }
}
