/*
 * Shows waybill lists as a fixed-mode tab bar over a ViewPager, with one BusinessVpFragment page
 * for each entry of PageConst.WAYBILL_COLS, opening on tab 1. Selecting a tab first stores its
 * index in tagIndex. For tab 0 or tab 1, if the matching GlobalData flag is set, it forces a
 * reload and then clears the flag. Otherwise it calls refreshPage, which loads a page only once.
 * The floating button opens WaybillTemplateFragment.
 */
package com.talrenex.shipper.fragment.business;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.constants.PageConst;
import com.talrenex.shipper.utils.GlobalData;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.List;

@Page(name = "business2")
public class BusinessFragment2 extends BaseFragment {
	@BindView(R.id.ts_business2)
	TabSegment ts_business;
	@BindView(R.id.vp_business2)
	ViewPager vp_business;
	@BindView(R.id.fab)
	FloatingActionButton fab;
	/**
	 * Index of the selected tab. It is set to 1 before the pager is built, and the tab listener
	 * updates it before refreshFragment or enforceRefresh reads it.
	 */
	private int tagIndex;
	/**
	 * Pages in adapter order. This stays null until initTabSegment runs, and onResume checks it to
	 * decide whether to build the tabs.
	 */
	private List<BaseFragment> fragments;
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_business2;
	}
	
	@Override
	protected TitleBar initTitle() {
		TitleBar titleBar = super.initTitle().setImmersive(true);
		titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
		titleBar.setTitleColor(Color.parseColor("#262626"));
		titleBar.setLeftImageResource(0);
		titleBar.setTitle("我的运单");
        return titleBar;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@OnClick(R.id.fab)
	public void toAddPageClickListener(View v) {// 去往别的页面
		this.openNewPage(WaybillTemplateFragment.class);
	}
	
	@Override
	protected void initViews() {
		// initBaseData must run first, because initTabSegment opens the pager at tagIndex.
		this.initBaseData();
		this.initTabSegment();
	}
	
	private void initBaseData() {
		this.tagIndex = 1;
	}
	
	@Override
	public void onResume() {
		if (this.fragments == null) {
			this.initTabSegment();
		} else {
			// When the tabs already exist and the tab-1 flag is set, this selects tab 1. The flag
			// itself is cleared only in onTabSelected.
			if (GlobalData.isBusinessVp1())
				this.ts_business.selectTab(1);
		}
		super.onResume();
	}
	
	/**
	 * 初始化导航栏
	 */
	private void initTabSegment() {
		FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
		for(int i = 0; i < PageConst.WAYBILL_COLS.size(); i++) {
			ts_business.addTab(new TabSegment.Tab(PageConst.WAYBILL_COLS.get(i)));
			adapter.addFragment(BusinessVpFragment.newInstance(i), PageConst.WAYBILL_COLS.get(i));
		}
		// Keeps up to four pages alive on each side of the current one, so pages survive as the
		// user switches between tabs.
		vp_business.setOffscreenPageLimit(4);
		vp_business.setAdapter(adapter);
		vp_business.setCurrentItem(this.tagIndex, false);
		ts_business.setupWithViewPager(vp_business);
		ts_business.setMode(TabSegment.MODE_FIXED);
		this.fragments = adapter.getFragmentList();
		ts_business.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
			@Override
			public void onTabSelected(int index) {
				tagIndex = index;
				if (index == 0 && GlobalData.isBusinessVp0()) {
					enforceRefresh();
					GlobalData.setBusinessVp0(false);
				} else if (index == 1 && GlobalData.isBusinessVp1()) {
					enforceRefresh();
					GlobalData.setBusinessVp1(false);
				} else {
					refreshFragment();
				}
			}
			
			@Override
			public void onTabUnselected(int index) {
			
			}
			
			@Override
			public void onTabReselected(int index) {
			
			}
			
			@Override
			public void onDoubleTap(int index) {
			
			}
		});
	}
	
	/**
	 * 触发刷新
	 */
	private void refreshFragment() {
		// The cast holds because initTabSegment adds only BusinessVpFragment pages. refreshPage
		// reloads only on its first call.
		BusinessVpFragment currentFragment = (BusinessVpFragment) this.fragments.get(this.tagIndex);
		currentFragment.refreshPage();
	}
	
	/**
	 * 强制刷新
	 */
	private void enforceRefresh() {
		BusinessVpFragment currentFragment = (BusinessVpFragment) this.fragments.get(this.tagIndex);
		currentFragment.enforceRefresh();
	}
}
