/*
 * Once created, it opens ShipmSearchFragment through the base activity's openPage and passes along
 * the launch intent's extras. It also sets the status bar style with white as its color.
 */
package com.talrenex.shipper.test;

import android.graphics.Color;
import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.fragment.shipm.ShipmSearchFragment;
import com.xuexiang.xui.utils.StatusBarUtils;

public class TestActivity extends BaseActivity {
    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(ShipmSearchFragment.class, getIntent().getExtras());
    }
}
