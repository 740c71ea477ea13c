/*
 * Stand-in for XUI's MaterialDialog: an alert dialog built by its Builder with a title, a custom
 * view and two buttons whose callbacks get the dialog. With autoDismiss(false) a button leaves
 * the dialog open (the callback dismisses it).
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

/**
 * Unlike XUI's MaterialDialog, which is itself a Dialog, this stub only wraps an AlertDialog, so
 * it cannot be passed or cast where a Dialog is expected.
 */
public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final AlertDialog mDialog;
    private final View mCustomView;

    private MaterialDialog(Builder builder) {
        mCustomView = builder.mCustomView;
        View content = mCustomView;
        if (builder.mWrapInScrollView) {
            ScrollView scroll = new ScrollView(builder.mContext);
            scroll.addView(mCustomView);
            content = scroll;
        }
        mDialog = new AlertDialog.Builder(builder.mContext).setTitle(builder.mTitle).setView(content)
                .setPositiveButton(builder.mPositiveText, null)
                .setNegativeButton(builder.mNegativeText, null)
                .create();
        mDialog.setOnShowListener(d -> {
            press(builder, DialogInterface.BUTTON_POSITIVE, DialogAction.POSITIVE, builder.mOnPositive);
            press(builder, DialogInterface.BUTTON_NEGATIVE, DialogAction.NEGATIVE, builder.mOnNegative);
        });
    }

    private void press(Builder builder, int button, DialogAction action, SingleButtonCallback callback) {
        mDialog.getButton(button).setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (builder.mAutoDismiss) {
                dismiss();
            }
        });
    }

    public View getCustomView() {
        return mCustomView;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private View mCustomView;
        private boolean mWrapInScrollView;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private boolean mAutoDismiss = true;
        private SingleButtonCallback mOnPositive;
        private SingleButtonCallback mOnNegative;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            mCustomView = LayoutInflater.from(mContext).inflate(layoutRes, null);
            mWrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
