/*
 * Stand-in for XUI's DialogLoader: shows the app's common dialogs as plain alert dialogs whose
 * buttons call back.
 */
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    /** A confirmation with the content and two buttons. */
    public Dialog showConfirmDialog(Context context, String content, String submitText, DialogInterface.OnClickListener submitListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context).setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, cancelListener)
                .show();
    }

    /** A confirmation with a title, the content and two buttons. */
    public Dialog showConfirmDialog(Context context, String title, String content, String submitText,
                                    DialogInterface.OnClickListener submitListener, String cancelText,
                                    DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, cancelListener)
                .show();
    }

    /** A tip with an icon, a title, the content and one button. */
    public Dialog showTipDialog(Context context, int iconRes, String title, String content, String submitText,
                                DialogInterface.OnClickListener submitListener) {
        return new AlertDialog.Builder(context).setIcon(iconRes).setTitle(title).setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .show();
    }
}
