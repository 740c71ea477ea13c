package com.talrenex.shipper.widget;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps a {@link TabLayout}'s tabs in step with a ViewPager2, through Material's
 * TabLayoutMediator (a final class): one tab a page, made by the strategy, and each selects the
 * other.
 */
public class TabLayoutMediator {

    private final com.google.android.material.tabs.TabLayoutMediator mMediator;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager,
                             com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy strategy) {
        mMediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        mMediator.attach();
    }
}
