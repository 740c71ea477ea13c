/*
 * Home screen that pairs two pages of ship statistics, own ships at index 0 and public ships at
 * index 1, with a chart page loaded from a local HTML asset in a web view. Switching tabs moves
 * the pager and fetches the matching overview. Each reply fills that page's fragment with counts
 * and a timestamp, redraws the country map and pushes the map data into the chart. Page scripts
 * call back through ChartInterface for map outlines, province data and navigation, and it reads
 * the pager's current item to choose between own and public data.
 */
package com.talrenex.shipper.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.core.AgentWeb;
import com.talrenex.shipper.R;
import com.talrenex.shipper.activity.GoodsSourceActivity;
import com.talrenex.shipper.core.BaseFragment;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.framework.ScbHttpProxy;
import com.talrenex.shipper.core.http.service.ShipmService;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.webview.BaseWebViewFragment;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceListHistoryFragment;
import com.talrenex.shipper.fragment.shipm.ShipmListFragment;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.L;
import com.talrenex.shipper.utils.UserUtils;
import com.talrenex.shipper.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabControlView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.resource.ResourceUtils;

import io.reactivex.Observable;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

@Page(name = "home")
public class HomeFragment extends BaseWebViewFragment {
    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * The index equals the pager position and the tab position; index 1 is treated as the public
     * view everywhere in this class.
     */
    private BaseFragment[] fragments = new BaseFragment[]{
            new MyShipFragment("我的船舶", false),
            new MyShipFragment("公开船舶", true),
    };
    /**
     * Assigned in createAgentWeb when the object is registered with the web view; nothing else in
     * this class reads it.
     */
    private ChartInterface mChartInterface;

    @BindView(R.id.tcv_select)
    TabControlView mTabControlView;

