/*
 * Stands in for XUI's XUIGroupListView: a vertical list of sections, each a column of rows that
 * show a text and run their click listener.
 */
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class XUIGroupListView extends LinearLayout {

    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A row showing the text, for a section of this list. */
    public XUICommonListItemView createItemView(CharSequence text) {
        XUICommonListItemView itemView = new XUICommonListItemView(getContext());
        itemView.setText(text);
        return itemView;
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    /** Rows added in order, shown once the section is added to a list. */
    public static class Section {

        private final Context mContext;
        private final Map<XUICommonListItemView, OnClickListener> mItems = new LinkedHashMap<>();

        public Section(Context context) {
            mContext = context;
        }

        public Section addItemView(XUICommonListItemView itemView, OnClickListener listener) {
            mItems.put(itemView, listener);
            return this;
        }

        public void addTo(XUIGroupListView groupListView) {
            LinearLayout section = new LinearLayout(mContext);
            section.setOrientation(VERTICAL);
            for (Map.Entry<XUICommonListItemView, OnClickListener> item : mItems.entrySet()) {
                item.getKey().setOnClickListener(item.getValue());
                section.addView(item.getKey(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            groupListView.addView(section, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
