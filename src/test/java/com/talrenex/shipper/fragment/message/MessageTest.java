/*
 * Tests the message tab and a single template's message page against the TestServer rule's message
 * and template tables. The tab's ListView carries the templates as a RecyclerView at position 0
 * and the messages after it. Message counts are therefore the list count minus one, and the newest
 * message is child 1. Messages are added straight into the store as unread rows of user 1, and
 * read state is checked back in the store through read().
 */
package com.talrenex.shipper.fragment.message;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.rebind;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.NewsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Rule
    public TestServer server = new TestServer();

    private ListView list;

    /** Opens the message tab of the main screen and waits for the templates and the first messages. */
    private Activity openTab() {
        Activity main = Pages.tab("message");
        list = main.findViewById(R.id.lv_message);
        // More than one child means the templates row and at least one message row are laid out.
        await(() -> list.getChildCount() > 1);
        return main;
    }

    private RecyclerView templates() {
        return (RecyclerView) list.getChildAt(0);
    }

    /** The title bar's "一键已读" action, or null. */
    private static View readAllAction(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT a TextView matches when its text contains the phrase, ignoring
        // case; the first match is taken.
        activity.getWindow().getDecorView().findViewsWithText(found, "一键已读", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private Intent clicked(View view) {
        click(view);
        return started();
    }

    private boolean read(int id) {
        // fastjson's getIntValue gives 0 for a missing field, so a row without readStatus counts
        // as unread.
        return server.store().find("messages", "id", id).getIntValue("readStatus") == 1;
    }

    private void addMessage(String templateCode, String title, String ct, JSONObject data) {
        // Each added message belongs to user 1 and starts unread; data may be null.
        server.store().insert("messages", new JSONObject().fluentPut("userId", 1).fluentPut("templateCode", templateCode)
                .fluentPut("title", title).fluentPut("ct", ct).fluentPut("readStatus", 0).fluentPut("data", data));
    }

    @Test
    public void templatesHeadTheMessagesWhichOpenTheirPageAndAllAreMarkedRead() {
        // Points the news template's icon at the test server's own port, so the image request
        // stays local.
        server.store().find("msgTemplates", "code", "news").put("iconUrl", "http://127.0.0.1:" + server.server.port() + "/res/news.png");
        server.login("13800000001");
        Activity main = openTab();
        assertEquals("运单通知", text(templates().getChildAt(0), R.id.tv_tpl));
        assertEquals("系统通知", text(templates().getChildAt(2), R.id.tv_tpl));
        assertEquals(View.VISIBLE, templates().getChildAt(0).findViewById(R.id.riv_tpl_unread).getVisibility());
        assertEquals(4, list.getCount() - 1);

        View newest = list.getChildAt(1);
        assertEquals("资讯推送", text(newest, R.id.tv_title));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.riv_icon).getVisibility());
        assertEquals("长江干线运价周报已发布", text(newest, R.id.tv_first));
        RecyclerView fields = newest.findViewById(R.id.rv_content);
        assertEquals("栏目", text(fields.getChildAt(0), R.id.tv_key));
        assertEquals("行业动态", text(fields.getChildAt(0), R.id.tv_value));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.riv_unread).getVisibility());

        Intent opened = clicked(newest.findViewById(R.id.ll_msgcontent));
        assertEquals(NewsActivity.class.getName(), opened.getComponent().getClassName());
        // The id extra is "1" while message 4 is the one marked read, so the extra is not the
        // message's own id.
        assertEquals("1", opened.getStringExtra("id"));
        // The unread dot hides at once on the click, before the server's read flag is awaited.
        assertEquals(View.GONE, newest.findViewById(R.id.riv_unread).getVisibility());
        await(() -> read(4));

        readAllAction(main).performClick();
        // Read-all covers the remaining unread messages 1 and 3, and the templates row drops its
        // own unread dot.
        await(() -> read(1) && read(3));
        await(() -> templates().getChildAt(0).findViewById(R.id.riv_tpl_unread).getVisibility() == View.GONE);

        // A message tapped while a pull to refresh loads (the templates dropped until it answers).
        ((SmartRefreshLayout) main.findViewById(R.id.srl_message)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // No assertion follows: the tap must go through without throwing while the refresh is
        // still pending.
        list.getChildAt(1).findViewById(R.id.ll_msgcontent).performClick();
    }

    @Test
    public void withoutLoginTheAnswerLeadsToTheLoginPrompt() {
        Activity main = Pages.tab("message");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Without a login the title bar offers no read-all action, and a dialog asks the user to
        // log in.
        assertNull(readAllAction(main));
        assertEquals("请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void oneTemplatesMessagesAreMarkedReadAndOpenTheirWebPage() {
        addMessage("system", "系统维护", "2024-04-01 09:00:00", null);
        server.login("13800000001");
        openTab();
        click(templates().getChildAt(2));
        Activity page = Pages.next();
        RecyclerView rows = page.findViewById(R.id.rv_message);
        await(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(0);
        assertEquals("欢迎使用船货通", text(row, R.id.tv_first));
        // On a single template's page the row's title line is hidden, and the riv_unread_title dot
        // shows the unread state instead.
        assertEquals(View.GONE, row.findViewById(R.id.ll_title).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.riv_unread_title).getVisibility());

        readAllAction(page).performClick();
        await(() -> read(1) && rows.getChildAt(0).findViewById(R.id.riv_unread_title).getVisibility() == View.GONE);
        // Read-all on this page reaches only this template's messages, so message 3 stays unread.
        assertEquals(false, read(3));

        Intent web = clicked(rows.getChildAt(0).findViewById(R.id.ll_msgcontent));
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://app.example/res/GcbUserAgreement.html"), web.getData());
        // Pages.rebind binds position 0 anew, and its content list counts no fields.
        assertEquals(0, count((RecyclerView) rebind(rows, 0, 1).findViewById(R.id.rv_content)));
    }

    @Test
    public void messagesOfUnknownTemplatesAreDroppedAndFieldsTakeTheTemplatesNames() {
        addMessage("gone", "无模板的消息", "2024-06-02 09:00:00", null);
        addMessage("system", "系统维护", "2024-06-01 09:00:00",
                new JSONObject().fluentPut("keyword2", "2024-06-01").fluentPut("keyword1", "今晚维护").fluentPut("other", "x"));
        server.login("13800000001");
        openTab();
        // The four messages already there plus the system one; the message of the unknown template
        // "gone" is not listed.
        assertEquals(5, list.getCount() - 1);
        View newest = list.getChildAt(1);
        assertEquals("系统维护", text(newest, R.id.tv_first));
        RecyclerView fields = newest.findViewById(R.id.rv_content);
        // Only the keys the template names become fields: keyword1 as 内容, then keyword2 as 日期.
        // "other" is dropped.
        assertEquals(2, fields.getChildCount());
        assertEquals("内容", text(fields.getChildAt(0), R.id.tv_key));
        assertEquals("今晚维护", text(fields.getChildAt(0), R.id.tv_value));
        assertEquals("日期", text(fields.getChildAt(1), R.id.tv_key));
    }

    @Test
    public void pagingStopsAtTheTotal() throws InterruptedException {
        // The 26 added plus the 4 already there make 30, two full pages of 15.
        for (int day = 1; day <= 26; day++) {
            addMessage("system", "通知" + day, String.format("2024-04-%02d 09:00:00", day), null);
        }
        server.login("13800000001");
        openTab();
        assertEquals(15, list.getCount() - 1);
        list.setSelection(list.getCount() - 1);
        await(() -> list.getCount() - 1 == 30);

        // A newer message shifts the list: one more page would bring the oldest again.
        addMessage("system", "最新通知", "2024-06-01 09:00:00", null);
        // Fifty rounds of selecting the last row, idling the main looper and sleeping 10 ms give
        // any further page request time to answer. The count holding at 30 shows that none was
        // appended.
        for (int i = 0; i < 50; i++) {
            list.setSelection(list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(30, list.getCount() - 1);
    }
}
