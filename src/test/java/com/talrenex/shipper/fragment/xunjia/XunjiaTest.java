/*
 * Exercises the inquiry pages end to end. It covers the company list with each company's open
 * inquiries, a company's page with its introduction tab and paged inquiries, and an inquiry's page
 * with the state of its quote button. It also covers the two-step quotation form, which uploads a
 * licence, saves a certification and a quotation, and then marks the inquiry as quoted. Pages open
 * through Pages.open in an XPageActivity. Results are read back from the store that TestServer
 * holds, from toasts, from dialogs and from the next started intent. settle idles the main looper
 * so that the tab pager and posted messages run before tab contents are read.
 */
package com.talrenex.shipper.fragment.xunjia;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.rebind;
import static com.talrenex.shipper.Pages.row;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertArrayEquals;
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
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.MainActivity;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Companies with inquiries, a company's page, an inquiry and the quotation, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class XunjiaTest {

    /**
     * The logged-in user's phone, which the quotation form must put in its phone field.
     */
    private static final String PHONE = "13800000001";
    /** A photo of one pixel. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    @Rule
    public TestServer server = new TestServer();

    /** Opens the page as MainActivity's page extra does, in its own activity, with the extra. */
    private static XPageActivity openPage(String page, String key, String value) {
        return (XPageActivity) Pages.open(page, new Intent().putExtra(key, value));
    }

    /** Lets the pager lay its tabs out and the handler's waiting messages run. */
    private static void settle() {
        // Advances the main looper by 500 ms of virtual time, so posts due within that span run;
        // under Robolectric's paused looper the clock does not advance by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void companiesShowTheirOpenInquiriesAndOpenTheCompanyPage() {
        // Adds a company with only its name set, giving the list one more row.
        server.store().insert("companies", new JSONObject().fluentPut("companyName", "新公司"));
        Activity page = openPage("xunjia", null, null);
        RecyclerView list = page.findViewById(R.id.rv_body);
        // After rebind(list, 3, 0), the returned row view must show both description and
        // introduction, so a view hidden while bound to one row does not stay hidden when bound
        // again.
        View recycled = rebind(list, 3, 0);
        assertTrue(recycled.findViewById(R.id.tv_desc).isShown() && recycled.findViewById(R.id.tv_intro).isShown());
        View first = row(list, 0);
        assertEquals("华东能源物流有限公司", text(first, R.id.tv_name));
        // The description joins place, staff size and ownership with " | ".
        assertEquals("上海市浦东新区 | 300余人 | 国有企业", text(first, R.id.tv_desc));
        assertEquals("镇江港-宜昌港", text(first, R.id.tv_port));
        assertEquals("等3个项目正在询价中", text(first, R.id.tv_numdesc));
        // Row 2's company has no open inquiry, so it shows the empty block and hides the content
        // block.
        assertTrue(list.getChildAt(2).findViewById(R.id.ll_none).isShown());
        assertFalse(list.getChildAt(2).findViewById(R.id.ll_content).isShown());

        click(first);
        // The company page replaces the list inside the same activity, so the test waits for the
        // company page's name view to appear there.
        await(() -> page.findViewById(R.id.tv_company_name) != null);
        assertEquals("华东能源物流有限公司", text(page, R.id.tv_company_name));
        // The introduction sits in a pager tab, which gets its text only after the pager lays out.
        settle();
        assertEquals("公司从事长江干线大宗散货的采购与运输。", text(page, R.id.tv_text1));
    }

    @Test
    public void companyPageMadeAgainShowsItsIntroductionAndInquiriesAgain() {
        // MainActivity given a page extra starts an XPageActivity for that page; started() takes
        // that intent so the page can be built under a controller.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.KEY_PAGE, "xunjia_company_detail").putExtra("id", "1")).setup();
        ActivityController<XPageActivity> controller = Robolectric.buildActivity(XPageActivity.class, started()).setup();
        settle();
        // Five inquiry rows must have loaded before the activity is recreated.
        await(() -> count(controller.get(), R.id.rv_body) == 5);
        // recreate destroys and rebuilds the activity as a configuration change does; the
        // introduction and the five rows must come back afterwards.
        controller.recreate();
        settle();
        assertEquals("公司从事长江干线大宗散货的采购与运输。", text(controller.get(), R.id.tv_text1));
        await(() -> count(controller.get(), R.id.rv_body) == 5);
    }

    @Test
    public void companyPageShowsItsIntroductionAndPagesItsInquiries() {
        // These 15 open inquiries for company 1, each with a deadline far ahead, join the five
        // already stored, making 20 in all.
        for (int i = 0; i < 15; i++) {
            server.store().insert("biddings", JSONObject.parseObject("{\"companyId\":1,\"status\":0,\"loadingPort\":\"上海港\","
                    + "\"unloadingPort\":\"武汉港\",\"deelLineTime\":\"2030-11-30 18:00:00\"}").fluentPut("text4", "N" + i));
        }
        XPageActivity page = openPage("xunjia_company_detail", "id", "1");
        settle();
        View root = page.getWindow().getDecorView();
        await(() -> text(root, R.id.tv_company_name).length() > 0);
        assertEquals("上海市浦东新区 | 300余人 | 国有企业", text(root, R.id.tv_company_intro));
        settle();
        assertEquals("公司从事长江干线大宗散货的采购与运输。", text(root, R.id.tv_text1));
        assertEquals("联系人：李经理", text(root, R.id.tv_call));

        RecyclerView list = page.findViewById(R.id.rv_body);
        // The first page brings 15 of the 20 inquiries.
        await(() -> list.getAdapter().getItemCount() == 15);
        list.scrollToPosition(14);
        // Scrolling to the last loaded row fetches the rest: 15 + 5 = 20.
        await(() -> list.getAdapter().getItemCount() == 20);
        // The row bound again at position 15, which comes from the second page, must show tv_szrq.
        assertTrue(rebind(list, 1, 15).findViewById(R.id.tv_szrq).isShown());

        // An open inquiry opens its page, which asks for a login first and leads to the login page.
        click(list.getChildAt(0));
        // The detail page sits in the fragment manager while its login prompt is up.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("xunjia_detail"));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先登录", shadowOf(prompt).getMessage().toString());
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("login", started().getStringExtra(MainActivity.KEY_PAGE));
        // Accepting the prompt starts the login page and removes the detail page from the fragment
        // manager.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("xunjia_detail"));
    }

    @Test
    public void inquiryPageShowsTheInquiryAndOpensTheQuotation() {
        server.login(PHONE);
        XPageActivity page = openPage("xunjia_detail", "id", "1");
        // The inquiry loads after the page opens; any text in the company name marks that load as
        // finished.
        await(() -> text(page, R.id.tv_company_name).length() > 0);
        assertEquals("询价编号：XJ0001", text(page, R.id.tv_no));
        assertEquals("上海港", text(page, R.id.tv_start));
        assertEquals("武汉港", text(page, R.id.tv_end));
        assertEquals("13900000011", text(page, R.id.tv_phone));
        RecyclerView content = page.findViewById(R.id.rv_content);
        // Inquiry 1 yields six rows in the content list.
        assertEquals(6, content.getAdapter().getItemCount());

        click(page.findViewById(R.id.btn_qubaojia));
        // A logged-in user on an open inquiry gets the quotation page directly.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("xunjia_baojia"));
    }

    @Test
    public void endedAndThirdPartyInquiriesDoNotOpenTheQuotation() {
        server.login(PHONE);
        XPageActivity ended = openPage("xunjia_detail", "id", "2");
        Button button = ended.findViewById(R.id.btn_qubaojia);
        // Inquiry 2 has ended, so once it loads the button is disabled and relabelled rather than
        // hidden.
        await(() -> !button.isEnabled());
        assertEquals("询价已结束", button.getText().toString());

        // Inquiry 4 is quoted on a third-party platform, so the button asks first and then opens
        // that inquiry's address in an ACTION_VIEW intent.
        XPageActivity thirdParty = openPage("xunjia_detail", "id", "4");
        await(() -> text(thirdParty, R.id.tv_company_name).length() > 0);
        click(thirdParty.findViewById(R.id.btn_qubaojia));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在跳转到服务平台，如有问题随时联系\"搜船宝\"", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://bidding.example.com/4", web.getDataString());

        // Inquiry 5 is also a third-party one but has no address, so it only shows a toast and
        // opens no quotation page.
        XPageActivity noUrl = openPage("xunjia_detail", "id", "5");
        await(() -> text(noUrl, R.id.tv_company_name).length() > 0);
        click(noUrl.findViewById(R.id.btn_qubaojia));
        assertEquals("未设置跳转到第三方平台的URL", ShadowToast.getTextOfLatestToast());
        assertNull(noUrl.getSupportFragmentManager().findFragmentByTag("xunjia_baojia"));
    }

    @Test
    public void quotationIsSubmittedInStepsAndTheInquiryThenShowsAsQuoted() throws Exception {
        // login returns the user's record; its id is compared below with the saved certification's
        // uid.
        JSONObject user = server.login(PHONE);
        // The quotation page takes the whole inquiry as JSON in its data extra, not just its id.
        XPageActivity page = openPage("xunjia_baojia", "data", server.store().find("biddings", "id", 1).toJSONString());
        MaterialEditText company = page.findViewById(R.id.met_company_name);
        assertEquals("示例航运有限公司", company.getEditValue());
        assertEquals(PHONE, ((MaterialEditText) page.findViewById(R.id.met_phone)).getEditValue());
        ((MaterialEditText) page.findViewById(R.id.met_bangongdizhi)).setText("上海市黄浦区");

        // settle lets the picture list lay out, so that its first child exists to be clicked.
        settle();
        click(((RecyclerView) page.findViewById(R.id.rv_pics)).getChildAt(0));
        // The picker is started for a result; the shadow keeps that request so the test can answer
        // it.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = File.createTempFile("licence", ".jpg");
        byte[] png = Base64.getDecoder().decode(PNG);
        Files.write(photo.toPath(), png);
        // Answering with a file URI gives the page the picked photo, which it then uploads.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // Step 1 moves on here because company, phone, address and licence are all in place.
        click(page.findViewById(R.id.btn_next));
        assertTrue(page.findViewById(R.id.sv_step2).isShown());
        int[] fields = {R.id.met_ship_name, R.id.met_ton, R.id.met_unit_price, R.id.met_zhiqi_price, R.id.met_xiezai_day};
        String[] values = {"长江号", "3000", "45", "8000", "3"};
        for (int i = 0; i < fields.length; i++) {
            ((MaterialEditText) page.findViewById(fields[i])).setText(values[i]);
        }
        click(page.findViewById(R.id.tv_chuanqi));
        // Pages.dialogOk confirms the dialog that the tap on tv_chuanqi opened.
        Pages.dialogOk();
        click(page.findViewById(R.id.btn_submit));
        // The result panel shows once the submission has gone through.
        await(() -> page.findViewById(R.id.ll_result).isShown());

        // The saved quotation is looked up by spare1 = 1.
        JSONObject bid = server.store().find("quotations", "spare1", 1);
        assertEquals("长江号", bid.getString("shipName"));
        // The quotation points to its certification through certId; that certification must belong
        // to the user and hold the typed address.
        JSONObject cert = server.store().find("certifications", "id", bid.get("certId"));
        assertEquals(user.get("id"), cert.get("uid"));
        assertEquals("上海市黄浦区", cert.getString("companyAddress"));
        // Fetching the licence from its stored URL must return exactly the uploaded bytes, so the
        // upload keeps the file unchanged.
        try (Response licence = new OkHttpClient().newCall(new Request.Builder().url(cert.getString("cardimg1")).build()).execute()) {
            assertArrayEquals(png, licence.body().bytes());
        }
        click(page.findViewById(R.id.btn_back_home));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());

        XPageActivity detail = openPage("xunjia_detail", "id", "1");
        await(() -> text(detail, R.id.tv_company_name).length() > 0);
        click(detail.findViewById(R.id.btn_qubaojia));
        // Once quoted, the inquiry page refuses a second quotation with a toast.
        assertEquals("已经报价完成，无需再次报价！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quotationStepsCheckTheLicenceAndTheFields() {
        JSONObject user = server.login(PHONE);
        String inquiry = server.store().find("biddings", "id", 1).toJSONString();
        XPageActivity page = openPage("xunjia_baojia", "data", inquiry);
        MaterialEditText company = page.findViewById(R.id.met_company_name);
        // Clearing the prefilled name makes step 1 fail on that field before anything else.
        company.setText("");
        click(page.findViewById(R.id.btn_next));
        assertEquals("请输入公司名称", String.valueOf(company.getError()));
        company.setText("示例航运有限公司");
        ((MaterialEditText) page.findViewById(R.id.met_bangongdizhi)).setText("上海市黄浦区");
        click(page.findViewById(R.id.btn_next));
        // With name and address set but no licence uploaded, step 1 stays up and a toast asks for
        // the licence.
        assertEquals("请上传营业执照!", ShadowToast.getTextOfLatestToast());
        assertTrue(page.findViewById(R.id.sv_step1).isShown());

        // The latest certification fills step 1, its licence included.
        server.store().insert("certifications", new JSONObject().fluentPut("uid", user.get("id")).fluentPut("companyName", "江海运输")
                .fluentPut("linkman", "赵六").fluentPut("mobile", "13900000033").fluentPut("companyAddress", "南京市")
                .fluentPut("cardimg1", server.server.keep("licence.jpg", new byte[0])));
        // A page opened once that certification exists fills step 1 from it, licence URL included,
        // so next moves on without any upload.
        XPageActivity certified = openPage("xunjia_baojia", "data", inquiry);
        MaterialEditText certifiedCompany = certified.findViewById(R.id.met_company_name);
        // The certification loads after the page opens, so the test waits for its company name.
        await(() -> "江海运输".equals(certifiedCompany.getEditValue()));
        click(certified.findViewById(R.id.btn_next));
        assertTrue(certified.findViewById(R.id.sv_step2).isShown());

        MaterialEditText shipName = certified.findViewById(R.id.met_ship_name);
        click(certified.findViewById(R.id.btn_submit));
        // Submitting an empty step 2 flags the ship name.
        assertEquals("请输入船名", String.valueOf(shipName.getError()));
        int[] fields = {R.id.met_ship_name, R.id.met_ton, R.id.met_unit_price, R.id.met_zhiqi_price, R.id.met_xiezai_day};
        for (int field : fields) {
            ((MaterialEditText) certified.findViewById(field)).setText("1");
        }
        click(certified.findViewById(R.id.btn_submit));
        // With every field set to 1 and no dialog confirmed through tv_chuanqi, submitting still
        // leaves step 2 up and stores no quotation.
        assertTrue(certified.findViewById(R.id.sv_step2).isShown());
        assertTrue(server.store().table("quotations").isEmpty());
    }
}
