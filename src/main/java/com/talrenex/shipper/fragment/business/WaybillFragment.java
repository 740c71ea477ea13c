/*
 * Shows one tab and one waybill list page for each WayBillStatusEnum value, in the enum's declared
 * order, inside a ViewPager2 linked to a TabLayout. Text typed in the keyword field is pushed into
 * a PublishSubject. The subject drops repeated values and waits for 300 ms of quiet. It then tells
 * the selected page to search right away and tells every other page to store the keyword and
 * reload on its next resume. keywordChanged needs initDebounce to have run first, because
 * initDebounce creates the subject. The floating button opens the WaybillTemplateFragment page.
 */
package com.talrenex.shipper.fragment.business;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.enums.WayBillStatusEnum;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.widget.CleanableEditText;
import com.talrenex.shipper.widget.TabLayout;
import com.talrenex.shipper.widget.TabLayoutMediator;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@Page(name = "waybill")
public class WaybillFragment extends BaseFragment {

    private static final String TAG = "WaybillFragment";
    @BindView(R.id.tl_nav)
    TabLayout tl_nav;
    @BindView(R.id.vp_body)
    ViewPager2 vp_body;
    @BindView(R.id.et_history_keyword)
    CleanableEditText et_history_keyword;

    /**
     * Index i here matches index i in fragments and the tab and pager position i, so both lists
     * must keep the same order and size.
     */
    List<WayBillStatusEnum > tabs = CollUtil.newArrayList(WayBillStatusEnum.values());
    /**
     * Pages are built once, when this fragment object is constructed, and the adapter and the
     * debounce loop both use these same instances. The loop casts each one back to
     * WaybillItemFragment.
     */
    List<Fragment> fragments = tabs.stream().map(i-> WaybillItemFragment.newInstance(i))
            .collect(Collectors.toList());

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("我的运单");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        // Sets the status bar to the same white as the title bar set just above.
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initViews() {
        initViewPage();
    }

    @Override
    protected void initListeners() {
        initDebounce();
        // The span covers the whole hint, so the hint draws at 12 dp (the true flag makes the size
        // density-independent), whatever text size the edit field uses.
        SpannableString ss = new SpannableString("船名/运单号/船东/装货地/卸货地/建单人/备注");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_history_keyword.setHint(ss);
        // Only afterTextChanged is used, so each finished edit sends the full current text once.
        et_history_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                keywordChanged(keyword);
            }
        });
    }

    /**
     * Stays null until initDebounce assigns it.
     */
    PublishSubject<String> publishSubject;
    public void keywordChanged(String keyword) {
        publishSubject.onNext(keyword);
    }

    private void initDebounce(){
        publishSubject = PublishSubject.create();
        // distinctUntilChanged runs before debounce, so it compares raw edits, not emitted
        // results. For example, if "a" was already emitted, typing "ab" and then back to "a"
        // within 300 ms emits "a" again. Typing "a", "ab", "abc" with short gaps emits only "abc",
        // 300 ms after the last key. debounce emits off the main thread, which is why observeOn
        // follows before touching views.
        publishSubject
                .distinctUntilChanged()
                .debounce(300,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    L.d(TAG,"req:" + s);
                    // The page at the selected tab reloads now. The others only record the keyword
                    // and set their refresh flag, so they reload when next resumed.
                    for (int i = 0; i < fragments.size(); i++) {
                        if (i == tl_nav.getSelectedTabPosition()) {
                            ((WaybillItemFragment) fragments.get(i)).search(s);
                        } else {
                            ((WaybillItemFragment) fragments.get(i)).syncKeyword(s);
                        }
                    }
                });
    }


    @OnClick(R.id.fab)
    public void btnAddOnClick() {
        openNewPage(WaybillTemplateFragment.class);
    }

    private void initViewPage() {
        vp_body.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int i) {
                return fragments.get(i);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Keeps one neighbour page on each side of the current page created.
        vp_body.setOffscreenPageLimit(1);

        // setText must come before updateTabTextView, because that method copies tab.getText()
        // into the custom view. At start only position 0 is styled as selected.
        new TabLayoutMediator(tl_nav, vp_body, (tab, position) -> {
            tab.setText(tabs.get(position).getStr());
            tab.setCustomView(getTabView(position));
            updateTabTextView(tab, position == 0);
        }).attach();
        // Moves the pager to the tapped tab and swaps the selected and unselected text styles
        // between the old and new tabs.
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
     * Inflates with a null parent, so the view gets no layout params from a parent. The mediator
     * callback then installs it as the tab's custom view.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_item, null);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(tabs.get(position).getStr());
        return view;
    }

    /**
     * Expects the tab to already hold the custom view from getTabView. Without it, getCustomView
     * has nothing to search for text1.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(tab.getText());
        textView.setTextAppearance(selected ? R.style.NewsTabLayoutTextSelected : R.style.NewsTabLayoutTextUnSelected);
    }
}
