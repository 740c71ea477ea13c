package com.talrenex.shipper.utils;

import android.content.Context;

import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.UserService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.function.Consumer;

/**
 * Membership (VIP, a paid service): only the server says who is a member.
 */
public final class VipHelper {

    private VipHelper() {
    }

    /**
     * Asks the server whether the logged-in user is a member and tells the callback; when the
     * question fails, its error shows and the callback hears nothing.
     */
    public static void verifyVip(Context context, Consumer<Boolean> callback) {
        ScbHttpProxy.proxy(UserService.class).selectuservip().subscribeWith(
                new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(context)) {
                    @Override
                    protected void onSuccess(ResultBody body) {
                        callback.accept(body.data() != null && body.data().getBooleanValue("isVip"));
                    }
                });
    }

    /**
     * Tells a non-member that this is for members and how to become one: customer service
     * (the kefu page) opens membership.
     */
    public static void showTipKTVip(Context context) {
        DialogLoader.getInstance().showConfirmDialog(context, "联系船东需开通会员，请联系客服开通会员", "联系客服", (dialog, which) -> {
            dialog.dismiss();
            ActivityUtils.startActivityWithBundle(MainActivity.class, MainActivity.KEY_PAGE, "kefu");
        }, "取消", (dialog, which) -> dialog.dismiss());
    }
}
