package com.talrenex.shipper.activity;

import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.fragment.user.RmAccountFragment;

/**
 * Hosts the account removal page (RmAccountFragment), its extras passed on as the page's arguments.
 */
public class RmAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(RmAccountFragment.class, getIntent().getExtras());
        }
    }
}
