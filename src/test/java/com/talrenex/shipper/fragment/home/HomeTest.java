/*
 * Drives the home tab of MainActivity under Robolectric, with a user logged in on the TestServer
 * rule before each start. The tab holds a pager of two overview pages, own ships at position 0 and
 * public ships at position 1, and a WebView chart. Data reaches the chart as evaluateJavascript
 * calls of refreshData, and the chart's script asks for more through the bridge named Android. The
 * tests read counts off the pages, the chart's state off ShadowWebView and the opened pages
 * through Pages.started.
 */
package com.talrenex.shipper.fragment.home;

import static com.talrenex.shipper.Pages.byText;
import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.GoodsSourceActivity;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.fragment.goodsource.GoodSSourceListHistoryFragment;
import com.talrenex.shipper.fragment.shipm.ShipmListFragment;
import com.talrenex.shipper.utils.GlobalData;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The home tab: the overviews of own and public ships, the chart's bridge and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public TestServer server = new TestServer();

    private ActivityController<MainActivity> controller;
    private Activity main;

    @Before
    public void openHome() {
        // A ship added by an earlier test leaves the flag set: one overview request only, as a start makes.
        GlobalData.setHomeShipNum(false);
        server.login("13800000001");
        // setup() takes the activity through create, start, resume and visible. The controller is
        // kept for the pause, resume and recreate steps of the second test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** The overview page of the pager at the position (as the pager's adapter tags it). */
    private View overview(int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so the page is looked up in the home fragment's child manager. requireView throws while
        // the page has no view yet.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("home").getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_body + ":" + position).requireView();
    }

    private ShadowWebView chart() {
        return shadowOf((WebView) ((ViewGroup) main.findViewById(R.id.fl_container)).getChildAt(0));
    }

    @Test
    public void overviewsOfOwnAndPublicShipsFeedTheChart() {
        assertEquals("张货主", text(main, R.id.tv_nickname));
        await(() -> text(overview(0), R.id.tv_sum).equals("2"));
        assertEquals("2", text(overview(0), R.id.tv_city));
        assertEquals("1", text(overview(0), R.id.tv_local));
        assertEquals("file:///android_asset/chart/src/template.html", chart().getLastLoadedUrl());
        String js = chart().getLastEvaluatedJavascript();
        // The first argument is the level, "1" here, and the last is "true" on this first-level
        // call; the second-level call later in this test ends with "false".
        assertTrue(js, js.startsWith("refreshData(\"1\",") && js.endsWith(",\"true\")"));
        // The data travels as a JSON string inside a JavaScript string literal, so its quotes
        // arrive escaped. Province 340000 must carry a value of 2.
        assertTrue(js, js.contains("\\\"code\\\":\\\"340000\\\"") && js.contains("\\\"value\\\":2"));
        // A page not ready yet: the call is made again 200 ms later, the UI thread not held meanwhile.
        ValueCallback<String> notTaken = chart().getLastEvaluatedJavascriptCallback();
        notTaken.onReceiveValue("null");
        // The same callback right after the answer shows that no new evaluation was made on the
        // spot.
        assertSame(notTaken, chart().getLastEvaluatedJavascriptCallback());
        // Advancing the main looper's clock by 200 ms runs the delayed retry, which evaluates
        // again with a fresh callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotSame(notTaken, chart().getLastEvaluatedJavascriptCallback());

        // The public tab shows the second page, with all ships (the slip indexed past one page).
        click(byText(main.findViewById(R.id.tcv_select), "公开船舶"));
        await(() -> text(overview(1), R.id.tv_sum).equals("4"));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_body)).getCurrentItem());
        assertEquals("4", text(overview(1), R.id.tv_city));
        assertTrue(chart().getLastEvaluatedJavascript().contains("湖北省"));

        HomeFragment.ChartInterface bridge = (HomeFragment.ChartInterface) chart().getJavascriptInterface("Android");
        assertTrue(bridge.getPrimaryGeoJson().contains("\"adcode\":\"420000\""));
        assertTrue(bridge.getSecondGeoJson("420000").contains("武汉市"));
        // The call's return is not checked; the markers come back later as a level "2" refreshData
        // call, hence the await.
        bridge.getSecondMarkerData("420000");
        await(() -> chart().getLastEvaluatedJavascript().startsWith("refreshData(\"2\","));
        assertTrue(chart().getLastEvaluatedJavascript().contains("武汉市"));
        assertTrue(chart().getLastEvaluatedJavascript().endsWith(",\"false\")"));

        // Only the first argument reaches the cityCode extra. isPublic follows the public tab
        // selected above.
        bridge.toShipListPage("340000", "340200");
        Intent list = started();
        assertEquals(ShipmListFragment.class.getName(), list.getStringExtra(XPageActivity.KEY_PAGE_CLASS));
        assertTrue(list.getBooleanExtra("isPublic", false));
        assertEquals("340000", list.getStringExtra("cityCode"));
    }

    @Test
    public void buttonsOpenSourceHistoryAndTasksAndTheOverviewRefreshesAndOutlivesARestore() {
        click(main.findViewById(R.id.btn_goods_source));
        assertEquals(GoodSSourceListHistoryFragment.class.getName(), started().getStringExtra(XPageActivity.KEY_PAGE_CLASS));
        click(main.findViewById(R.id.btn_task));
        assertEquals(GoodsSourceActivity.class.getName(), started().getComponent().getClassName());

        await(() -> text(overview(0), R.id.tv_sum).equals("2"));
        server.store().insert("ships", new JSONObject().fluentPut("uid", 1).fluentPut("shipNum", "皖芜湖货9999"));
        // Both the new row and the raised flag precede the pause and resume. The count rising from
        // 2 to 3 shows that the resume fetched the overview again.
        GlobalData.setHomeShipNum(true);
        controller.pause().resume();
        await(() -> text(overview(0), R.id.tv_sum).equals("3"));

        // Made again (a rotation): the overviews come back with their data, the public one still public.
        controller.recreate();
        // recreate destroys the old instance, so the field must point at the new one before any
        // further view lookup.
        main = controller.get();
        await(() -> text(overview(0), R.id.tv_sum).equals("3"));
        click(overview(1).findViewById(R.id.ll_ship));
        assertTrue(started().getBooleanExtra("isPublic", false));
    }
}
