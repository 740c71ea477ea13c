/*
 * Stands in for XUI's TimePickerView: a dialog with a date picker (year, month, day) under its
 * title, starting at today. Each change goes to the change listener; 确定 hands the chosen day
 * (at midnight) to the select listener and closes, 取消 closes.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final AlertDialog mDialog;

    public TimePickerView(Context context, String title, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        DatePicker picker = new DatePicker(context);
        Calendar today = Calendar.getInstance();
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
            if (changeListener != null) {
                changeListener.onTimeSelectChanged(date(view));
            }
        });
        mDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) -> listener.onTimeSelect(date(picker), picker))
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        mDialog.show();
    }

    private static Date date(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar.getTime();
    }
}
