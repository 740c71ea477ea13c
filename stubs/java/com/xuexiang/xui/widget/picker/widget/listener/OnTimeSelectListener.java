/*
 * Stands in for XUI's OnTimeSelectListener: told the day chosen in a TimePickerView.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
