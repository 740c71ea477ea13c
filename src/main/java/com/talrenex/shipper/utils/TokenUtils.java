package com.talrenex.shipper.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.talrenex.shipper.activity.MainActivity;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * The login token, kept in MMKVUtils. App sends it with every request in the header
 * {@link #TOKEN_HEADER}; without a valid one the server answers "-20". The login prompt and a
 * logout open the login page (through MainActivity's page extra).
 */
public final class TokenUtils {

    /** The request header that carries the token. */
    public static final String TOKEN_HEADER = "token";

    private static final String KEY_TOKEN = "com.talrenex.shipper.utils.KEY_TOKEN";

    private TokenUtils() {
    }

    public static String getToken() {
        return MMKVUtils.getString(KEY_TOKEN, "");
    }

    public static boolean hasToken() {
        return !getToken().isEmpty();
    }

    /**
     * Keeps the token of a login.
     *
     * @return false when the answer held no token
     */
    public static boolean handleLoginSuccess(String token) {
        if (token == null || token.isEmpty()) {
            XToastUtils.error("登录失败！");
            return false;
        }
        MMKVUtils.put(KEY_TOKEN, token);
        return true;
    }

    /**
     * Forgets the token and the user, and opens the login page.
     */
    public static void handleLogoutSuccess() {
        MMKVUtils.remove(KEY_TOKEN);
        UserUtils.clearUserInfo();
        openLoginPage();
    }

    /**
     * @return true (after the login prompt) when there is no token
     */
    public static boolean checkNoneToken(Context context) {
        if (hasToken()) {
            return false;
        }
        showTipLogin(context);
        return true;
    }

    public static void showTipLogin(Context context) {
        showTipLogin(context, null);
    }

    /**
     * Asks the user to log in; "去登录" opens the login page. The listener hears the prompt close,
     * whichever button closed it.
     */
    public static void showTipLogin(Context context, DialogInterface.OnDismissListener listener) {
        Dialog dialog = DialogLoader.getInstance().showConfirmDialog(context, "请先登录", "去登录", (d, which) -> {
            d.dismiss();
            openLoginPage();
        }, "取消", (d, which) -> d.dismiss());
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    private static void openLoginPage() {
        ActivityUtils.startActivityWithBundle(MainActivity.class, MainActivity.KEY_PAGE, "login");
    }
}