    @BindView(R.id.vp_body)
    ViewPager vp_body;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    @BindView(R.id.tv_avatar)
    TextView tv_avatar;

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle().setImmersive(true);
        titleBar.setTitle("我的船舶");
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.parseColor("#262626"));
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        return titleBar;
    }

    @Override
    protected void onInitViews() {
        L.d(getClass().getSimpleName(), "onInitViews()");
        initViewPage();
        initUserInfo();
        // Loads the own-ship overview, so the first page and the chart get data without waiting
        // for a tab change.
        onTabSelection(0);
    }

    private void initUserInfo() {
        JSONObject userInfo = UserUtils.getUserInfo();
        // With no stored user, the layout's default name stays; a blank name is skipped for the
        // same reason.
        if (userInfo == null) {
            return;
        }
        String nickname = userInfo.getString("name");
        if (StrUtil.isNotBlank(nickname)) {
            tv_nickname.setText(nickname);
        }
    }

    @Override
    protected void initListeners() {
        initTabControlView();
    }

    @Override
    protected AgentWeb createAgentWeb() {
        // Loads the bundled chart template into fl_container.
        AgentWeb agentWeb = Utils.createAgentWeb(this, fl_container, "file:///android_asset/chart/src/template.html");
        // Exposes the interface to the page's JavaScript under the name Android; the field keeps
        // the same instance.
        agentWeb.getJsInterfaceHolder().addJavaObject("Android", mChartInterface = new ChartInterface(this));
        return agentWeb;
    }

    @OnClick(R.id.btn_goods_source)
    public void btnGoodsSourceOnClick() {
        openNewPage(GoodSSourceListHistoryFragment.class);
    }

    @OnClick(R.id.btn_task)
    public void btnTaskOnClick() {
        ActivityUtils.startActivity(GoodsSourceActivity.class);
    }

    private void initTabControlView() {
        // Tab titles come from this string array, and a title's index in it is the pager position.
        String[] items = ResUtils.getStringArray(R.array.three_state_option);
        mTabControlView.setOnTabSelectionChangedListener((title, value) -> {
            // Defaults to 0, so a title not found in the array selects the own-ship page. For
            // example, a title equal to items[1] stops the loop at i = 1, so the pager shows the
            // public page and the public overview is requested.
            int position = 0;
            for (int i = 0; i < items.length; i++) {
                if (StrUtil.equals(items[i], title)) {
                    position = i;
                    break;
                }
            }
            vp_body.setCurrentItem(position);
            onTabSelection(position);
            Log.d(TAG, "switch ==> " + position);
        });
    }

    private void onTabSelection(int position) {
        Observable<ResultBody> observable = ScbHttpProxy.proxy(ShipmService.class).homeOverview();
        // Position 1 swaps in the public overview; any other position keeps the own-ship request.
        if (position == 1) {
            observable = ScbHttpProxy.proxy(ShipmService.class).homeOverviewPublic();
        }
        observable.subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody resultBody) {
                JSONObject data = resultBody.data();
                // position is captured from the call, so the reply fills the page that was
                // selected when the request was made, even if the user has switched since.
                MyShipFragment fragment = ((MyShipFragment) fragments[position]);
                // The three counts are passed as strings along with the time the reply arrived,
                // formatted to the minute, such as 14:05 with no seconds.
                fragment.renderData(data.getString("count")
                        , data.getString("cityNum")
                        , data.getString("localCount")
                        , LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                // The map is re-rendered at country level before the fresh data is pushed to it.
                renderPrimaryMap();
                refreshChartData(data.getJSONArray("mapData"));
            }
        });
    }

    private void initViewPage() {
        // Called with the fragments array and pager id before the adapter is set.
        keepRestoredPages(fragments, R.id.vp_body);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state and the others stop at started. getItem returns the prebuilt instances, so the
        // pager never creates new ones.
        vp_body.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });

        vp_body.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Swiping keeps the tab control in step with the pager; any exception from it
                    // is printed and ignored so a swipe does not end the screen.
                    mTabControlView.setDefaultSelection(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void renderPrimaryMap() {
        mAgentWeb.getJsAccessEntrace().quickCallJs("renderPrimaryMap");
    }

    private void refreshChartData(final JSONArray mapData) {
        // Calls the page's refreshData with level "1", the data as JSON text and "true"; the
        // script's return value arrives as a string in the callback.
        mAgentWeb.getJsAccessEntrace().quickCallJs("refreshData", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // retry until the page reports the data was taken, 200 ms later without holding the UI thread
                if ("true".equals(value)) {
                    return;
                }
                // Posted on the container view, so the retry runs on the UI thread with the same
                // data.
                fl_container.postDelayed(() -> refreshChartData(mapData), 200);
            }
        }, "1", mapData.toJSONString(), "true");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The global flag is cleared before reloading, so each time it is set, the own-ship
        // overview is fetched once on the next resume, whichever page is showing.
        if (GlobalData.isHomeShipNum()) {
            GlobalData.setHomeShipNum(false);
            onTabSelection(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    public static class ChartInterface {
        HomeFragment fragment;

        public ChartInterface(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @JavascriptInterface
        public String getPrimaryGeoJson() {
            // Returns the whole country outline file from assets as a string.
            return ResourceUtils.readStringFromAssert("chart/map/china.json");
        }

        @JavascriptInterface
        public String getSecondGeoJson(String secondCode) {
            // The code goes straight into the asset path; for example, "42" reads
            // chart/map/province/42.json.
            return ResourceUtils.readStringFromAssert("chart/map/province/" + secondCode + ".json");
        }

        @JavascriptInterface
        public void getSecondMarkerData(String provinceCode) {
            // Page index 1 means the public view, matching onTabSelection.
            boolean isCurrentPublic = fragment.vp_body.getCurrentItem() == 1;
            getReqBody(isCurrentPublic, provinceCode).subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
                @Override
                protected void onSuccess(ResultBody resultBody) {
                    // This reply holds an array, unlike the overview's object, and it goes back to
                    // the chart as level "2" data.
                    JSONArray data = resultBody.dataArray();
                    refreshChartData(data);
                }
            });
        }

        private void refreshChartData(final JSONArray mapData) {
            // Unlike the fragment's own refreshChartData, this passes "false" and no callback, so
            // it never retries.
            fragment.mAgentWeb.getJsAccessEntrace().quickCallJs("refreshData", "2", mapData.toJSONString(), "false");
        }

        @JavascriptInterface
        public void toShipListPage(String provinceCode, String cityCode) {
            boolean isCurrentPublic = fragment.vp_body.getCurrentItem() == 1;
            Bundle bundle = new Bundle();
            // The ship list gets the public flag and the province code, stored under the key
            // cityCode; the cityCode argument is not put in the bundle.
            bundle.putBoolean("isPublic", isCurrentPublic);
            bundle.putString("cityCode", provinceCode);
            // Opened as a new activity rather than inside the current one.
            PageOption pageOption = PageOption.to(ShipmListFragment.class)
                    .setNewActivity(true)
                    .setBundle(bundle);
            fragment.openPage(pageOption);
        }

        private Observable<ResultBody> getReqBody(boolean isCurrentPublic, String provinceCode) {
            // Chooses the public or own-ship per-area count for the province.
            if (isCurrentPublic) {
                return ScbHttpProxy.proxy(ShipmService.class).areaShipCountPublic(provinceCode);
            }
            return ScbHttpProxy.proxy(ShipmService.class).areaShipCount(provinceCode);
        }
    }
}
