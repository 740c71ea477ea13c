/*
 * Tests the waybill lists against the in-process server, with a user logged in and extra waybills
 * inserted by add. It covers the status-tabbed list with search, paging and opening a detail, and
 * that list surviving an activity recreate. It also covers the contract tabs with paging, refresh
 * and pay status, and the history list with its sort and its assign action, which fills a new
 * form.
 */
package com.talrenex.shipper.fragment.business;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.row;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.activity.WaybillDetailActivity;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.adapter.FragmentAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaybillListTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        server.login("13800000001");
    }

    /** Adds the user's waybills of that transport and contract state. */
    private void add(int count, String transState2, String contractState) {
        // Rows are numbered YDP0, YDP1 and so on, each with uid 1 and a freight of 100.50, and
        // they join the stored rows in the chosen states.
        for (int i = 0; i < count; i++) {
            server.store().insert("waybills", new JSONObject().fluentPut("uid", 1).fluentPut("waybillNumber", "YDP" + i)
                    .fluentPut("transportAmount", "100.50")
                    .fluentPut("transState2", transState2).fluentPut("contractState", contractState));
        }
    }

    @Test
    public void myWaybillsByStatusWithSearchAndPaging() {
        add(12, "1", "1");
        Activity page = Pages.open("waybill", new Intent());
        WaybillFragment waybills = (WaybillFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("运输中", waybills.tl_nav.getTabAt(1).getText());
        RecyclerView waiting = ((WaybillItemFragment) waybills.fragments.get(0)).rv_body;
        // Pages hold 10 rows; reaching row 9 loads the next page, giving 14: the 12 added plus the
        // two stored waiting waybills.
        await(() -> count(waiting) == 10);
        assertEquals("100.50", text(row(waiting, 0), R.id.tv_freight));
        row(waiting, 9);
        await(() -> count(waiting) == 14);
        // Searching a stored number narrows the list to one row, and tapping it opens the detail
        // with id "1".
        Pages.type(page, R.id.et_history_keyword, "YD202405010001");
        await(() -> count(waiting) == 1);
        click(row(waiting, 0));
        Intent detail = started();
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));

        // Clearing the keyword reloads the first page of 10.
        Pages.type(page, R.id.et_history_keyword, "");
        await(() -> count(waiting) == 10);
        // Selecting the second tab makes its own fragment load, and it holds one stored waybill.
        waybills.tl_nav.getTabAt(1).select();
        RecyclerView moving = ((WaybillItemFragment) waybills.fragments.get(1)).rv_body;
        await(() -> count(moving) == 1);
        assertEquals("YD202405030003", text(row(moving, 0), R.id.tv_waybill_no));
        // The button opens the template page by class through XPageActivity.
        click(page.findViewById(R.id.fab));
        assertEquals(WaybillTemplateFragment.class.getName(), started().getStringExtra(XPageActivity.KEY_PAGE_CLASS));
    }

    @Test
    public void aRecreatedListStillLoadsItsStatus() {
        // MainActivity started on the "waybill" page starts an XPageActivity. Building that intent
        // and recreating the activity checks that the restored list still loads its status: the
        // two stored rows.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.KEY_PAGE, "waybill")).setup();
        Activity page = Robolectric.buildActivity(XPageActivity.class, started()).setup().recreate().get();
        await(() -> count(page, R.id.rv_body) == 2);
        assertEquals("YD202405020002", text(row(page, R.id.rv_body, 0), R.id.tv_waybill_no));
    }

    @Test
    public void contractTabsPageFromTheServerAndShowThePayStatus() {
        add(16, "1", "1");
        MainActivity main = Pages.tab("business2");
        BusinessFragment2 tabs = (BusinessFragment2) main.getSupportFragmentManager().findFragmentByTag("business2");
        FragmentAdapter<?> pages = (FragmentAdapter<?>) tabs.vp_business.getAdapter();
        BusinessVpFragment signed = (BusinessVpFragment) pages.getFragmentList().get(1);
        // The signed tab pages 15 at a time; reaching row 14 loads the rest, so the 16 added plus
        // one stored make 17.
        await(() -> count(signed.business_rv_waterfall) == 15);
        row(signed.business_rv_waterfall, 14);
        await(() -> count(signed.business_rv_waterfall) == 17);
        // The last row shows its partial pay amount.
        assertEquals("部分支付：40000", text(row(signed.business_rv_waterfall, 16), R.id.tv_source_action));
        // Refresh drops back to one page of 15, and paging again must still reach 17, so refresh
        // has to start paging over from the first page.
        signed.enforceRefresh();
        await(() -> count(signed.business_rv_waterfall) == 15);
        row(signed.business_rv_waterfall, 14);
        await(() -> count(signed.business_rv_waterfall) == 17);

        // Tapping a child of the tab strip switches the pager to that page.
        click(tabs.ts_business.getChildAt(3));
        RecyclerView finished = ((BusinessVpFragment) pages.getFragmentList().get(3)).business_rv_waterfall;
        assertEquals("支付完成", text(row(finished, 0), R.id.tv_source_action));
        click(tabs.ts_business.getChildAt(0));
        RecyclerView unsigned = ((BusinessVpFragment) pages.getFragmentList().get(0)).business_rv_waterfall;
        View waiting = row(unsigned, 0);
        assertEquals("未支付", text(waiting, R.id.tv_source_action));
        assertEquals("否", text(waiting, R.id.tv_take_order));
        click(waiting);
        Intent signing = started();
        assertEquals(WaybillConfirmFragment.class.getName(), signing.getStringExtra(XPageActivity.KEY_PAGE_CLASS));
        // The signing page receives the waybill id inside a JSONObject extra named "params".
        assertEquals("1", ((JSONObject) signing.getSerializableExtra("params")).getString("waybillId"));
    }

    @Test
    public void historyByNewestOrMostUsedAssignsAWaybill() {
        Activity page = Pages.open("waybill_template", new Intent());
        RecyclerView list = page.findViewById(R.id.rv_body);
        // The history list is newest first by default; choosing "most used" in the sort popup puts
        // the template used twice on top.
        assertEquals("钢材", text(row(list, 0), R.id.tv_goodsName));
        click(page.findViewById(R.id.ll_sort_now));
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(Pages.byText(sorts.getContentView(), "最多使用"));
        await(() -> "黄沙".equals(text(row(list, 0), R.id.tv_goodsName)));
        assertEquals("2", text(row(list, 0), R.id.tv_fenpeiCount));
        // Assigning opens the add form prefilled with the template's goods, unload port and end
        // region.
        click(row(list, 0).findViewById(R.id.tv_fenpei));
        Activity add = Pages.next();
        assertEquals("黄沙", text(add, R.id.et_02));
        assertEquals("南京港", text(add, R.id.et_04));
        assertEquals("江苏省-南京市-鼓楼区", text(add, R.id.tv_end_port_city));
    }
}
