package com.talrenex.shipper.test;

import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.fragment.shipm.ShipmSearchFragment;
import com.xuexiang.xui.utils.StatusBarUtils;

public class TestActivity extends BaseActivity {
    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(this, false, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(ShipmSearchFragment.class, getIntent().getExtras());
    }
}
