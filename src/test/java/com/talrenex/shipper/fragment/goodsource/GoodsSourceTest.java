/*
 * Covers the transport task pages for goods sources. It publishes a source with and without
 * assigning it, checks the form, and pages the open and finished task lists. It also stops, shares
 * and assigns tasks, follows offers to a waybill or to ship registration, and republishes a
 * template from the source history. Each test logs in first through the @Before method, then seeds
 * or reads the rule's TestServer store. list finds a RecyclerView inside a fragment of the tasks
 * page by its tag, and fillForm leaves the publish form complete so either submit button can be
 * pressed.
 */
package com.talrenex.shipper.fragment.goodsource;

import static com.talrenex.shipper.Pages.byText;
import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.dialogButton;
import static com.talrenex.shipper.Pages.dialogOk;
import static com.talrenex.shipper.Pages.pick;
import static com.talrenex.shipper.Pages.rebind;
import static com.talrenex.shipper.Pages.row;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.Pages.type;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.GoodsSourceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.hutool.core.date.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class GoodsSourceTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        server.login("13800000001");
    }

    /** Opens the transport tasks as the home tab's task button does. */
    private static Activity tasks() {
        // Builds and fully sets up a new GoodsSourceActivity, so each call shows lists freshly
        // loaded from the store.
        return Robolectric.buildActivity(GoodsSourceActivity.class).setup().get();
    }

    /** Opens the publish page as the tasks page's button does. */
    private static Activity publishPage() {
        click(tasks().findViewById(R.id.fab));
        return Pages.next();
    }

    private static RecyclerView list(Activity page, String name) {
        // findFragmentByTag gives null for an unknown tag and requireView throws when the fragment
        // has no view, so the tab with that tag must already be created.
        return ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag(name).requireView().findViewById(R.id.rv_body);
    }

    /** Adds sources of the status to the user's. */
    private void add(int n, int status) {
        for (int i = 0; i < n; i++) {
            // Each row belongs to user 1 and carries the ports and goods that the task rows
            // display.
            server.store().insert("goodsSources", new JSONObject().fluentPut("uid", 1).fluentPut("status", status)
                    .fluentPut("loadingPort", "芜湖港").fluentPut("unloadingPort", "上海港").fluentPut("goodsCategories", "煤炭"));
        }
    }

    private static void fillForm(Activity page) {
        type(page, R.id.et_01, "铜陵港");
        type(page, R.id.et_02, "南通港");
        type(page, R.id.et_03, "水泥");
        type(page, R.id.et_04, "800");
        type(page, R.id.et_05, "2");
        // Each date dialog is accepted as it opens, which gives today, the value the publish tests
        // compare against DateUtil.today().
        click(page.findViewById(R.id.tv_loadTime));
        dialogOk();
        click(page.findViewById(R.id.tv_unloadTime));
        dialogOk();
        click(page.findViewById(R.id.tv_start_port_city));
        // Province, city and district are picked in that order from the cascading picker.
        pick("浙江省", "宁波市", "北仑区");
        click(page.findViewById(R.id.tv_end_port_city));
        pick("四川省", "宜宾市", "翠屏区");
    }

    @Test
    public void publishesASourceListedAsATask() {
        Activity page = publishPage();
        fillForm(page);
        click(page.findViewById(R.id.btn_all));
        // The result view with the back-home button appears only once the server has accepted the
        // source.
        await(() -> page.findViewById(R.id.btn_back_home) != null);
        JSONObject added = server.store().find("goodsSources", "loadingPort", "铜陵港");
        assertEquals("水泥", added.getString("goodsCategories"));
        assertEquals(DateUtil.today(), added.getString("loadingPeriod"));
        assertEquals(DateUtil.today(), added.getString("deadline"));
        // The two district picks are stored as area ids, and the new source starts at status 0,
        // the status the open task list shows.
        assertEquals("330206", added.getString("startAreaId"));
        assertEquals("511502", added.getString("endAreaId"));
        assertEquals("0", added.getString("status"));

        RecyclerView listed = list(tasks(), "goods_source_list");
        // The start cell joins province, city, district and port with spaces.
        assertEquals("浙江省 宁波市 北仑区 铜陵港", text(row(listed, 0), R.id.tv_source_start));
        assertEquals("800吨 水泥", text(row(listed, 0), R.id.tv_goods));
    }

    @Test
    public void publishChecksTheForm() {
        Activity page = publishPage();
        String[][] fields = {{"et_01", "铜陵港", "请输入装货港"}, {"et_02", "南通港", "请输入卸货港"}, {"et_03", "水泥", "请输入货物名称"},
                {"et_04", "800", "请输入吨位"}, {"et_05", "2", "请输入正负天数"}};
        // Each submit stops at the first empty field in the table's order and marks it with an
        // error; that field then gets its value, so the next pass reaches the next field.
        for (String[] field : fields) {
            // Ids are looked up by resource name so the table can hold them as strings.
            EditText edit = page.findViewById(page.getResources().getIdentifier(field[0], "id", page.getPackageName()));
            click(page.findViewById(R.id.btn_all));
            assertEquals(field[2], String.valueOf(edit.getError()));
            edit.setText(field[1]);
        }
        // Tonnage with three decimals is refused by the assign button too, so both submit paths
        // run the same check.
        type(page, R.id.et_04, "8.005");
        click(page.findViewById(R.id.btn_allot));
        assertEquals("吨位最多两位小数", String.valueOf(((EditText) page.findViewById(R.id.et_04)).getError()));
        type(page, R.id.et_04, "800");
        type(page, R.id.et_05, "1.5");
        click(page.findViewById(R.id.btn_all));
        // A fractional day count is refused even though tonnage accepts decimals.
        assertEquals("正负天数为整数", String.valueOf(((EditText) page.findViewById(R.id.et_05)).getError()));
        type(page, R.id.et_05, "2");
        int[] pickers = {R.id.tv_loadTime, R.id.tv_unloadTime, R.id.tv_start_port_city, R.id.tv_end_port_city};
        String[] toasts = {"请选择装货日期", "请选择截止日期", "请选择起始省市区", "请选择到达省市区"};
        // The pickers are checked in the order of the toasts, and each is filled before the next
        // submit.
        for (int i = 0; i < pickers.length; i++) {
            click(page.findViewById(R.id.btn_all));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            click(page.findViewById(pickers[i]));
            dialogOk();
        }
        // No submit got through, so the table still holds only its three fixture rows.
        assertEquals(3, server.store().table("goodsSources").size());
    }

    @Test
    public void publishAndAssignMakesAWaybillThatTheTaskCounts() {
        Activity page = publishPage();
        fillForm(page);
        // The assign button publishes the source and opens the waybill form filled from it, with
        // the area joined by dashes.
        click(page.findViewById(R.id.btn_allot));
        await(() -> page.findViewById(R.id.wb_met_resource) != null);
        assertEquals("水泥", text(page, R.id.et_02));
        assertEquals("800", text(page, R.id.et_08));
        assertEquals(DateUtil.today(), text(page, R.id.tv_loadingDate));
        assertEquals("浙江省-宁波市-北仑区", text(page, R.id.tv_start_port_city));
        type(page, R.id.et_09, "10");
        click(page.findViewById(R.id.btn_submit));
        // Picking the first listed row and adding it creates the waybill, after which the page
        // finishes.
        click(row(page.findViewById(R.id.rv_body), 0));
        click(page.findViewById(R.id.btn_add));
        await(page::isFinishing);
        String source = server.store().find("goodsSources", "loadingPort", "铜陵港").getString("id");
        // The waybill points to the source through planId and carries the full 800 tonnes.
        assertEquals("800", server.store().find("waybills", "planId", source).getString("planTransportWeight"));

        RecyclerView rows = list(tasks(), "goods_source_list");
        assertEquals("已分配 800 吨", text(row(rows, 0), R.id.tv_goods_assigned));
        // The second task has no waybill, so its assigned label is hidden rather than showing
        // zero.
        assertEquals(View.GONE, rebind(rows, 0, 1).findViewById(R.id.tv_goods_assigned).getVisibility());
    }

    @Test
    public void tasksAreTheOpenSourcesAndAssignOpensCreateWaybill() {
        RecyclerView list = list(tasks(), "goods_source_list");
        // Only the two open fixture sources are listed; the finished one stays out.
        await(() -> count(list) == 2);
        View task = row(list, 1);
        assertEquals("江苏省 南京市 鼓楼区 南京港", text(task, R.id.tv_source_end));
        assertEquals("3000吨 黄沙", text(task, R.id.tv_goods));
        assertEquals("2030-06-01", text(task, R.id.tv_loadTime));
        // Assigning from a task opens the create-waybill page with the source code filled in and
        // locked.
        click(task.findViewById(R.id.tv_zhipai));
        Activity waybill = Pages.next();
        assertEquals("黄沙", text(waybill, R.id.et_02));
        assertEquals("3000", text(waybill, R.id.et_08));
        assertEquals("HY000001", text(waybill, R.id.wb_met_resource));
        assertFalse(waybill.findViewById(R.id.wb_met_resource).isEnabled());
    }

    @Test
    public void stopsATaskAfterAsking() {
        RecyclerView list = list(tasks(), "goods_source_list");
        click(row(list, 0).findViewById(R.id.tv_finish));
        // Cancelling the question leaves source 3 at status 0.
        dialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("0", server.store().find("goodsSources", "id", "3").getString("status"));
        click(row(list, 0).findViewById(R.id.tv_finish));
        assertEquals("确定要终止任务吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        dialogOk();
        // Stopping removes the task from the open list once the toast appears, and the store marks
        // it 1.
        await(() -> "任务已终止".equals(ShadowToast.getTextOfLatestToast()) && count(list) == 1);
        assertEquals("1", server.store().find("goodsSources", "id", "3").getString("status"));
    }

    @Test
    public void shareCopiesTheLinkWhenWeChatIsMissing() {
        RecyclerView list = list(tasks(), "goods_source_list");
        click(row(list, 0).findViewById(R.id.tv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        // With no WeChat present, choosing it just closes the share dialog.
        click(share.findViewById(R.id.ll_wx));
        assertFalse(share.isShowing());
        click(row(list, 0).findViewById(R.id.tv_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_link));
        // The link option puts the source's share link on the clipboard as a URI item.
        ClipboardManager clipboard = (ClipboardManager) list.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.example/wx_share/source?id=3", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        // The share record is written after the copy, so it is awaited; it names source 3 as its
        // relationId, with share type 3 and scene 1.
        await(() -> server.store().table("shareRecords").size() == 1);
        JSONObject shared = server.store().table("shareRecords").getJSONObject(0);
        assertEquals("3", shared.getString("relationId"));
        assertEquals("3", shared.getString("shareType"));
        assertEquals("1", shared.getString("shareScene"));
    }

    @Test
    public void anOfferOpensCreateWaybillWithIt() {
        click(row(list(tasks(), "goods_source_list"), 1).findViewById(R.id.tv_offer_list));
        Activity offers = Pages.next();
        RecyclerView list = offers.findViewById(R.id.rv_body);
        await(() -> count(list) == 2);
        assertEquals("皖芜湖货1234", text(row(list, 0), R.id.tv_ship_name));
        click(row(list, 0).findViewById(R.id.tv_zhipai));
        // Assigning an offer fills the waybill form with the offer's tonnage and the source's
        // goods.
        assertEquals("1200", text(offers, R.id.et_08));
        assertEquals("黄沙", text(offers, R.id.et_02));
    }

    @Test
    public void anOfferOfAnUnregisteredShipOpensShipRegistration() {
        click(row(list(tasks(), "goods_source_list"), 1).findViewById(R.id.tv_offer_list));
        Activity offers = Pages.next();
        click(row(offers.findViewById(R.id.rv_body), 1).findViewById(R.id.tv_zhipai));
        // An offer whose ship is not registered shows a toast and opens ship registration filled
        // from the offer, with no waybill resource field.
        assertEquals("船舶不存在，请先新建船舶", ShadowToast.getTextOfLatestToast());
        assertEquals("苏镇江货8888", text(offers, R.id.et_01));
        assertEquals("13900000005", text(offers, R.id.et_04));
        assertEquals("413000005", text(offers, R.id.et_05));
        assertEquals("2000", text(offers, R.id.et_06));
        assertNull(offers.findViewById(R.id.wb_met_resource));
    }

    /** The view's top and bottom in its window. */
    private static int[] span(View view) {
        // getLocationInWindow gives the top-left corner, and adding the height gives the bottom.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[1], at[1] + view.getHeight()};
    }

    @Test
    public void taskHistoryShowsFinishedSourcesWithTheirStatus() {
        Activity page = tasks();
        View action = byText(page.getWindow().getDecorView(), "历史任务");
        View bar = (View) byText(page.getWindow().getDecorView(), "运输任务").getParent();
        // The title bar must end at or above the top of the refresh layout, so the two never
        // overlap.
        assertTrue(span(bar)[1] <= span(page.findViewById(R.id.srl_body))[0]);
        int[] at = new int[2];
        action.getLocationInWindow(at);
        // A down and up pair at the action's centre goes through the window's own touch dispatch,
        // so the tap only lands if nothing covers the action; idling the looper then runs the
        // click.
        float x = at[0] + action.getWidth() / 2f;
        float y = at[1] + action.getHeight() / 2f;
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(page, "transport_task_history");
        await(() -> count(list) == 1);
        // The one finished fixture source shows the 完成 status label.
        assertEquals("完成", text(row(list, 0), R.id.tv_user_source_islate));
        assertEquals("芜湖港", text(row(list, 0), R.id.tv_source_start));
        assertEquals("2000吨 黄沙", text(row(list, 0), R.id.tv_goods));
    }

    @Test
    public void loadMoreAsksForTheStatusOfTheRefresh() {
        // Twelve open and twelve finished sources on top of the fixture rows give each list more
        // than one page.
        add(12, 0);
        add(12, 1);
        Activity page = tasks();
        RecyclerView open = list(page, "goods_source_list");
        // The first page holds ten rows. Asking for row 9 loads the next page, which brings in all
        // 14 open sources (2 fixture rows plus 12).
        await(() -> count(open) == 10);
        row(open, 9);
        await(() -> count(open) == 14);
        click(byText(page.getWindow().getDecorView(), "历史任务"));
        RecyclerView finished = list(page, "transport_task_history");
        // The finished list pages the same way up to 13 rows (1 plus 12). Every row is 完成 only if
        // the next page asks for the same status as the refresh did.
        await(() -> count(finished) == 10);
        row(finished, 9);
        await(() -> count(finished) == 13);
        assertEquals("完成", text(row(finished, 12), R.id.tv_user_source_islate));
    }

    @Test
    public void sourceHistoryRepublishesATemplate() {
        Activity page = Pages.open("goods_source_list_history", new Intent());
        RecyclerView list = page.findViewById(R.id.rv_body);
        // Both fixture templates are listed, and the second reports how many times it has been
        // assigned.
        await(() -> count(list) == 2);
        assertEquals("矿石", text(row(list, 0), R.id.tv_goodsName));
        assertEquals("2", text(row(list, 1), R.id.tv_fenpeiCount));
        // Republishing a template opens the publish form filled with its ports, goods and end
        // area.
        click(row(list, 1).findViewById(R.id.tv_fenpei));
        Activity form = Pages.next();
        assertEquals("芜湖港", text(form, R.id.et_01));
        assertEquals("南京港", text(form, R.id.et_02));
        assertEquals("黄沙", text(form, R.id.et_03));
        assertEquals("江苏省-南京市-鼓楼区", text(form, R.id.tv_end_port_city));
    }
}
