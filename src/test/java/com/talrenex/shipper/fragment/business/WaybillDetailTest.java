/*
 * Tests the waybill detail screen against the in-process server, with a user logged in before each
 * test. It opens detail activities for stored waybills the way a list row does and waits for their
 * fields to load. It checks that a finished waybill hides its actions. It then deletes an open
 * waybill through the confirm dialog, which must remove the row from the store and lead back to
 * MainActivity's business2 page.
 */
package com.talrenex.shipper.fragment.business;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.dialogOk;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.activity.WaybillDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WaybillDetailTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        server.login("13800000001");
    }

    /** Opens the detail as a list row does: WaybillDetailActivity with the waybill's id. */
    static Activity openDetail(String id) {
        // The waybill id travels as the string extra "id"; setup() runs the lifecycle through
        // resume, so the detail request starts.
        return Robolectric.buildActivity(WaybillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class).putExtra("id", id)).setup().get();
    }

    @Test
    public void showsTheWaybillAndDeletesIt() {
        // Waybill 3 gets an empty transport state, and its page must still fill its fields; the
        // filled end port shows the load finished.
        server.store().find("waybills", "id", "3").put("transState2", "");
        Activity blank = openDetail("3");
        await(() -> text(blank, R.id.tv_source_end).equals("南京港"));

        Activity page = openDetail("4");
        await(() -> text(page, R.id.tv_source_start).equals("马鞍山港"));
        // Waybill 4 is finished, so its page shows the finished status and hides the whole action
        // row.
        assertTrue(Pages.texts(page.getWindow().getDecorView()).contains("运单已完成"));
        assertEquals(View.GONE, page.findViewById(R.id.ll_action).getVisibility());

        Activity open = openDetail("1");
        await(() -> text(open, R.id.tv_source_end).equals("南京港"));
        // Every listed value of waybill 1 must appear somewhere as text under the page's decor
        // view.
        assertTrue(Pages.texts(open.getWindow().getDecorView()).containsAll(Arrays.asList("运单待运输", "YD202405010001", "黄沙", "1200", "安徽省", "芜湖市", "弋江区",
                "芜湖港", "江苏省", "南京市", "鼓楼区", "2024-05-03", "-/-", "ZY001", "李船东", "13900000001", "皖芜湖货1234",
                "980.0", "1300.0", "30", "36000", "5000", "0", "走长江主航道", "吨")));

        click(open.findViewById(R.id.btn_delete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除此笔运单？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirm stays the latest dialog until the delete's answer brings up the next one;
        // only after that is the row gone from the store.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertNull(server.store().find("waybills", "id", "1"));
        // Accepting the follow-up dialog starts MainActivity on the business2 page.
        dialogOk();
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("business2", main.getStringExtra("page"));
    }
}
