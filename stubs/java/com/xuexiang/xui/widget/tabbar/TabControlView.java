/*
 * Stand-in for XUI's TabControlView: a row of text tabs (the string array app:tcv_items), one
 * selected. A tap selects a tab and tells the listener its title and value (here the title too).
 */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrenex.shipper.R;

public class TabControlView extends LinearLayout {

    public interface OnTabSelectionChangedListener {
        void newSelection(String identifier, String value);
    }

    private OnTabSelectionChangedListener mListener;

    public TabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabControlView);
        CharSequence[] items = a.getTextArray(R.styleable.TabControlView_tcv_items);
        a.recycle();
        for (int i = 0; items != null && i < items.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(items[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 16, 0, 16);
            int index = i;
            tab.setOnClickListener(v -> {
                select(index);
                if (mListener != null) {
                    mListener.newSelection(tab.getText().toString(), tab.getText().toString());
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Selects the tab at the index without telling the listener. */
    public void setDefaultSelection(int index) throws Exception {
        if (index < 0 || index >= getChildCount()) {
            throw new Exception("no tab " + index);
        }
        select(index);
    }

    public void setOnTabSelectionChangedListener(OnTabSelectionChangedListener listener) {
        mListener = listener;
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            ((TextView) getChildAt(i)).setTextColor(i == index ? 0xFF1477F9 : 0xFF595959);
        }
    }
}
