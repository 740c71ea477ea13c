/*
 * Stands in for XUI's XUICommonListItemView: one row of an XUIGroupListView, showing its text.
 */
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows text only, unlike the library's row, which also has an icon, detail text and an accessory.
 */
public class XUICommonListItemView extends TextView {

    public XUICommonListItemView(Context context) {
        super(context);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(Color.parseColor("#262626"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }
}
