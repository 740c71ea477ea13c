/*
 * Drives the ship registration form under Robolectric. Before each test it logs in through the
 * TestServer rule, grants storage permission and opens the form. The tests then fill the seven
 * text fields by position, add route legs through an alert dialog and pick photos into slots of
 * the picture list before submitting. Results are checked on screen (field errors, toasts, the
 * success page) and in the ships table that the TestServer store keeps. The photo helper reads the
 * picker request from the shadow of the page opened in the before step, so that step must run
 * first.
 */
package com.talrenex.shipper.fragment.shipm;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.dialogOk;
import static com.talrenex.shipper.Pages.row;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.utils.GlobalData;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Registering a ship: the form and its checks, route legs, document photos, the success page. */
@RunWith(RobolectricTestRunner.class)
public class ShipmAddTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own TestServer and store,
     * which the login in the before step needs.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * The form opened before each test; every helper below finds its views on this page.
     */
    private Activity page;

    @Before
    public void openForm() {
        // Login and the permission grant both happen before the page opens, so the form starts
        // with a user and the storage permission already in place.
        server.login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page = Pages.open("shipm_add", new Intent());
    }

    private void fill(String... values) {
        // Value i goes to the i-th id here, so at most seven values may be passed; fewer leave the
        // later fields as they are, as the validation test does with two.
        int[] ids = {R.id.et_01, R.id.et_02, R.id.et_03, R.id.et_04, R.id.et_05, R.id.et_06, R.id.et_07};
        for (int i = 0; i < values.length; i++) {
            ((EditText) page.findViewById(ids[i])).setText(values[i]);
        }
    }

    /** Picks a photo into the slot, and waits for its upload to show. */
    private void photo(int slot) throws IOException {
        // Clicking the slot row starts the picker for a result, which is then taken from the
        // page's shadow and answered with a temp file.
        click(row(page, R.id.rv_pics, slot));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        // The slot number goes into the temp file name, which is how the preview check in the
        // second test finds "slot2" in the viewed URI.
        File file = File.createTempFile("slot" + slot, ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Answering the very intent that was started, with RESULT_OK and the file URI, plays the
        // part of the user choosing that file.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload runs asynchronously; waiting until the slot's picture view shows keeps the
        // next slot click or the submit from racing it.
        await(() -> row(page, R.id.rv_pics, slot).findViewById(R.id.iv_select_pic).isShown());
    }

    private void addLeg(String start, String end) {
        click(page.findViewById(R.id.btn_addShipLine));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_startPort)).setText(start);
        ((EditText) dialog.findViewById(R.id.et_endPort)).setText(end);
        // Confirms the leg dialog; each confirmed leg adds one row to rv_body, so two legs and one
        // clear leave the single row checked below.
        dialogOk();
    }

    @Test
    public void aShipRegisteredWithRoutesAndPhotosIsStoredAndTheSuccessPageOffersAnother() throws IOException {
        fill("皖芜湖货7777", "孙船东", "340202198505050055", "13900000007", "413000007", "1800", "1200");
        addLeg("芜湖港", "南京港");
        addLeg("南京港", "上海港");
        // Clearing row 0 drops the first leg, so the stored route starts at the second leg's start
        // port, as asserted later.
        click(row(page, R.id.rv_body, 0).findViewById(R.id.btn_clear));
        assertEquals(1, count(page, R.id.rv_body));
        // Picks the third tab; the stored type is then "2", the tab's index.
        click(((com.xuexiang.xui.widget.tabbar.TabControlView) page.findViewById(R.id.tcv_select)).getChildAt(2));
        // Seven of the thirteen slots get a photo; slot 2 is left empty on purpose for the null
        // check below.
        for (int slot : new int[]{0, 1, 4, 5, 6, 8, 10}) {
            photo(slot);
        }
        click(page.findViewById(R.id.btn_submit));
        // btn_continue only exists on the success page, so its appearance marks the submit as
        // finished.
        await(() -> page.findViewById(R.id.btn_continue) != null);

        JSONObject ship = server.store().find("ships", "shipNum", "皖芜湖货7777");
        // Compared through String.valueOf so the check holds whether the store keeps the user id
        // as a number or as text.
        assertEquals("1", String.valueOf(ship.get("uid")));
        assertEquals("2", ship.getString("type"));
        assertEquals("1200", ship.getString("grossTonnage"));
        assertEquals("南京港", ship.getJSONArray("shipLine").getJSONObject(0).getString("startPort"));
        JSONArray attachments = ship.getJSONArray("attachList");
        // All thirteen slots are sent, filled or not: slot 10 carries an upload path, while empty
        // slot 2 has a null URL.
        assertEquals(13, attachments.size());
        assertTrue(attachments.getJSONObject(10).getString("attachUrl").contains("/upload/"));
        assertNull(attachments.getJSONObject(2).getString("attachUrl"));
        assertTrue(GlobalData.isHomeShipNum());

        click(page.findViewById(R.id.btn_continue));
        // Continue clears the form so another ship can be entered.
        assertEquals("", text(page, R.id.et_01));
    }

    @Test
    public void theFormFieldsAndThenTheRequiredPhotosAreChecked() throws IOException {
        // Only the first two fields are set and the owner name is empty, so submit stops at field
        // validation with an error on et_02 before any photo is checked.
        fill("皖芜湖货7777", "");
        click(page.findViewById(R.id.btn_submit));
        assertEquals("请输入船东姓名", ((MaterialEditText) page.findViewById(R.id.et_02)).getError().toString());

        fill("皖芜湖货7777", "孙船东", "340202198505050055", "13900000007", "413000007", "1800", "1200");
        // The fields are now valid and only slot 2 has a photo, so submit reaches the photo check,
        // names the first missing required slot in a toast, and stores nothing.
        photo(2);
        click(page.findViewById(R.id.btn_submit));
        assertEquals("请上传：船东身份证人像面", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("ships", "shipNum", "皖芜湖货7777"));

        // A filled slot shows its own photo (the preview was given the slot's index into a one-photo list).
        click(row(page, R.id.rv_pics, 2));
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertTrue(preview.getDataString().contains("slot2"));
    }
}
