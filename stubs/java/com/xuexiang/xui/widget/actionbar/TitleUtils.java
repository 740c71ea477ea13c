/*
 * Stands in for XUI's TitleUtils: puts a title bar at the top of a page's root view.
 */
package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

public final class TitleUtils {

    private TitleUtils() {
    }

    /** Adds a title bar with that title as the first child of the view; the left (back) button runs the listener. */
    public static TitleBar addTitleBarDynamic(ViewGroup viewGroup, String title, View.OnClickListener leftClickListener) {
        TitleBar titleBar = new TitleBar(viewGroup.getContext());
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(leftClickListener);
        viewGroup.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
