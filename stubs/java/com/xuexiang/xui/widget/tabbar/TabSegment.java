/*
 * Stand-in for XUI's TabSegment: a row of text tabs, one selected. A tap or selectTab selects a tab
 * (its listeners hear the tab left and the tab selected, or a reselection); set up with a
 * ViewPager, the selected tab and the pager's page follow each other.
 */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabSegment extends LinearLayout {

    /** Tabs share the width equally. */
    public static final int MODE_FIXED = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }
    }

    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private int mSelected = -1;

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(Tab tab) {
        TextView view = new TextView(getContext());
        view.setText(tab.mText);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        int index = getChildCount();
        view.setOnClickListener(v -> selectTab(index));
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        showSelection();
    }

    public void setMode(int mode) {
        // Only the fixed mode (equal widths) is used.
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Links the tabs to the pager: the pager's page is selected, and each selects the other. */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mSelected = viewPager.getCurrentItem();
        showSelection();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public void selectTab(int index) {
        if (index == mSelected) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        showSelection();
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(index);
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mSelected ? Color.parseColor("#1477F9") : Color.parseColor("#595959"));
        }
    }
}
