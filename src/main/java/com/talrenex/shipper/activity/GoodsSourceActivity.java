package com.talrenex.shipper.activity;

import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceListFragment;

/**
 * Hosts the transport tasks page (GoodSSourceListFragment), its extras passed on as the page's
 * arguments.
 */
public class GoodsSourceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(GoodSSourceListFragment.class, getIntent().getExtras());
        }
    }
}
