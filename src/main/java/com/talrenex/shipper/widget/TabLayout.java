package com.talrenex.shipper.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Material's TabLayout under the name the pages' layouts use.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
