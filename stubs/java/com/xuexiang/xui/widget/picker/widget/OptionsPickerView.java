/*
 * Stands in for XUI's OptionsPickerView: a dialog with up to three linked wheels under its title,
 * the second listing the options under the first one's choice and the third those under both; a
 * wheel with no options is hidden. An option shows its getPickerViewText() when it is an
 * IPickerViewItem, else its toString(). 确定 hands the chosen indexes to the listener and closes
 * unless the listener returns true; 取消 closes.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final Integer mDividerColor;
    private final boolean mRestoreItem;
    private final Integer mTextColorCenter;
    private final int mContentTextSize;
    private final boolean mDialog;
    private final int[] mSelectOptions;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, Integer dividerColor,
                             boolean restoreItem, Integer textColorCenter, int contentTextSize, boolean dialog,
                             int[] selectOptions) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mDividerColor = dividerColor;
        mRestoreItem = restoreItem;
        mTextColorCenter = textColorCenter;
        mContentTextSize = contentTextSize;
        mDialog = dialog;
        mSelectOptions = selectOptions;
    }

    /** The options of each wheel; options2 and options3 may be null for fewer wheels. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void show() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        if (mDividerColor != null) {
            View divider = new View(mContext);
            divider.setBackgroundColor(mDividerColor);
            content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout row = new LinearLayout(mContext);
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = new NumberPicker(mContext);
            // Text color and size are applied only on Android 10 (API 29) and later, where
            // NumberPicker first has setters for them, so on older devices they are ignored; the
            // library draws its own wheels and applies them on any version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (mTextColorCenter != null) {
                    mWheels[i].setTextColor(mTextColorCenter);
                }
                if (mContentTextSize > 0) {
                    mWheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mContentTextSize,
                            mContext.getResources().getDisplayMetrics()));
                }
            }
            row.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(row);
        for (int i = 0; i < mWheels.length; i++) {
            fill(i, mSelectOptions[i]);
        }
        mWheels[0].setOnValueChangedListener((wheel, oldValue, newValue) -> {
            fill(1, mRestoreItem ? 0 : mWheels[1].getValue());
            fill(2, mRestoreItem ? 0 : mWheels[2].getValue());
        });
        mWheels[1].setOnValueChangedListener((wheel, oldValue, newValue) -> fill(2, mRestoreItem ? 0 : mWheels[2].getValue()));

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(content)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        if (!mDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!mListener.onOptionsSelect(v, mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue())) {
                dialog.dismiss();
            }
        });
    }

    /** Gives a wheel the options under the choices of the wheels before it, and selects one. */
    private void fill(int level, int index) {
        List<?> options = options(level);
        int count = options == null ? 0 : options.size();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            Object option = options.get(i);
            labels[i] = option instanceof IPickerViewItem ? ((IPickerViewItem) option).getPickerViewText() : String.valueOf(option);
        }
        NumberPicker wheel = mWheels[level];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(Math.max(index, 0), labels.length - 1));
        wheel.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    private List<?> options(int level) {
        if (level == 0) {
            return mOptions1;
        }
        if (mWheels[level - 1].getVisibility() != View.VISIBLE) {
            return null;
        }
        int first = mWheels[0].getValue();
        if (level == 1) {
            return mOptions2 == null ? null : mOptions2.get(first);
        }
        return mOptions3 == null ? null : mOptions3.get(first).get(mWheels[1].getValue());
    }
}
