package com.talrenex.shipper.activity;

import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.fragment.business.WaybillDetailFragment;

/**
 * Hosts the waybill detail page (WaybillDetailFragment), its extras (the waybill's "id") passed on
 * as the page's arguments.
 */
public class WaybillDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(WaybillDetailFragment.class, getIntent().getExtras());
        }
    }
}
