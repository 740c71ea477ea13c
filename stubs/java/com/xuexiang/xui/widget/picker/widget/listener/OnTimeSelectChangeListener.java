/*
 * Stands in for XUI's OnTimeSelectChangeListener: told each day a TimePickerView's wheels turn to.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
