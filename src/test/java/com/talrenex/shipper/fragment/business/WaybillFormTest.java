/*
 * Tests the waybill form against the in-process server with a logged-in user, for both creating
 * and editing, and tests the carrier choice that follows the form. Creating fills the fields,
 * picks a date and two regions, and chooses a ship; it then checks the saved row and the pages
 * opened afterwards. A second test walks the form's checks in order. Editing loads a stored
 * waybill, recomputes the freight and saves it. The last test drives the ship list's filters, the
 * refusal of an unchecked ship, and the un-choosing of a row view that gets rebound to another
 * ship.
 */
package com.talrenex.shipper.fragment.business;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.dialogOk;
import static com.talrenex.shipper.Pages.pick;
import static com.talrenex.shipper.Pages.row;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.Pages.type;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.WaybillDetailActivity;
import com.talrenex.shipper.model.ShipsWaybill;
import com.talrenex.shipper.utils.GlobalData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.hutool.core.date.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class WaybillFormTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        server.login("13800000001");
    }

    @Test
    public void createsAWaybillWithItsCarrier() {
        Activity page = Pages.open("business_add", new Intent());
        type(page, R.id.et_02, "水泥");
        type(page, R.id.et_03, "芜湖港");
        type(page, R.id.et_04, "南通港");
        // Freight is volume times unit price to two decimals: 100 × 12.35 = 1235.00. A lone point
        // entered first must not stop the later price from giving that sum.
        type(page, R.id.et_08, "100");
        type(page, R.id.et_09, ".");
        type(page, R.id.et_09, "12.35");
        assertEquals("1235.00", text(page, R.id.et_05));
        click(page.findViewById(R.id.tv_loadingDate));
        // Accepting the date dialog as it opens keeps today's date, which the saved
        // planLoadingDate must then equal.
        dialogOk();
        click(page.findViewById(R.id.tv_start_port_city));
        // The region field joins province, city and district with hyphens; the saved row also
        // stores the district's code.
        pick("广东省", "广州市", "天河区");
        assertEquals("广东省-广州市-天河区", text(page, R.id.tv_start_port_city));
        click(page.findViewById(R.id.tv_end_port_city));
        pick("福建省", "福州市", "鼓楼区");
        click(page.findViewById(R.id.btn_submit));

        // A valid submit moves on to the ship list; the first ship row is the one the waybill
        // gets.
        View ship = row(page, R.id.rv_body, 0);
        assertEquals("皖芜湖货1234", text(ship, R.id.tv_ship_name));
        click(ship);
        click(page.findViewById(R.id.btn_add));
        // Adding saves the waybill, and the page finishes only once the server has answered.
        await(() -> page.isFinishing());
        JSONObject added = server.store().find("waybills", "goodsName", "水泥");
        assertEquals("1235.00", added.getString("transportAmount"));
        assertEquals(DateUtil.today(), added.getString("planLoadingDate"));
        assertEquals("天河区", added.getString("startArea"));
        assertEquals("440106", added.getString("startAreaId"));
        assertEquals("350102", added.getString("endAreaId"));
        assertEquals("皖芜湖货1234", added.getString("shipName"));
        assertEquals("0", added.getString("unitOfTrans"));

        // The success page's button opens the new waybill's detail by its stored id.
        Activity success = Pages.next();
        click(success.findViewById(R.id.btn_back_home));
        Intent detail = started();
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(added.getString("id"), detail.getStringExtra("id"));

        // Searching the waybill list by the new number must find only this waybill, with its load
        // port.
        Activity list = Pages.open("waybill", new Intent());
        type(list, R.id.et_history_keyword, added.getString("waybillNumber"));
        await(() -> count(list, R.id.rv_body) == 1 && "芜湖港".equals(text(row(list, R.id.rv_body, 0), R.id.tv_waybill_start)));
    }

    /**
     * For checks that report with a toast instead of a field error.
     */
    private static void submitShows(Activity page, String toast) {
        click(page.findViewById(R.id.btn_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Submits the form with the field's value broken: the field shows its rule's message. */
    private static void refused(Activity page, int field, String value, String message) {
        // Keeps the valid value and restores it at the end, so each call breaks only one field;
        // the missing add button shows the form did not move on to the ship list.
        EditText edit = page.findViewById(field);
        String good = edit.getText().toString();
        edit.setText(value);
        click(page.findViewById(R.id.btn_submit));
        assertEquals(message, String.valueOf(edit.getError()));
        assertNull(page.findViewById(R.id.btn_add));
        edit.setText(good);
    }

    @Test
    public void createChecksTheForm() {
        Activity page = Pages.open("business_add", new Intent());
        // The date and both regions are checked first, in that order, each with a toast; accepting
        // a picker dialog as it opens is enough to set it.
        submitShows(page, "请选择装货日期");
        click(page.findViewById(R.id.tv_loadingDate));
        dialogOk();
        submitShows(page, "请选择起始省市区");
        click(page.findViewById(R.id.tv_start_port_city));
        dialogOk();
        submitShows(page, "请选择到达省市区");
        click(page.findViewById(R.id.tv_end_port_city));
        dialogOk();
        type(page, R.id.et_02, "水泥");
        type(page, R.id.et_03, "芜湖港");
        type(page, R.id.et_04, "南通港");
        type(page, R.id.et_08, "100");
        type(page, R.id.et_09, "12");
        refused(page, R.id.et_02, "", "请输入货物名称");
        refused(page, R.id.et_03, "", "请输入装货港");
        refused(page, R.id.et_04, "", "请输入卸货港");
        // Deposit, adjustment and unit price each allow at most two decimals; a negative
        // adjustment is allowed, as the -100 accepted below shows.
        refused(page, R.id.et_06, "1.234", "定金最多两位小数");
        refused(page, R.id.et_07, "-1.234", "调价最多两位小数");
        refused(page, R.id.et_08, "", "请输入运输量");
        refused(page, R.id.et_09, "1.234", "单价最多两位小数");
        // Emptying the freight field after the price and volume filled it is still refused.
        refused(page, R.id.et_05, "", "请输入运费");
        type(page, R.id.et_07, "-100");
        click(page.findViewById(R.id.btn_submit));
        // With every field valid, submit opens the ship list, whose add button now exists.
        assertNotNull(page.findViewById(R.id.btn_add));
    }

    @Test
    public void editsAWaybill() {
        // Waybill 3 loses its loading date, so editing it must ask for a date before saving.
        server.store().find("waybills", "id", "3").remove("planLoadingDate");
        Activity undated = WaybillDetailTest.openDetail("3");
        await(() -> "南京港".equals(text(undated, R.id.tv_source_end)));
        click(undated.findViewById(R.id.btn_update));
        submitShows(undated, "请选择装货日期");

        Activity page = WaybillDetailTest.openDetail("2");
        await(() -> "南京港".equals(text(page, R.id.tv_source_end)));
        click(page.findViewById(R.id.btn_update));
        assertEquals("煤炭", text(page, R.id.et_02));
        assertEquals("40000", text(page, R.id.et_05));
        assertEquals("安徽省-芜湖市-弋江区", text(page, R.id.tv_start_port_city));
        type(page, R.id.et_08, ".");
        type(page, R.id.et_08, "1100");
        // The stored unit price gives 1100 × 40 = 44000.00 once the volume changes.
        assertEquals("44000.00", text(page, R.id.et_05));
        refused(page, R.id.et_02, "", "请输入货物名称");
        type(page, R.id.et_02, "精煤");
        click(page.findViewById(R.id.tv_end_port_city));
        pick("湖南省", "长沙市", "岳麓区");
        // Cleared first, so the check after saving proves the edit set the flag.
        GlobalData.setRefreshWaybill1(false);
        click(page.findViewById(R.id.btn_submit));
        // The dialog appears only after the server has saved the edit, so the store can be read
        // once it shows.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        JSONObject row = server.store().find("waybills", "id", "2");
        assertEquals("精煤", row.getString("goodsName"));
        assertEquals("44000.00", row.getString("transportAmount"));
        assertEquals("430104", row.getString("endAreaId"));
        assertTrue(GlobalData.isRefreshWaybill1());
        assertEquals("操作成功，是否返回？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        dialogOk();
        // Accepting "return" closes the edit page.
        assertTrue(page.isFinishing());
    }

    /** Filters by the chip, tapped once, again to unselect it, and a third time. */
    private static void filter(Activity page, int chips, int chip) {
        // An odd number of taps ends with the chip selected, so toggling it off and on again must
        // still filter.
        click(page.findViewById(R.id.ll_filter));
        for (int tap = 0; tap < 3; tap++) {
            click(row(page, chips, chip));
        }
        click(page.findViewById(R.id.btn_submit));
    }

    @Test
    public void carrierChoiceFiltersAndRefuses() {
        ShipsWaybill waybill = new ShipsWaybill();
        waybill.setGoodsName("水泥");
        Activity page = Pages.open("goods_source_allot", new Intent().putExtra("entity", waybill));
        // The list holds four ships; row 3 is rejected and row 2 is pending.
        assertEquals("审核驳回", text(row(page, R.id.rv_body, 3), R.id.tv_shipCheckState));
        assertEquals("待审核", text(row(page, R.id.rv_body, 2), R.id.tv_shipCheckState));
        assertEquals(4, count(page, R.id.rv_body));
        click(page.findViewById(R.id.btn_add));
        // Adding with no ship chosen toasts, and tapping an unchecked ship is refused with a
        // toast, so nothing is chosen afterwards.
        assertEquals("请选择一个船舶", ShadowToast.getTextOfLatestToast());
        click(row(page, R.id.rv_body, 2));
        assertEquals("未审核船舶", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.btn_add));
        assertEquals("请选择一个船舶", ShadowToast.getTextOfLatestToast());
        // The first deadweight chip leaves one ship, and the second type chip leaves a different
        // one; reset brings back all four each time.
        filter(page, R.id.rv_deadweight, 0);
        await(() -> count(page, R.id.rv_body) == 1);
        assertEquals("皖芜湖货1234", text(row(page, R.id.rv_body, 0), R.id.tv_ship_name));
        click(page.findViewById(R.id.ll_filter));
        click(page.findViewById(R.id.btn_reset));
        await(() -> count(page, R.id.rv_body) == 4);
        filter(page, R.id.rv_type, 1);
        await(() -> count(page, R.id.rv_body) == 1);
        assertEquals("苏南京货5678", text(row(page, R.id.rv_body, 0), R.id.tv_ship_name));
        click(page.findViewById(R.id.ll_filter));
        click(page.findViewById(R.id.btn_reset));
        await(() -> count(page, R.id.rv_body) == 4);
        // Chooses row 0 before the search rebinds that same row view to another ship.
        click(row(page, R.id.rv_body, 0));

        // The checked row view is bound again to another ship: it is no longer chosen, and a tap chooses it.
        type(page, R.id.et_history_keyword, "苏南");
        await(() -> count(page, R.id.rv_body) == 1);
        // Clears earlier toasts so the next check sees only the toast from this tap.
        ShadowToast.reset();
        click(page.findViewById(R.id.btn_add));
        assertEquals("请选择一个船舶", ShadowToast.getTextOfLatestToast());
        assertEquals("苏南京货5678", text(row(page, R.id.rv_body, 0), R.id.tv_ship_name));
        // The rebound row shows no check-state label.
        assertEquals(View.GONE, row(page, R.id.rv_body, 0).findViewById(R.id.tv_shipCheckState).getVisibility());
        // The refused add saved no waybill.
        assertEquals(0, server.store().table("waybills").stream().filter(row -> "水泥".equals(((JSONObject) row).get("goodsName"))).count());
        click(row(page, R.id.rv_body, 0));
        click(page.findViewById(R.id.btn_add));
        await(() -> page.isFinishing());
        // The saved waybill carries the ship chosen after the rebind.
        assertEquals("苏南京货5678", server.store().find("waybills", "goodsName", "水泥").getString("shipName"));
    }
}
