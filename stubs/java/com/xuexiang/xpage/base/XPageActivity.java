/*
 * Stands in for XPage's XPageActivity: an activity whose pages are fragments in its content frame.
 * Started for a page (by PageOption in a new activity), it opens that page with its extras as the
 * page's arguments. Back pops the top page (which hands its result to its opener).
 */
package com.xuexiang.xpage.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.core.PageOption;

public class XPageActivity extends AppCompatActivity {

    /** The frame that holds the pages. */
    public static final int CONTAINER_ID = android.R.id.content;
    /** The extra naming the class of the page a new activity opens. */
    public static final String KEY_PAGE_CLASS = "xpage_page_class";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = getIntent().getStringExtra(KEY_PAGE_CLASS);
        if (page != null && savedInstanceState == null) {
            try {
                openPage(Class.forName(page).asSubclass(XPageFragment.class), getIntent().getExtras());
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("No page class " + page, e);
            }
        }
    }

    /** Opens a page in this activity with those arguments. */
    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, Bundle bundle) {
        return new PageOption(clazz).setBundle(bundle).open(this);
    }

    @Override
    public void onBackPressed() {
        Fragment top = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        if (top instanceof XPageFragment) {
            ((XPageFragment) top).popToBack();
        } else {
            super.onBackPressed();
        }
    }
}
