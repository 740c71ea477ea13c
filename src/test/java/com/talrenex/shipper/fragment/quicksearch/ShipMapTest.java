/*
 * Tests the quick search tab, its search page, the ship detail and the fleet tab with Robolectric.
 * It reads AMap's overlays, markers, polylines and camera, together with the result titles, toasts
 * and dialogs. Searches run from the sheets under rl_nav_01 (areas), rl_nav_02 (destination
 * scopes) and rl_nav_03 (tonnage), are narrowed by the status chips and are paged ten at a time.
 * The contact button's answer depends on login, membership or points, certification and the local
 * hour. localHour sets that hour by moving the JVM default time zone, and the zone captured at
 * class load is put back after each test.
 */
package com.talrenex.shipper.fragment.quicksearch;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.dialogButton;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.tab;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.core.dao.ExpireDataDao;
import com.talrenex.shipper.core.dao.MultiPointDao;
import com.talrenex.shipper.core.domain.entity.SearchHistory;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/** The quick search tab, its search page, the ship detail and the fleet tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShipMapTest {

    /**
     * Captured once when the class loads, before any test moves the zone.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @Rule
    public TestServer server = new TestServer();

    @After
    public void restoreZone() {
        // localHour changes the zone for the whole JVM, so it is put back here; otherwise later
        // tests would run in the moved zone.
        TimeZone.setDefault(ZONE);
    }

    static AMap map(Activity activity, int id) {
        return ((MapView) activity.findViewById(id)).getMap();
    }

    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null both when there is no dialog and when the last one was dismissed, so
        // assertNull means nothing is on screen.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    /** Makes the local hour the given one, by moving the default time zone. */
    static void localHour(int hour) {
        // The offset is the wanted hour minus the UTC hour, folded into -12..+11. Wanting 12 at 03
        // UTC gives floorMod(21, 24) - 12 = 9, so GMT+9. Wanting 23 at 03 UTC gives floorMod(32,
        // 24) - 12 = -4, so GMT-4, and 03 - 4 is 23 of the day before.
        int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        // %+d always writes a sign, giving names such as "GMT+9", "GMT-4" or "GMT+0".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
    }

    /** Taps the place of the group in a tab's list of places. */
    private static void place(Activity main, int list, int group, int place) {
        RecyclerView groups = main.findViewById(list);
        // A holder exists only for a laid-out row, so the wait covers both the data and the
        // layout.
        await(() -> groups.getAdapter().getItemCount() > group && groups.findViewHolderForAdapterPosition(group) != null);
        ((GridView) groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.gv_quicksearch_item)).performItemClick(null, place, 0);
        // The grid's performItemClick, called with a null view, still reaches its item listener.
        // Idling then runs whatever that posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void chip(Activity main, int position) {
        GridView chips = main.findViewById(R.id.gv_nav_result_having);
        // The view comes from the adapter's getView for the position, not from the grid's
        // children, so the click counts only if getView sets the handler.
        click(chips.getAdapter().getView(position, null, chips));
    }

    private static void awaitTitle(Activity main, String title) {
        // The left title carries the result count, as in 搜索结果(12).
        await(() -> text(main, R.id.tv_nav_result_title_left).equals(title));
    }

    /** The 长江口 area's ships: 12, on two pages. */
    private Activity areaSearch() {
        server.login("13800000001");
        Activity main = tab("quicksearch_ship");
        click(main.findViewById(R.id.rl_nav_01));
        place(main, R.id.rv_quicksearch_nav_quyugangkou, 0, 0);
        // Twelve ships make a full first page of 10 and a second page of 2.
        awaitTitle(main, "搜索结果(12)");
        return main;
    }

    @Test
    public void findsTheShipsOfAnAreaNarrowedByStatusAndTheShipsComingToIt() {
        Activity main = areaSearch();
        AMap map = map(main, R.id.qs_map);
        await(() -> map.getMultiPointOverlays().size() == 1);
        // The point overlay holds 14 ships, more than the 12 found, so it shows ships beyond the
        // search.
        assertEquals(14, map.getMultiPointOverlays().get(0).getItems().size());
        assertEquals("长江口", text(main, R.id.tv_nav_area_port));
        assertEquals(10, count(main, R.id.rv_result));
        // Each row of the first page has its marker on the map.
        assertEquals(10, map.getMapScreenMarkers().size());
        assertEquals(new LatLng(31.3, 121.8), map.getCameraPosition().target);

        chip(main, 1);
        awaitTitle(main, "搜索结果(9)");

        // With a status chip on, the right title offers the ships bound for the area. Following it
        // turns the search into a destination search for the same place.
        assertEquals("去查看4条驶来的船舶", text(main, R.id.tv_nav_result_title_right));
        click(main.findViewById(R.id.tv_nav_result_title_right));
        awaitTitle(main, "搜索结果(4)");
        assertEquals("长江口", text(main, R.id.tv_nav_dest_port));
    }

    @Test
    public void pagingEndsOnTheLastPageAndANewSearchPagesAgain() {
        Activity main = areaSearch();
        RecyclerView results = main.findViewById(R.id.rv_result);
        for (int search = 0; search < 2; search++) {
            // Position 9 ends the first page and loads the second, 12 rows in all.
            results.scrollToPosition(9);
            await(() -> count(main, R.id.rv_result) == 12);
            // Scrolling to row 11 after the last page must load nothing more.
            results.scrollToPosition(11);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(12, count(main, R.id.rv_result));
            assertEquals(12, map(main, R.id.qs_map).getMapScreenMarkers().size());
            // The status chip 重载 off and on: the same ships, searched anew.
            chip(main, 4);
            awaitTitle(main, "搜索结果(5)");
            chip(main, 4);
            awaitTitle(main, "搜索结果(12)");
        }
    }

    @Test
    public void theFifthChipShowsTheLadenFlag() {
        Activity main = areaSearch();
        chip(main, 2);
        awaitTitle(main, "搜索结果(6)");
        click(main.findViewById(R.id.tv_nav_result_title_right));
        awaitTitle(main, "搜索结果(4)");
        GridView chips = main.findViewById(R.id.gv_nav_result_having);
        // With chip 2 picked before switching to the ships coming, the first three chips keep the
        // first colour and the last two take the second.
        int[] colours = {0xFF262626, 0xFF262626, 0xFF262626, 0xFF2763DD, 0xFF2763DD};
        for (int i = 0; i < 5; i++) {
            assertEquals(colours[i], ((TextView) chips.getAdapter().getView(i, null, chips)).getCurrentTextColor());
        }
    }

    @Test
    public void destinationPortsAndTonnage() {
        server.login("13800000001");
        Activity main = tab("quicksearch_ship");
        AMap map = map(main, R.id.qs_map);
        click(main.findViewById(R.id.rl_nav_02));
        RecyclerView scopes = main.findViewById(R.id.rv_quicksearch_nav_mudigang);
        await(() -> scopes.getAdapter().getItemCount() == 2 && scopes.findViewHolderForAdapterPosition(0) != null);
        click(scopes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_quicksearch_groupname));
        awaitTitle(main, "搜索结果(6)");
        // A whole-scope search moves the camera to the scope's point; only the target is compared.
        assertEquals(new CameraPosition(new LatLng(31.24, 121.49), 6.66f).target, map.getCameraPosition().target);
        place(main, R.id.rv_quicksearch_nav_mudigang, 0, 0);
        awaitTitle(main, "搜索结果(2)");
        assertEquals("上海港", text(main, R.id.tv_nav_dest_port));

        // Tonnage: nothing given, then a minimum (with the port left as it is), then a chip.
        click(main.findViewById(R.id.rl_nav_03));
        click(main.findViewById(R.id.btn_dunwei_submit));
        // Submitting with no tonnage given shows a toast.
        assertEquals("请输入吨位", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.et_dunwei_min)).setText("10000");
        click(main.findViewById(R.id.btn_dunwei_submit));
        // The minimum combines with the picked port, so its 2 ships drop to 1.
        awaitTitle(main, "搜索结果(1)");
        assertEquals("10000", text(main, R.id.tv_nav_dunwei));
        click(main.findViewById(R.id.iv_nav_dest_port));
        click(main.findViewById(R.id.iv_nav_dunwei));
        // With the port and the tonnage both cleared, no result markers remain.
        assertEquals(0, map.getMapScreenMarkers().size());
        // Reopening the tonnage sheet and clicking preset 2 of its grid searches at once for
        // 7000~14000, without the submit button.
        click(main.findViewById(R.id.rl_nav_03));
        ((GridView) main.findViewById(R.id.quicksearch_gv_dunwei)).performItemClick(null, 2, 0);
        awaitTitle(main, "搜索结果(4)");
        assertEquals("7000~14000", text(main, R.id.tv_nav_dunwei));
    }

    @Test
    public void theSheetNeedsALogin() {
        Activity main = tab("quicksearch_ship");
        click(main.findViewById(R.id.rl_nav_01));
        assertEquals("请先登录", dialogMessage());
        // The prompt replaces the sheet, so the area list is not shown.
        assertFalse(main.findViewById(R.id.rv_quicksearch_nav_quyugangkou).isShown());
    }

    @Test
    public void zoomedInTheNearShipsShowInPlaceOfThePoints() {
        Activity main = tab("quicksearch_ship");
        AMap map = map(main, R.id.qs_map);
        // No login is needed for the points overlay.
        await(() -> map.getMultiPointOverlays().size() == 1);
        // At zoom 12 only the ships near the centre get markers, fewer than the 14 points, and the
        // overlay is switched off. At zoom 8 the markers go and the overlay returns.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.3, 121.6), 12)));
        await(() -> !map.getMapScreenMarkers().isEmpty());
        assertTrue(map.getMapScreenMarkers().size() < 14);
        // Each near-ship marker carries its ship's JSON as its object, read here for the name.
        assertEquals("长航货运1", map.getMapScreenMarkers().get(0).getObject() instanceof JSONObject
                ? ((JSONObject) map.getMapScreenMarkers().get(0).getObject()).getString("name") : null);
        assertFalse(map.getMultiPointOverlays().get(0).isEnable());
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.3, 121.6), 8)));
        await(() -> map.getMapScreenMarkers().isEmpty());
        assertTrue(map.getMultiPointOverlays().get(0).isEnable());

        // A near ship picked (the map centred on it shows the near ships again) keeps its marker when zoomed out.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.3, 121.6), 12)));
        await(() -> !map.getMapScreenMarkers().isEmpty());
        tap(main, R.id.qs_map, map.getMapScreenMarkers().get(0));
        await(() -> text(main, R.id.tv_shipdetail_shipname).equals("长航货运1") && map.getMapScreenMarkers().size() == 3);
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.3, 121.6), 8)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the ship's, the check and its near-ship marker", 3, map.getMapScreenMarkers().size());
    }

    @Test
    public void theShipPositionsAreCachedADayAndFetchedAgainOnceExpired() {
        server.login("13800000001");
        Activity first = tab("quicksearch_ship");
        await(() -> map(first, R.id.qs_map).getMultiPointOverlays().size() == 1);
        click(first.findViewById(R.id.rl_nav_02));
        await(() -> count(first, R.id.rv_quicksearch_nav_mudigang) == 2);
        // Opened directly on the application context to read the expiry that the tab wrote.
        ExpireDataDao expiry = new ExpireDataDao(RuntimeEnvironment.getApplication());
        assertFalse(expiry.checkIsExpire("multi_point"));
        // 86400 seconds is one day; the 60 second margin covers the time between the write and
        // this check.
        long day = Instant.now().getEpochSecond() + 86400;
        assertTrue(Math.abs(expiry.get("multi_point").getExpireTime() - day) < 60);
        // All 14 positions were written to the local points table.
        assertEquals(14, new MultiPointDao(RuntimeEnvironment.getApplication()).count());

        // A new ship on the server: the next start draws the cached points, and a destination
        // scope read from the cache still moves the map.
        server.store().insert("vessels", new JSONObject().fluentPut("mmsi", "413000099").fluentPut("name", "新船")
                .fluentPut("latitude", 30.0).fluentPut("longitude", 122.0));
        Activity second = tab("quicksearch_ship");
        AMap map = map(second, R.id.qs_map);
        await(() -> map.getMultiPointOverlays().size() == 1);
        // Still 14: the new ship in the server store is not drawn while the cache is fresh.
        assertEquals(14, map.getMultiPointOverlays().get(0).getItems().size());
        click(second.findViewById(R.id.rl_nav_02));
        RecyclerView scopes = second.findViewById(R.id.rv_quicksearch_nav_mudigang);
        await(() -> scopes.getAdapter().getItemCount() == 2 && scopes.findViewHolderForAdapterPosition(1) != null);
        click(scopes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_quicksearch_groupname));
        assertEquals(new LatLng(30.6, 114.3), map.getCameraPosition().target);

        // Expired: fetched again, and the expiry renewed.
        expiry.insert("multi_point", Instant.now().getEpochSecond() - 1);
        Activity third = tab("quicksearch_ship");
        await(() -> map(third, R.id.qs_map).getMultiPointOverlays().size() == 1
                && map(third, R.id.qs_map).getMultiPointOverlays().get(0).getItems().size() == 15);
        await(() -> !expiry.checkIsExpire("multi_point"));
    }

    /** Opens the ship of the mmsi as a page of its own, as XPage opens a page with arguments. */
    static Activity shipPage(String mmsi) {
        Intent intent = new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, QuickSearchFragment.class.getName()).putExtra("mmsi", mmsi);
        Activity page = Robolectric.buildActivity(XPageActivity.class, intent).setup().get();
        // The wait needs both the detail panel shown and the ship name filled, that is, the detail
        // request answered.
        await(() -> page.findViewById(R.id.ll_shipdetail).isShown() && !text(page, R.id.tv_shipdetail_shipname).isEmpty());
        return page;
    }

    @Test
    public void showsAShipItsRouteAndTrackFollowsItAndGivesItsContactToAMemberOnly() {
        // login returns the user's JSON, whose id keys the member row added later.
        JSONObject user = server.login("13800000001");
        Activity page = shipPage("413000001");
        assertEquals("长航货运1", text(page, R.id.tv_shipdetail_shipname));
        assertEquals("5200吨", text(page, R.id.tv_shipdetail_dunwei));
        await(() -> page.findViewById(R.id.ll_shipdetail_shipline).isShown());
        assertEquals("宁波舟山港", text(page, R.id.tv_shipdetail_end));
        assertEquals("在航8.5节", text(page, R.id.tv_shipdetail_hangsu));
        GridView grid = page.findViewById(R.id.gv_shipdetail_content);
        // The detail grid lists the type at index 1 and the mmsi at index 2.
        assertEquals("413000001", grid.getAdapter().getItem(2));
        assertEquals("散货船", grid.getAdapter().getItem(1));

        click(page.findViewById(R.id.ll_shipdetail_btn_guanzhu));
        await(() -> text(page, R.id.tv_shipdetail_guanzhu).equals("取关"));
        // Following adds a vesselFollows row for vessel 1, and following again removes it.
        assertNotNull(server.store().find("vesselFollows", "vesselId", 1));
        click(page.findViewById(R.id.ll_shipdetail_btn_guanzhu));
        await(() -> text(page, R.id.tv_shipdetail_guanzhu).equals("关注"));
        assertNull(server.store().find("vesselFollows", "vesselId", 1));

        AMap map = map(page, R.id.qs_map);
        click(page.findViewById(R.id.ll_shipdetail_btn_guiji));
        await(() -> map.getPolylines().size() == 1);
        // The track draws one polyline of six points.
        assertEquals(6, map.getPolylines().get(0).getPoints().size());

        // Not a member: the prompt, which leads to customer service, and nothing more.
        click(page.findViewById(R.id.ll_shipdetail_btn_lianxi));
        await(() -> "联系船东需开通会员，请联系客服开通会员".equals(dialogMessage()));
        // The positive button opens the main screen on its "kefu" page.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("kefu", started().getStringExtra(MainActivity.KEY_PAGE));

        // A member (made so by the test): the ship's contact.
        server.store().insert("members", new JSONObject().fluentPut("userId", user.get("id")).fluentPut("expireTime", Instant.now().getEpochSecond() + 3600));
        // Contact is refused at night, as the hour-23 case of the next test shows, so the hour is
        // set to noon.
        localHour(12);
        click(page.findViewById(R.id.ll_shipdetail_btn_lianxi));
        await(() -> dialogMessage() != null && dialogMessage().contains("13900000011"));
        assertEquals("长航货运1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aMemberContactsOnlyACertifiedShipAndOnlyByDay() {
        JSONObject user = server.login("13800000001");
        server.store().insert("members", new JSONObject().fluentPut("userId", user.get("id")).fluentPut("expireTime", Instant.now().getEpochSecond() + 3600));
        Activity page = shipPage("413000004");
        // An uncertified ship shows the 认证 label and the iv_weiruzhu mark. At noon its contact
        // button gives only a toast about certification.
        assertEquals("认证", text(page, R.id.tv_shipdetail_lianxi));
        assertTrue(page.findViewById(R.id.iv_weiruzhu).isShown());
        localHour(12);
        click(page.findViewById(R.id.ll_shipdetail_btn_lianxi));
        await(() -> "暂未开通，请关注《搜船宝》公众号，回复'船舶认证'，进行船舶认证".equals(ShadowToast.getTextOfLatestToast()));

        Activity certified = shipPage("413000002");
        // A certified ship at hour 23 gets the rest reminder toast and no contact dialog.
        localHour(23);
        click(certified.findViewById(R.id.ll_shipdetail_btn_lianxi));
        await(() -> "注意休息，天大的业务白天在谈哈！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialogMessage());
    }

    @Test
    public void theSearchPageFindsShipsAndPortsAndKeepsThePicks() {
        server.login("13800000001");
        Activity main = tab("quicksearch_ship");
        Activity search = openSearch(main);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("长航");
        ListView ships = search.findViewById(R.id.lv_ship);
        await(() -> ships.getAdapter().getCount() == 1);
        // Picking the ship finishes the search page with a result, which back() hands to the quick
        // search.
        ships.performItemClick(null, 0, 0);
        back(main, search);
        await(() -> text(main, R.id.tv_shipdetail_shipname).equals("长航货运1"));
        assertEquals("长航货运1", text(main, R.id.et_content_searchinput));

        // Back on the page: the pick is in the history; a port searches the ships bound for it.
        click(main.findViewById(R.id.iv_shipdetail_back));
        search = openSearch(main);
        ListView history = search.findViewById(R.id.lv_history);
        // The history holds exactly the one pick, stored as a SearchHistory.
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("长航货运1", ((SearchHistory) history.getAdapter().getItem(0)).getName());
        ((EditText) search.findViewById(R.id.et_keyword)).setText("上海");
        ListView ports = search.findViewById(R.id.lv_port);
        await(() -> ports.getAdapter().getCount() == 1);
        ports.performItemClick(null, 0, 0);
        back(main, search);
        // A port pick runs a destination search, finding two ships bound for 上海港.
        awaitTitle(main, "搜索结果(2)");
        assertEquals("上海港", text(main, R.id.tv_nav_dest_port));
    }

    private static Activity openSearch(Activity main) {
        click(main.findViewById(R.id.et_content_searchinput));
        // peek leaves the request in the queue. back() later takes it with
        // getNextStartedActivityForResult, whose request the result must match.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(XPageActivity.class, intent).setup().get();
    }

    /** Hands the search page's result to the quick search, as the system does when it closes. */
    private static void back(Activity main, Activity search) {
        // The pick must have finished the page before its result is read.
        assertTrue(search.isFinishing());
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result code and intent that the search page set are delivered to the quick search
        // through the same request.
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void filter(Activity fleet, int position) {
        click(fleet.findViewById(R.id.ms_nav));
        // The filter is picked by its row in the list dialog that ms_nav opens.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the map where the marker is. */
    private static void tap(Activity fleet, int mapId, Marker marker) {
        // The marker's LatLng is turned into the map's screen point for the touch.
        Point p = map(fleet, mapId).getProjection().toScreenLocation(marker.getPosition());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap, not a drag.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            fleet.findViewById(mapId).dispatchTouchEvent(MotionEvent.obtain(now, now, action, p.x, p.y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsFiltersAndSearchesTheUsersShipsAndCallsACertifiedOnesManager() {
        JSONObject user = server.login("13800000001");
        Activity fleet = tab("fleet");
        AMap map = map(fleet, R.id.mv_map);
        // All three of the user's ships show as markers before filtering; filters 1 and 2 leave
        // one and two of them.
        await(() -> map.getMapScreenMarkers().size() == 3);
        filter(fleet, 1);
        assertEquals(1, map.getMapScreenMarkers().size());
        filter(fleet, 2);
        assertEquals(2, map.getMapScreenMarkers().size());

        // A marker's ship: followed, without a track.
        Marker hanjiang = map.getMapScreenMarkers().get(1);
        tap(fleet, R.id.mv_map, hanjiang);
        assertEquals("汉江13", text(fleet, R.id.tv_shipdetail_shipname));
        assertEquals("取关", text(fleet, R.id.tv_shipdetail_guanzhu));
        click(fleet.findViewById(R.id.ll_shipdetail_btn_guiji));
        await(() -> "未查询到船舶历史轨迹".equals(ShadowToast.getTextOfLatestToast()));
        click(fleet.findViewById(R.id.ll_shipdetail_btn_guanzhu));
        await(() -> text(fleet, R.id.tv_shipdetail_guanzhu).equals("关注"));
        // Unfollowing removes vessel 13's follow row from the store.
        assertNull(server.store().find("vesselFollows", "vesselId", 13));
        click(fleet.findViewById(R.id.iv_shipdetail_back));
        // The back icon closes the detail panel.
        assertTrue(!fleet.findViewById(R.id.ll_shipdetail).isShown());

        // Searched by name: the own ship; its contact costs a point, which the user lacks at first.
        ((EditText) fleet.findViewById(R.id.et_keyword)).setText("长航");
        RecyclerView found = fleet.findViewById(R.id.rv_body);
        // Typing the name narrows the list to the one ship, awaited until its holder is laid out.
        await(() -> found.getAdapter().getItemCount() == 1 && found.findViewHolderForAdapterPosition(0) != null);
        click(found.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("长航货运1", text(fleet, R.id.tv_shipdetail_shipname));
        localHour(12);
        click(fleet.findViewById(R.id.ll_shipdetail_btn_lianxi));
        // Without points, the contact button gives a toast and no dialog.
        await(() -> "积分不足，无法查看联系方式".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialogMessage());

        server.store().insert("integrals", new JSONObject().fluentPut("userId", user.get("id")).fluentPut("points", 1));
        click(fleet.findViewById(R.id.ll_shipdetail_btn_lianxi));
        await(() -> "是否拨打电话给：13900000011".equals(dialogMessage()));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // A one-slot array lets the lambda store the intent it got, since a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = started()) != null);
        Intent dial = next[0];
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());
        // The call spends the single point and leaves a call record for the number.
        assertEquals(0, server.store().find("integrals", "userId", user.get("id")).getIntValue("points"));
        assertNotNull(server.store().find("callRecords", "mobile", "13900000011"));
    }

    @Test
    public void theFleetNeedsALoginAndAFilterWithoutShipsEmptiesTheMap() {
        tab("fleet");
        // Without a login, the fleet tab only prompts.
        await(() -> "请先登录".equals(dialogMessage()));
        JSONObject user = server.login("13800000009");
        // This user's one follow, vessel 3, gives the map its single marker.
        server.store().insert("vesselFollows", new JSONObject().fluentPut("userId", user.get("id")).fluentPut("vesselId", 3));
        Activity fleet = tab("fleet");
        AMap map = map(fleet, R.id.mv_map);
        await(() -> map.getMapScreenMarkers().size() == 1);
        filter(fleet, 1);
        // Filter 1 matches none of this user's ships, so the map empties.
        assertTrue(map.getMapScreenMarkers().isEmpty());
    }
}
