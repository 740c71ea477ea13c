package com.talrenex.shipper.activity;

import android.os.Bundle;

import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.fragment.news.NewsDetailFragment;

/**
 * Hosts the article page (news_detail); its extras (id, readCount) are the page's arguments.
 */
public class NewsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(NewsDetailFragment.class, getIntent().getExtras());
        }
    }
}
