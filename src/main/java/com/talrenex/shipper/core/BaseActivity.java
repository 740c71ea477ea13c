package com.talrenex.shipper.core;

import android.os.Bundle;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * Base of the app's activities: an XPageActivity (pages are opened in it with openPage) whose
 * subclasses style the status bar in initStatusBarStyle.
 */
public class BaseActivity extends XPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBarStyle();
    }

    /**
     * Styles the status bar once the activity is created; by default the theme's is kept.
     */
    protected void initStatusBarStyle() {
    }
}
