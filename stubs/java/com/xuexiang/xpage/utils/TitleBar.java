/*
 * Stands in for XPage's own TitleBar: the bar a page's initTitleBar returns. No member of it is
 * called.
 */
package com.xuexiang.xpage.utils;

import android.content.Context;
import android.widget.LinearLayout;

public class TitleBar extends LinearLayout {

    public TitleBar(Context context) {
        super(context);
    }
}
