/*
 * Stand-in for XUI's LoadingDialog: a dialog with a spinning indicator and a message.
 */
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    private final TextView mMessage;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setPadding(48, 48, 48, 48);
        content.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        content.addView(mMessage);
        setContentView(content);
        setCanceledOnTouchOutside(false);
    }

    public void updateMessage(String message) {
        mMessage.setText(message);
    }
}
