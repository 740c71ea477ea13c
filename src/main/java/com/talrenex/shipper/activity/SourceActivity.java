package com.talrenex.shipper.activity;

import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.model.PageInfo;

/**
 * Hosts the page its extra "openFragment" names (source_detail: one cargo source, extra sourceId),
 * with its extras as the page's arguments.
 */
public class SourceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageInfo page = PageConfig.getPageInfo(getIntent().getStringExtra("openFragment"));
        if (savedInstanceState == null && page != null) {
            openPage(page.getClazz(), getIntent().getExtras());
        }
    }
}
