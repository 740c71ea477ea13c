/*
 * Drives the user tab of the main activity and the pages it opens: about, customer service,
 * profile editing, group choice, account removal and settings. Each test checks both the views and
 * the TestServer store. Helpers build MainActivity on the user page through its page extra, click
 * a row and take the activity started from it, and check the logged-out state: no token, no user
 * info, and the login page started. Tests log in before building the tab when they need user data.
 * The one test that logs in afterwards pauses and resumes the activity so the tab picks the user
 * up. Server calls finish asynchronously and are waited on with TestServer.await.
 */
package com.talrenex.shipper.fragment.user;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.dialogOk;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.EditUserProfileActivity;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.activity.RmAccountActivity;
import com.talrenex.shipper.activity.UserGroupActivity;
import com.talrenex.shipper.fragment.kefu.KefuFragment;
import com.talrenex.shipper.utils.GlobalData;
import com.talrenex.shipper.utils.MMKVUtils;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.UserUtils;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user tab and the account pages it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    /**
     * The login phone; the profile, work order and ticket checks compare against it.
     */
    private static final String PHONE = "13800000001";
    /**
     * The customer service number the server returns; both the removal page and the customer
     * service page show it.
     */
    private static final String KF_PHONE = "400-800-1234";

    @Rule
    public TestServer server = new TestServer();

    private ActivityController<MainActivity> userTab() {
        // setup takes the activity through create, start and resume, so the user tab chosen by the
        // page extra is on screen when it returns.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.KEY_PAGE, "user")).setup();
    }

    /** Clicks the view and starts the activity it asked for. */
    private static Activity open(Activity activity, int id) {
        click(activity.findViewById(id));
        // Pages.next starts the activity that the click asked for, so the caller gets a live page
        // rather than an intent.
        return Pages.next();
    }

    /** The settings page, opened by MainActivity's page extra. */
    private static Activity settingsPage() {
        return Pages.open("user_set", new Intent());
    }

    /**
     * After a logout both the token and the stored user are gone and the login page was started.
     */
    private static void assertLoggedOutToLogin() {
        assertFalse(TokenUtils.hasToken());
        assertNull(UserUtils.getUserInfo());
        assertEquals("login", started().getStringExtra(MainActivity.KEY_PAGE));
    }

    @Test
    public void userTabShowsTheStoredUserAndOpensTheAccountPages() {
        server.login(PHONE);
        Activity main = userTab().get();
        assertEquals("张", text(main, R.id.tv_text_avatar));
        assertEquals("张货主", text(main, R.id.tv_nickname));
        assertEquals(PHONE, text(main, R.id.tv_phone));
        assertEquals("示例航运有限公司", text(main, R.id.tv_company));
        assertTrue(main.findViewById(R.id.rl_logout).isShown());

        // Rows and expected pages pair by index. Pages shown through XPageActivity carry their
        // class in KEY_PAGE_CLASS, while plain activities are known by their component, hence the
        // fallback.
        int[] rows = {R.id.rl_about, R.id.rl_customer_service, R.id.ll_edit_profile, R.id.rl_group, R.id.rl_rm_account};
        String[] pages = {AboutFragment.class.getName(), KefuFragment.class.getName(), EditUserProfileActivity.class.getName(),
                UserGroupActivity.class.getName(), RmAccountActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            Intent next = started();
            String page = next.getStringExtra(XPageActivity.KEY_PAGE_CLASS);
            assertEquals(pages[i], page != null ? page : next.getComponent().getClassName());
        }
    }

    @Test
    public void withoutLoginTheNameOpensTheLoginPageAndTheTabShowsTheUserAfterLogin() {
        Activity tab = userTab().get();
        // Without login the logout row is hidden, and clicking the name finishes the tab and
        // starts the login page.
        assertFalse(tab.findViewById(R.id.rl_logout).isShown());
        click(tab.findViewById(R.id.tv_nickname));
        assertTrue(tab.isFinishing());
        Intent login = started();
        assertEquals("login", login.getStringExtra(MainActivity.KEY_PAGE));

        // The tab is built before login, then paused and resumed and the looper idled, so the name
        // shown comes from the user stored afterwards.
        ActivityController<MainActivity> main = userTab();
        server.login(PHONE);
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张货主", text(main.get(), R.id.tv_nickname));
    }

    @Test
    public void logoutFromTheTabOrTheSettingsPageClearsTheUser() {
        server.login(PHONE);
        click(userTab().get().findViewById(R.id.rl_logout));
        // Logout asks for confirmation first; dialogOk accepts it.
        dialogOk();
        assertLoggedOutToLogin();

        // The settings page, with no push alias kept.
        server.login(PHONE);
        Activity settings = settingsPage();
        click(settings.findViewById(R.id.rl_logout));
        dialogOk();
        assertTrue(settings.isFinishing());
        assertLoggedOutToLogin();

        // With a push alias, it is unbound on the server first.
        JSONObject user = server.login(PHONE);
        // The push client id is kept in MMKV under this key; with it set and a matching alias row,
        // logout first unbinds the alias on the server, and the wait covers that call.
        MMKVUtils.put("GETUI_CLIENTID_KEY", "cid-1");
        server.store().insert("pushAliases", new JSONObject().fluentPut("cid", "cid-1").fluentPut("userId", user.get("id")));
        settings = settingsPage();
        click(settings.findViewById(R.id.rl_logout));
        dialogOk();
        await(() -> !TokenUtils.hasToken());
        assertNull(server.store().find("pushAliases", "cid", "cid-1"));
        assertLoggedOutToLogin();

        // The unbinding fails (no network): logged out all the same.
        server.login(PHONE);
        settings = settingsPage();
        // With the server stopped the unbind call fails, yet the settings page still clears the
        // token and finishes.
        server.server.stop();
        click(settings.findViewById(R.id.rl_logout));
        dialogOk();
        await(() -> !TokenUtils.hasToken());
        assertTrue(settings.isFinishing());
    }

    /**
     * Opens the profile editor from the tab after login, prefilled with the stored phone and name.
     */
    private Activity editProfile() {
        server.login(PHONE);
        Activity edit = open(userTab().get(), R.id.ll_edit_profile);
        assertEquals(PHONE, text(edit, R.id.me_profile_phone));
        assertEquals("张货主", text(edit, R.id.me_profile_name));
        return edit;
    }

    @Test
    public void editProfileSavesNameAndCompany() {
        Activity edit = editProfile();
        ((EditText) edit.findViewById(R.id.me_profile_name)).setText("李货主");
        ((EditText) edit.findViewById(R.id.et_company)).setText("新航运有限公司");
        click(edit.findViewById(R.id.btn_submit));
        // The success toast comes after the server reply; by then both the store and the local
        // user info hold the new name and company.
        await(() -> "修改成功！重启app生效".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = server.store().find("users", "mobile", PHONE);
        assertEquals("李货主", stored.getString("name"));
        assertEquals("新航运有限公司", stored.getString("companyname"));
        assertEquals("李货主", UserUtils.getUsername());
        assertEquals("新航运有限公司", UserUtils.getUserInfo().getString("companyname"));
    }

    @Test
    public void editProfileRequiresNameThenCompany() {
        Activity edit = editProfile();
        EditText name = edit.findViewById(R.id.me_profile_name);
        EditText company = edit.findViewById(R.id.et_company);
        name.setText("");
        company.setText("");
        // The name is checked before the company: with both empty only the name shows an error.
        click(edit.findViewById(R.id.btn_submit));
        assertEquals("请输入姓名", String.valueOf(name.getError()));
        assertNull(company.getError());

        name.setText("李货主");
        click(edit.findViewById(R.id.btn_submit));
        assertNull(name.getError());
        assertEquals("请输入公司名称", String.valueOf(company.getError()));
        // The missing company stops the submit, so the stored username is still the old one.
        assertEquals("张货主", UserUtils.getUsername());
    }

    @Test
    public void chooseGroupSendsOnlyANewChoiceAndReloadsTheMainScreen() {
        server.login(PHONE);
        ActivityController<MainActivity> main = userTab();
        Activity groups = open(main.get(), R.id.rl_group);
        RecyclerView list = groups.findViewById(R.id.rv_body);
        // This user belongs to two groups, and the first row is the current one.
        await(() -> list.getChildCount() == 2);
        assertEquals("示例航运有限公司", text(list.getChildAt(0), R.id.tv_group_name));

        // The current group again: nothing is sent (no loading dialog shows).
        click(groups.findViewById(R.id.btn_submit));
        assertEquals("未修改", ShadowToast.getTextOfLatestToast());
        // No dialog shows at all, which is how the test tells that no request went out.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        click(list.getChildAt(1));
        click(groups.findViewById(R.id.btn_submit));
        await(() -> "切换成功".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing the second group and submitting marks group 2 selected and group 1 unselected
        // in the store.
        assertTrue(server.store().find("groupMembers", "groupId", "2").getBooleanValue("selected"));
        assertFalse(server.store().find("groupMembers", "groupId", "1").getBooleanValue("selected"));

        main.pause().resume();
        // Once the main screen has resumed after the switch, the restart flag is no longer set.
        assertFalse(GlobalData.isRestartMain());

        // A user of no group (the list not come yet, or empty): nothing to send.
        server.login("13800000009");
        // This phone's user has no group, so submitting has nothing to send and the test passes as
        // long as the click does not throw.
        click(open(userTab().get(), R.id.rl_group).findViewById(R.id.btn_submit));
    }

    @Test
    public void aboutChecksForUpdatesAndOpensItsPages() {
        Activity about = open(userTab().get(), R.id.rl_about);
        // The about page shows the app's version name.
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
        ViewGroup rows = (ViewGroup) ((ViewGroup) about.findViewById(R.id.lv_list)).getChildAt(0);

        click(rows.getChildAt(0));
        // The first row checks for updates. With no newer entry in appVersions it reports the
        // latest version; after a versionCode 2 entry is added, it asks about upgrading to 1.1 in
        // an alert.
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        server.store().table("appVersions").add(new JSONObject().fluentPut("versionCode", 2).fluentPut("versionName", "1.1")
                .fluentPut("updateContent", "新功能").fluentPut("downloadUrl", "https://app.example/download/shipper-1.1.apk"));
        click(rows.getChildAt(0));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("是否升级到1.1版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        click(rows.getChildAt(1));
        // The second row starts a view of the user agreement web page.
        assertEquals("https://app.example/res/GcbUserAgreement.html", started().getDataString());

        // A device grants the declared normal permission (internet) at install, storage only when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        click(rows.getChildAt(3));
        Activity permissions = Pages.next();
        RecyclerView list = permissions.findViewById(R.id.rv_body_fps);
        // Two permission rows: internet, granted above, shows as allowed; storage, not granted,
        // offers to go to settings and opens the app details screen.
        assertEquals(2, list.getChildCount());
        assertEquals("访问联网权限", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("已允许", text(list.getChildAt(0), R.id.tv_state));
        assertEquals("去设置", text(list.getChildAt(1), R.id.tv_state));
        click(list.getChildAt(1));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());
    }

    @Test
    public void customerServiceShowsAndDialsThePhoneAndFilesAWorkOrder() {
        server.login(PHONE);
        Activity main = userTab().get();
        Activity removal = open(main, R.id.rl_rm_account);
        // The account removal page also loads the customer service number from the server.
        await(() -> KF_PHONE.equals(text(removal, R.id.tv_kf_phone)));

        Activity kefu = open(main, R.id.rl_customer_service);
        await(() -> KF_PHONE.equals(text(kefu, R.id.tv_kf_phone)));
        click(kefu.findViewById(R.id.tv_kf_phone));
        // Clicking the number asks for confirmation before a dial intent with a tel: URI is
        // started.
        dialogOk();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + KF_PHONE, dial.getDataString());

        click(kefu.findViewById(R.id.rl_work_order));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The work order popup comes prefilled with the user's name and phone; submitting it
        // stores a ticket and closes the popup.
        assertEquals("张货主", ((EditText) popup.findViewById(R.id.et_name)).getText().toString());
        assertEquals(PHONE, ((EditText) popup.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) popup.findViewById(R.id.et_title)).setText("装货延误");
        ((EditText) popup.findViewById(R.id.et_content)).setText("请联系我");
        click(popup.findViewById(R.id.btn_submit));
        await(() -> !popup.isShowing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject ticket = server.store().find("tickets", "title", "装货延误");
        assertEquals("请联系我", ticket.getString("content"));
        assertEquals(PHONE, ticket.getString("phone"));
    }

    @Test
    public void workOrderChecksItsFieldsInOrderAndBlocksASecondWithinADay() {
        server.login(PHONE);
        Activity kefu = open(userTab().get(), R.id.rl_customer_service);
        click(kefu.findViewById(R.id.rl_work_order));
        Dialog popup = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.et_name, R.id.et_phone, R.id.et_title, R.id.et_content};
        String[] tips = {"请填写联系人", "请填写联系方式", "请填写工单标题", "请填写工单内容"};
        String[] values = {"张货主", PHONE, "装货延误", "请联系我"};
        // Each field is set to a single space, so whitespace-only input counts as empty. Each
        // submit then names the first still-blank field in order, and filling that field moves the
        // check to the next one.
        for (int field : fields) {
            ((EditText) popup.findViewById(field)).setText(" ");
        }
        for (int i = 0; i < fields.length; i++) {
            click(popup.findViewById(R.id.btn_submit));
            assertEquals(tips[i], ShadowToast.getTextOfLatestToast());
            ((EditText) popup.findViewById(fields[i])).setText(values[i]);
        }
        // No ticket is stored until all four fields pass.
        assertTrue(server.store().table("tickets").isEmpty());
        click(popup.findViewById(R.id.btn_submit));
        await(() -> !popup.isShowing());

        int shown = ShadowDialog.getShownDialogs().size();
        click(kefu.findViewById(R.id.rl_work_order));
        // A second work order within the day only shows a toast, and no new dialog opens.
        assertEquals("已提交工单，请等待客服联系", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // Once the day has passed, a new work order may be filed.
        MMKVUtils.put("popup_kefu_work_order", System.currentTimeMillis() / 1000 - 1);
        click(kefu.findViewById(R.id.rl_work_order));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
