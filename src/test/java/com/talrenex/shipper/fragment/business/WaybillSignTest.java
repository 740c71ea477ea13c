/*
 * Drives the waybill signing page through one long test against the rule's server. An already
 * signed waybill is turned away, and an unsigned one walks through the info step, the detail step
 * and the SMS code dialog. A server reply with no data is turned away too. The test reads the sent
 * code out of the server's store, so the same TestServer both answers the page and exposes its
 * tables. The steps must run in this order because later ones reuse the session, page and dialog
 * set up earlier.
 */
package com.talrenex.shipper.fragment.business;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.utils.GlobalData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shipperserver.Reply;

@RunWith(RobolectricTestRunner.class)
public class WaybillSignTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own TestServer; login,
     * store() and the route override below all act on this instance.
     */
    @Rule
    public TestServer server = new TestServer();

    /** Opens the signing of the waybill as a row waiting for signature does: params with its waybillId. */
    private static Activity openSigning(String waybillId) {
        // The page reads its waybill from a fastjson object under the params extra, so the id
        // travels inside that object rather than as an extra of its own.
        return Pages.open("waybill_confirm", new Intent().putExtra("params", new JSONObject().fluentPut("waybillId", waybillId)));
    }

    @Test
    public void signsTheContractWithTheSmsCode() {
        server.login("13800000001");
        // Waybill 2 is already signed: the page only toasts and keeps its first step hidden.
        Activity signed = openSigning("2");
        await(() -> "运单已签约".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, signed.findViewById(R.id.sv_confirm_step1).getVisibility());

        Activity page = openSigning("1");
        View root = page.getWindow().getDecorView();
        // The first step appears only after the sign info has arrived, so its visibility is
        // awaited before any field is read.
        await(() -> page.findViewById(R.id.sv_confirm_step1).isShown());
        assertEquals("李船东", text(root, R.id.tv_st1_name));
        assertEquals("6222020000000000001", text(root, R.id.tv_st1_bankcard));
        click(page.findViewById(R.id.btn_info_confirm));
        assertTrue(page.findViewById(R.id.rl_confirm_step2).isShown());
        assertEquals("YD202405010001", text(root, R.id.tv_st2_waybill_no));
        assertEquals("安徽省芜湖市弋江区芜湖港", text(root, R.id.tv_st2_start));
        assertEquals(2, ((LinearLayout) page.findViewById(R.id.ll_st2_constants)).getChildCount());
        // Going back from the second step must restore the first, and confirming again returns to
        // the second before signing starts.
        click(page.findViewById(R.id.im_back_step1));
        assertTrue(page.findViewById(R.id.sv_confirm_step1).isShown());
        click(page.findViewById(R.id.btn_info_confirm));

        click(page.findViewById(R.id.btn_sign));
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000001", text(dialog.getWindow().getDecorView(), R.id.tv_phone));
        // The code comes from the server's signCodes row for waybill 1, the one the dialog's send
        // request wrote.
        String code = server.store().find("signCodes", "waybillId", "1").getString("code");
        // The code view is a group whose first child is the EditText, so text is typed straight
        // into that child.
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(R.id.vcet_waybill_verify_code)).getChildAt(0);
        // Adding one and wrapping at 10000 keeps four digits and always differs from the sent
        // code: 0042 gives 0043, and 9999 gives 0000.
        input.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        await(() -> "验证码错误".equals(text(dialog.getWindow().getDecorView(), R.id.tv_info)));
        // A wrong code must leave the contract state at 0.
        assertEquals("0", server.store().find("waybills", "id", "1").getString("contractState"));

        input.setText(code);
        await(() -> "请等待签约完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.store().find("waybills", "id", "1").getString("contractState"));
        // Success sets both business flags in GlobalData and then starts MainActivity on its
        // business2 page.
        assertTrue(GlobalData.isBusinessVp0() && GlobalData.isBusinessVp1());
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("business2", main.getStringExtra(MainActivity.KEY_PAGE));

        // Overriding the route with an ok reply carrying null makes the next page fail with the
        // generic error toast.
        server.server.secured("/shipsWaybill/genSignInfo", call -> Reply.ok(null));
        Activity empty = openSigning("3");
        await(() -> "系统异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, empty.findViewById(R.id.sv_confirm_step1).getVisibility());
    }
}
