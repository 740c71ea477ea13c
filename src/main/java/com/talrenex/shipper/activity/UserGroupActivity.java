package com.talrenex.shipper.activity;

import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.fragment.user.UserGroupFragment;

/**
 * Hosts the company group choice page (UserGroupFragment), its extras passed on as the page's arguments.
 */
public class UserGroupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(UserGroupFragment.class, getIntent().getExtras());
        }
    }
}
