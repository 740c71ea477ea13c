package com.talrenex.shipper.activity;

import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.fragment.user.EditFragment;

/**
 * Hosts the profile editing page (EditFragment), its extras passed on as the page's arguments.
 */
public class EditUserProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(EditFragment.class, getIntent().getExtras());
        }
    }
}
