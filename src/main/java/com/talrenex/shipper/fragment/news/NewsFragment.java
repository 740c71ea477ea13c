/*
 * Lists news by category. It fetches the article types for module "1" and builds one
 * NewsItemFragment per type in a ViewPager2. A custom TabLayout is linked to the pager, and each
 * tab shows the type name in a custom view styled by selection. Clicking an article on any page
 * opens NewsActivity with the article id and read count as Intent extras. groups is set by the
 * request callback and then read by the pager setup, the tab configuration and getTabView, so all
 * of those run only after the types arrive.
 */
package com.talrenex.shipper.fragment.news;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.NewsActivity;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.NewsService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.widget.TabLayout;
import com.talrenex.shipper.widget.TabLayoutMediator;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;
import java.util.stream.Collectors;

@Page(name = "news")
public class NewsFragment extends BaseFragment {

    @BindView(R.id.tl_nav)
    TabLayout tl_nav;

    @BindView(R.id.vp_body)
    ViewPager2 vp_body;

    /**
     * Article types from the server, each read for "id" and "articleType"; null until the request
     * succeeds.
     */
    private List<JSONObject> groups;

    /**
     * Module code passed both to the type request here and to NewsItemFragment's page requests.
     */
    public static final String MODULE = "1";

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("行业资讯");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        titleBar.setLeftClickListener(null);    //取消左侧点击事件
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected void initViews() {
        ScbHttpProxy.proxy(NewsService.class).getArticleTypes(MODULE)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {
                    @Override
                    protected void onSuccess(ResultBody resultBody) {
                        // Setup runs only after a successful reply; on failure the pager keeps no
                        // adapter.
                        groups = resultBody.dataList();

                        initViewPage();
                    }
                });
    }

    private void initViewPage() {

        // A null or empty type list leaves the pager and the tabs empty.
        if (CollUtil.isEmpty(groups)) {
            return;
        }

        // Each type's id becomes the page's type id and its articleType becomes the page title.
        // The lambda is the click listener each page calls with an article's id and spare1 value.
        List<Fragment> fragments = groups.stream().map(o -> NewsItemFragment.newInstance(
                o.getString("id"),
                o.getString("articleType"),
                (id, readCount) -> {
                    Intent intent = new Intent(getContext(), NewsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("readCount", readCount);
                    startActivity(intent);
                }
        )).collect(Collectors.toList());
        // The adapter hands out the prebuilt instances instead of creating a fresh one per
        // position, so the same object comes back for a given position.
        vp_body.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Keeps the neighbouring pages created; since each page refreshes in onCreateView, they
        // start loading before they are shown.
        vp_body.setOffscreenPageLimit(1);

        // Tab text is set before the custom view so updateTabTextView can copy it into the view.
        // Only position 0 starts in the selected style, matching the pager's first page.
        new TabLayoutMediator(tl_nav, vp_body, (tab, position) -> {
            tab.setText(groups.get(position).getString("articleType"));
            tab.setCustomView(getTabView(position));
            updateTabTextView(tab, position == 0);
        }).attach();

        // Restyles tabs as the selection changes, and moves the pager to the chosen tab.
        tl_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_body.setCurrentItem(tab.getPosition());
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflated with a null parent, so the layout root's own layout parameters are not applied. The
     * label must have the id android.R.id.text1, because updateTabTextView looks it up again.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_item, null);

        TextView tv = view.findViewById(android.R.id.text1);
        tv.setText(groups.get(position).getString("articleType"));

        return view;
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        // Depends on the custom view from getTabView; a tab without one would throw
        // NullPointerException here.
        TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
        tv.setText(tab.getText());

        // The single-argument setTextAppearance needs API level 23 or higher.
        tv.setTextAppearance(selected ? R.style.NewsTabLayoutTextSelected : R.style.NewsTabLayoutTextUnSelected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }
}
