/*
 * Shows a company header for one inquiry above a two-tab pager whose pages are a company fragment
 * and XunjiaIntroDetailFragment. On first load it takes the company JSON from the data argument
 * or, failing that, fetches the company by the id argument. setUI then fills the header and posts
 * the same object to both child fragments' handlers, with what 1 for the company page and what 2
 * for the detail page. The tab titles in navs and the fragments array are matched by index, so the
 * two must stay in the same order.
 */
package com.talrenex.shipper.fragment.xunjia;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.loader.MiniLoadingDialogLoader;
import com.talrenex.shipper.core.http.service.BiddingService;
import com.talrenex.shipper.core.http.subscriber.TipProgressLoadingSubscriber;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.widget.BoldColorTransitionPagerTitleView;
import com.talrenex.shipper.widget.LinePagerIndicator;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;
import java.util.StringJoiner;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Page(name = "xunjia_company_detail")
public class XunjiaIntroFragment extends BaseFragment {

    private static final String TAG = XunjiaIntroFragment.class.getSimpleName();

    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    @BindView(R.id.mi_nav)
    MagicIndicator mi_nav;

    @BindView(R.id.vp_body)
    ViewPager vp_body;

    @BindView(R.id.tv_company_name)
    TextView tv_company_name;

    @BindView(R.id.tv_company_intro)
    TextView tv_company_intro;

    @BindView(R.id.iv_company_icon)
    ImageView iv_company_icon;

    private JSONObject companyInfo;

    /**
     * Static and shared by all instances; its size sets the tab count, while the pager count comes
     * from fragments.length.
     */
    public static List<String> navs = CollUtil.newArrayList("公司简介","询价详情");

    /**
     * Children are created with this fragment, so setUI can post to their handlers even before the
     * pager shows them; setUI casts index 0 and 1 back to their types.
     */
    private BaseFragment[] fragments = new BaseFragment[]{
            new XunjiaIntroCompanyFragment(),
            new XunjiaIntroDetailFragment()
    };

    @Override
    protected TitleBar initTitle() {
        // Starts from the base title bar, makes it immersive with white title text, and sets the
        // status bar style as well.
        TitleBar titleBar = super.initTitle();
        titleBar.setImmersive(true);
        titleBar.setBackgroundColor(Color.parseColor("#df2359C7"));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setTitle("询价");
        StatusBarUtils.initStatusBarStyle(getActivity(),false,Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xunjia_intro;
    }

    @Override
    protected void initViews() {
        L.e("Xunjia",TAG+" >>  initViews");
        // The pager adapter is set before initIndicator binds the indicator to the pager.
        initViewPage();
        initIndicator();
    }

    @Override
    protected void initListeners() {

    }

    private void initViewPage() {
        keepRestoredPages(fragments, R.id.vp_body);
        // Pages live in the child fragment manager, and only the visible page is resumed; getItem
        // returns the existing instances rather than new ones.
        vp_body.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int i) {
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
    }

    private void initIndicator(){
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view per navs entry.
                return navs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new BoldColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#595959"));
                titleView.setSelectedColor(Color.parseColor("#262626"));
                titleView.setText(navs.get(index));
                titleView.setTextSize(16);
                // Tapping a title moves the pager to the same index.
                titleView.setOnClickListener(v -> {
                    vp_body.setCurrentItem(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Sizes are given in dp and converted to pixels for the current screen.
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setYOffset(UIUtil.dip2px(context, 13));
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#ff2763DD"));
                indicator.setEndColor(Color.parseColor("#002763DD"));
                return indicator;
            }
        });
        mi_nav.setNavigator(navigator);
        // Links the pager's scrolling and page selection to the indicator, so swipes move the tab
        // highlight.
        ViewPagerHelper.bind(mi_nav,vp_body);
        vp_body.setCurrentItem(2,true);
    }

    @Override
    protected void firstLoadPage() {
        L.e("Xunjia",TAG+" >>  firstLoadPage");
        // A non-blank data argument holds the company as a JSON string and is used directly, with
        // no request.
        String pageData = getArguments().getString("data");
        if(StrUtil.isNotBlank(pageData)){
            this.companyInfo = JSONObject.parseObject(pageData);
            setUI();
            return;
        }
        String pageDataId = getArguments().getString("id");
        // Without data or id the page shows a toast and stays empty.
        if(StrUtil.isBlank(pageDataId)){
            ToastUtils.toast("非法进入");
            return;
        }
        // Otherwise the company is loaded by id behind a small loading dialog; this override
        // handles only success, so the header is filled only when a response arrives.
        ScbHttpProxy.proxy(BiddingService.class)
                .selectOneById(pageDataId)
                .subscribeWith(new TipProgressLoadingSubscriber<ResultBody>(new MiniLoadingDialogLoader(getContext())) {

                    @Override
                    protected void onSuccess(final ResultBody resp) {
                        companyInfo = resp.data();
                        setUI();
                    }
                });
    }

    private void setUI(){
        // Returns early when no company is known, so no message reaches the children.
        if(companyInfo == null)
            return;
        tv_company_name.setText(companyInfo.getString("companyName"));
        // Builds the intro line from the fields present, skipping blank ones: address "A" with
        // peopleCount 50 and no typeOfEnterprise gives "A | 50余人"; with none present the text
        // becomes empty.
        StringJoiner joiner = new StringJoiner(" | ");
        if(StrUtil.isNotBlank(companyInfo.getString("address"))){
            joiner.add(companyInfo.getString("address"));
        }
        // getInteger is tested so that a missing count is skipped rather than shown as 0.
        if(companyInfo.getInteger("peopleCount") != null){
            joiner.add(companyInfo.getIntValue("peopleCount")+"余人");
        }
        if(StrUtil.isNotBlank(companyInfo.getString("typeOfEnterprise"))){
            joiner.add(companyInfo.getString("typeOfEnterprise"));
        }
        tv_company_intro.setText(joiner.toString());
        // The icon is loaded from the spare5 field.
        ImageLoader.get().loadImage(iv_company_icon,companyInfo.getString("spare5"));

        // Message.obtain takes a message from the pool; what 1 addresses the company page.
        Message companyMessage = Message.obtain();
        companyMessage.what = 1;
        companyMessage.obj = companyInfo;
        XunjiaIntroCompanyFragment companyFragment = (XunjiaIntroCompanyFragment) fragments[0];
        companyFragment.getHandler().sendMessage(companyMessage);

        // what 2 is the code XunjiaIntroDetailFragment's handler reacts to by calling setData,
        // which reads id from this object and refreshes the bidding list.
        Message detailMessage = Message.obtain();
        detailMessage.what = 2;
        detailMessage.obj = companyInfo;
        XunjiaIntroDetailFragment detailFragment = (XunjiaIntroDetailFragment) fragments[1];
        detailFragment.getHandler().sendMessage(detailMessage);
    }
}
