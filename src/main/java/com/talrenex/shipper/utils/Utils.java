package com.talrenex.shipper.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.util.function.Consumer;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

/**
 * The app's helpers that several pages share. Each area adds the members its pages call.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * @return the day of a date or date-time text as yyyy-MM-dd, or null when blank
     */
    public static String formatDate(String date) {
        return StrUtil.isBlank(date) ? null : DateUtil.formatDate(DateUtil.parse(date));
    }

    /**
     * @return a layout manager that lays items out in rows, wrapping to the next row (chips)
     */
    public static RecyclerView.LayoutManager getFlexboxLayoutManager(Context context) {
        return new FlexboxLayoutManager(context);
    }

    /**
     * Shows the date picker (a new one when none is given) with the title; the day chosen goes to
     * the callback as yyyy-MM-dd.
     */
    public static void showDatePickerCallbackToStr(String title, TimePickerView picker, Context context, Consumer<String> callback) {
        if (picker == null) {
            picker = new TimePickerBuilder(context, (date, v) -> callback.accept(DateUtil.formatDate(date))).setTitleText(title).build();
        }
        picker.show();
    }
}
