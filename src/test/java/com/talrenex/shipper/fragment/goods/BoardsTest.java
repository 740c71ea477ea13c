/*
 * Exercises the cargo and ship boards and their publish pages: listing rows, following and calling
 * a publisher, publishing a record and finding it first on the board, the login prompts and the
 * per-day call limit. Helpers wrap the shared steps. publishPage clicks the board's publish action
 * and takes the started page. pickPort types into a port field and picks a suggestion. pickToday
 * confirms the date dialog and returns today in the stored format. follow and call check both the
 * rows and the server's tables. Tests log in through the rule's TestServer unless they check the
 * logged-out path, and they read the store only after the page reports success.
 */
package com.talrenex.shipper.fragment.goods;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.dialogButton;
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
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The cargo and ship boards and their publish pages, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BoardsTest {

    @Rule
    public TestServer server = new TestServer();

    /** Opens the page as MainActivity's page extra does. */
    private static Activity page(String name) {
        // An empty Intent: the page is chosen by its name alone, with no params.
        return Pages.open(name, new Intent());
    }

    /** Clicks the board's 发布 and starts the publish page it opens. */
    private static Activity publishPage(Activity board) {
        ArrayList<View> action = new ArrayList<>();
        // Collects every view whose text contains 发布 and clicks the first, so the board's action
        // must come before any other match in the view tree.
        board.getWindow().getDecorView().findViewsWithText(action, "发布", View.FIND_VIEWS_WITH_TEXT);
        click(action.get(0));
        return Pages.next();
    }

    /** Types the text into the port field (which has the focus) and picks the suggestion at the position. */
    private static void pickPort(Activity page, int field, String text, int position) {
        EditText port = page.findViewById(field);
        // The field gets focus, then 600 ms of wall-clock time pass and the main looper is
        // drained, all before any text is set.
        port.requestFocus();
        sleep(600);
        port.setText(text);
        View tip = page.findViewById(R.id.ll_01_tip);
        // Suggestions arrive asynchronously, so the tip panel is awaited before a row is clicked;
        // picking a row must hide the panel again.
        await(tip::isShown);
        click(row(page, R.id.rv_body, position));
        assertFalse(tip.isShown());
    }

    /** The live threads of one-off schedulers (Executors' pool-N threads waiting on a delay queue). */
    private static long schedulerThreads() {
        // Counts threads named pool- whose stack holds a ScheduledThreadPoolExecutor frame.
        // Comparing the count before and after an action shows whether every scheduler that action
        // started has ended.
        return Thread.getAllStackTraces().entrySet().stream().filter(thread -> thread.getKey().getName().startsWith("pool-")
                && Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().contains("ScheduledThreadPoolExecutor"))).count();
    }

    private static void sleep(long millis) {
        try {
            // Sleeps on the test thread, then runs whatever the main looper queued meanwhile; an
            // interrupt fails the test through an AssertionError.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks today in the date picker that the view opens. */
    private static String pickToday(Activity page, int dateView) {
        click(page.findViewById(dateView));
        // The positive button accepts the picker's preset day, and today is then formatted as
        // yyyy-MM-dd to compare with what the page stores.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** Follows the row's publisher (李船东): the other row of the same publisher shows it too. */
    private void follow(Activity board, int list, int position, int samePublisher) {
        click(row(board, list, position).findViewById(R.id.tv_jiaguanzhu));
        // Following from one row must relabel the other row of the same publisher, so the follow
        // state belongs to the publisher rather than the row; the store then holds one attention
        // from user 1 to user 2.
        await(() -> "√ 已关注".equals(text(row(board, list, samePublisher), R.id.tv_jiaguanzhu)));
        assertEquals("2", server.store().find("userAttentions", "userId", 1).getString("attentionUserId"));
    }

    /** Calls the row's publisher (李船东), confirming the dial: the dialer opens. */
    private static void call(Activity board, int list, int position) {
        click(row(board, list, position).findViewById(R.id.btn_lianxi));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The one-element array lets the await lambda keep the intent it polled, since a lambda
        // cannot assign a local variable.
        Intent[] dial = new Intent[1];
        await(() -> (dial[0] = shadowOf(board).getNextStartedActivity()) != null);
        // Confirming opens the dialer with the publisher's number rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:13800000002", dial[0].getDataString());
    }

    @Test
    public void cargoBoardListsFollowsAndCalls() {
        server.login("13800000001");
        Activity board = page("goods");
        View coal = row(board, R.id.goods_rv, 1);
        assertEquals("煤炭", text(coal, R.id.tv_goods));
        assertEquals("南通港", text(coal, R.id.tv_startport));
        assertEquals("2000吨", text(coal, R.id.tv_ton));
        assertEquals("2026-12-22 ±3天", text(coal, R.id.tv_shouzai));
        assertEquals("李船东发布了2条有效货盘", text(coal, R.id.tv_publishName));

        follow(board, R.id.goods_rv, 1, 2);
        // Row 2 has the same publisher, so clicking its follow label unfollows: row 1 reverts to +
        // 关注 and the attentions table empties.
        click(row(board, R.id.goods_rv, 2).findViewById(R.id.tv_jiaguanzhu));
        await(() -> "+ 关注".equals(text(row(board, R.id.goods_rv, 1), R.id.tv_jiaguanzhu)));
        assertTrue(server.store().table("userAttentions").isEmpty());

        call(board, R.id.goods_rv, 1);
        // Each confirmed call stores one record with the route name and the row's data serialized
        // as JSON.
        JSONObject call = server.store().find("callRecords", "userId", 1);
        assertEquals("app/findinggood", call.getString("routeName"));
        assertEquals("煤炭", JSONObject.parseObject(call.getString("jsonData")).getString("goodsname"));
        // After the call, the row returned by Pages.rebind on the list must show its remark view.
        assertTrue(rebind(board.findViewById(R.id.goods_rv), 1, 2).findViewById(R.id.tv_remark).isShown());
    }

    @Test
    public void publishedCargoIsStoredAndListed() {
        server.login("13800000001");
        Activity page = publishPage(page("goods"));
        assertEquals("张货主", text(page, R.id.goods_add_met_lianxiren));
        assertEquals("13800000001", text(page, R.id.goods_add_met_phone));
        click(page.findViewById(R.id.goods_add_btn_submit));
        // Submitting the empty form stops at the load port and reports it as an error on that
        // field, not as a toast.
        assertEquals("请输入装载港", ((EditText) page.findViewById(R.id.goods_add_met_zhuangzaigang)).getError().toString());

        // The count is taken before the two port picks, and the await requires every scheduler
        // those picks started to have finished.
        long threads = schedulerThreads();
        pickPort(page, R.id.goods_add_met_zhuangzaigang, "南", 1);
        pickPort(page, R.id.goods_add_met_xiezaigang, "武汉", 0);
        await(() -> schedulerThreads() == threads);
        type(page, R.id.goods_add_met_goodsname, "大米");
        type(page, R.id.goods_add_met_minton, "1000");
        type(page, R.id.goods_add_met_maxton, "1200");
        type(page, R.id.goods_add_met_floatday, "2");
        click(page.findViewById(R.id.goods_add_btn_submit));
        // Once every field is typed, the missing loading date is the next check, and it is
        // reported as a toast.
        assertEquals("请选择计划装载日期", ShadowToast.getTextOfLatestToast());
        String today = pickToday(page, R.id.goods_add_dp_planzhuangzai);
        click(page.findViewById(R.id.goods_add_btn_submit));
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject goods = server.store().find("publishGoods", "goodsname", "大米");
        // The ten stored fields are joined with spaces so one assertion checks them in order,
        // including the picked date and the logged-in mobile and user id.
        assertEquals("南通港 3 武汉港 4 1000 1200 " + today + " 2 13800000001 1",
                String.join(" ", goods.getString("embark"), goods.getString("startport"), goods.getString("verb"), goods.getString("endport"),
                        goods.getString("weight"), goods.getString("weightMax"), goods.getString("plandate"), goods.getString("floatdate"),
                        goods.getString("mobile"), goods.getString("createuserid")));
        // The page finishes only after a delay, so the main looper is advanced by one second
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());

        // A newly opened board lists the new cargo first, and the publisher's count now includes
        // it.
        View first = row(page("goods"), R.id.goods_rv, 0);
        assertEquals("大米", text(first, R.id.tv_goods));
        assertEquals("张货主发布了2条有效货盘", text(first, R.id.tv_publishName));
    }

    @Test
    public void shipBoardListsFollowsAndCalls() {
        server.login("13800000001");
        Activity board = page("ship");
        View ship = row(board, R.id.rv_ship, 0);
        assertEquals("苏南通货2266", text(ship, R.id.tv_shipname));
        assertEquals("空船港：南京港", text(ship, R.id.tv_kongchuangang));
        assertEquals("空船日期：2026-12-21 ±1天", text(ship, R.id.tv_kongchuanriqi));
        assertEquals("李船东发布了2条有效货盘", text(ship, R.id.tv_publishName));

        // Rows 0 and 1 of the ship board share a publisher, so the follow helper checks row 1's
        // label.
        follow(board, R.id.rv_ship, 0, 1);
        call(board, R.id.rv_ship, 1);
        assertEquals("app/findingship", server.store().find("callRecords", "userId", 1).getString("routeName"));
    }

    @Test
    public void publishedEmptyShipIsStoredAndListed() {
        server.login("13800000001");
        Activity page = publishPage(page("ship"));
        type(page, R.id.met_shipname, "苏货9001");
        type(page, R.id.met_ton, "2500");
        pickPort(page, R.id.met_konggang, "芜湖", 0);
        type(page, R.id.met_floatday, "6");
        click(page.findViewById(R.id.btn_submit));
        // The floating days are checked only after the date is set, so 6 is refused at that point
        // and 5 is then accepted.
        assertEquals("请选择空船日期", ShadowToast.getTextOfLatestToast());
        String today = pickToday(page, R.id.tv_kongdate);
        click(page.findViewById(R.id.btn_submit));
        assertEquals("浮动天数输入有误", ShadowToast.getTextOfLatestToast());
        type(page, R.id.met_floatday, "5");
        click(page.findViewById(R.id.btn_submit));
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject ship = server.store().find("publishShips", "shipname", "苏货9001");
        assertEquals("2500 芜湖港 5 " + today + " 5 张货主", String.join(" ", ship.getString("shiptonn"), ship.getString("starts"),
                ship.getString("startport"), ship.getString("shipdate"), ship.getString("floatdate"), ship.getString("contactname")));

        // The new ship is the logged-in user's own row, so neither its follow view nor its contact
        // view gets a click listener.
        View first = rebind(page("ship").findViewById(R.id.rv_ship), 1, 0);
        assertEquals("苏货9001", text(first, R.id.tv_shipname));
        assertFalse(first.findViewById(R.id.tv_jiaguanzhu).hasOnClickListeners() || first.findViewById(R.id.btn_lianxi).hasOnClickListeners());
        assertEquals("张货主发布了1条有效货盘", text(first, R.id.tv_publishName));
    }

    @Test
    public void loginIsRequiredToPublishFollowAndCall() {
        // Without a login each publish page opens the login prompt, and its negative button
        // finishes the page.
        for (String name : new String[]{"goods_publish", "ship_publish"}) {
            Activity page = page(name);
            AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("请先登录", shadowOf(tip).getMessage().toString());
            dialogButton(DialogInterface.BUTTON_NEGATIVE);
            assertTrue(page.isFinishing());
        }
        Activity board = page("goods");
        for (int id : new int[]{R.id.tv_jiaguanzhu, R.id.btn_lianxi}) {
            // Resetting the shadow makes the latest dialog the prompt from this click rather than
            // the one from the previous pass.
            ShadowAlertDialog.reset();
            click(row(board, R.id.goods_rv, 1).findViewById(id));
            assertEquals("请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        // The prompt blocks the follow, so no attention reaches the store.
        assertTrue(server.store().table("userAttentions").isEmpty());
    }

    @Test
    public void ownRowsNeitherFollowNorCallAndTheServerMayRefuseACall() {
        server.login("13800000001");
        // Twenty call records stamped with the current time in seconds use up user 1's calls for
        // today, so the server refuses the next one.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 20; i++) {
            server.store().insert("callRecords", new JSONObject().fluentPut("userId", 1).fluentPut("createtime", now));
        }
        Activity board = page("goods");
        // The steel row belongs to the logged-in user, so its follow and contact views have no
        // listeners at all.
        View own = rebind(board.findViewById(R.id.goods_rv), 2, 0);
        assertEquals("钢材", text(own, R.id.tv_goods));
        assertFalse(own.findViewById(R.id.tv_jiaguanzhu).hasOnClickListeners());
        assertFalse(own.findViewById(R.id.btn_lianxi).hasOnClickListeners());
        click(row(board, R.id.goods_rv, 1).findViewById(R.id.btn_lianxi));
        // The refusal shows as a toast before any dial dialog opens, and the refused call adds no
        // record.
        await(() -> "今日联系次数已用完，请明天再联系".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(20, server.store().table("callRecords").size());
    }
}
