package com.talrenex.shipper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseActivity;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.TokenUtils;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.core.PageOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: hosts the top-level pages as tabs. A tab shows once its page is registered in
 * AppPageConfig. The extra {@link #KEY_PAGE} selects the tab of that page name, or opens that
 * registered page (in its own activity) when it is no tab. After GlobalData.restartMain is set,
 * or a login or logout, the activity reloads when it is shown again.
 */
public class MainActivity extends BaseActivity {

    /** The extra naming the page to show. */
    public static final String KEY_PAGE = "page";

    /** The tab pages, in the order of their tabs (labels: R.array.main_tab_titles). */
    private static final String[] TABS = {"home", "quicksearch_ship", "fleet", "business2", "message", "news", "user"};

    private static final String STATE_TAB = "main_tab";

    /** The registered tab pages, as shown. */
    private final List<String> mTabs = new ArrayList<>();
    private LinearLayout mTabBar;
    /** The login the pages were made for: a login or logout since makes the activity reload. */
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mToken = TokenUtils.getToken();
        mTabBar = findViewById(R.id.main_tab_bar);
        String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        for (int i = 0; i < TABS.length; i++) {
            if (PageConfig.getPageInfo(TABS[i]) != null) {
                addTab(TABS[i], titles[i]);
            }
        }
        if (!mTabs.isEmpty()) {
            // The tab the page extra names shows first, so that no other tab loads for nothing.
            String page = getIntent().getStringExtra(KEY_PAGE);
            String first = mTabs.contains(page) ? page : mTabs.get(0);
            selectTab(savedInstanceState == null ? first : savedInstanceState.getString(STATE_TAB, first));
        }
        if (savedInstanceState == null) {
            handlePage(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handlePage(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (GlobalData.isRestartMain() || !mToken.equals(TokenUtils.getToken())) {
            GlobalData.setRestartMain(false);
            recreate();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (int i = 0; i < mTabs.size(); i++) {
            if (mTabBar.getChildAt(i).isSelected()) {
                outState.putString(STATE_TAB, mTabs.get(i));
            }
        }
    }

    private void addTab(String page, String title) {
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(ContextCompat.getColorStateList(this, R.color.tab_text));
        tab.setOnClickListener(v -> selectTab(page));
        mTabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        mTabs.add(page);
    }

    /** Shows the tab's page (made on its first selection) and hides the others. */
    private void selectTab(String page) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mTabs.size(); i++) {
            String tab = mTabs.get(i);
            Fragment fragment = manager.findFragmentByTag(tab);
            if (tab.equals(page) && fragment == null) {
                fragment = manager.getFragmentFactory().instantiate(getClassLoader(),
                        PageConfig.getPageInfo(tab).getClazz().getName());
                transaction.add(R.id.main_container, fragment, tab);
            } else if (tab.equals(page)) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            mTabBar.getChildAt(i).setSelected(tab.equals(page));
        }
        transaction.commitNow();
    }

    private void handlePage(Intent intent) {
        String page = intent.getStringExtra(KEY_PAGE);
        if (mTabs.contains(page)) {
            selectTab(page);
        } else if (page != null && PageConfig.getPageInfo(page) != null) {
            new PageOption(page).setBundle(intent.getExtras()).setNewActivity(true).open(this);
        }
    }
}
