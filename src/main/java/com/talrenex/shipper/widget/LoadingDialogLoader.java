/*
 * Adapts XHttp2's progress-loader interface to the one LoadingDialog made at construction. Every
 * show, update and dismiss acts on that same dialog, and isLoading just reports whether it is
 * showing.
 */
package com.talrenex.shipper.widget;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

/**
 * Shows a request's progress in XUI's LoadingDialog.
 */
public class LoadingDialogLoader implements IProgressLoader {

    private final LoadingDialog mDialog;

    public LoadingDialogLoader(Context context) {
        mDialog = new LoadingDialog(context);
    }

    @Override
    public boolean isLoading() {
        return mDialog.isShowing();
    }

    @Override
    public void updateMessage(String msg) {
        mDialog.updateMessage(msg);
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        mDialog.dismiss();
    }
}
