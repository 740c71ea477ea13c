/*
 * Exercises the ship list, opened with isPublic and queryLocal extras, together with the keyword
 * search page and the filter panel it reaches. The data comes from rows in the TestServer store
 * and from the app's Room search history. The before step logs in and empties that history so each
 * test starts without keywords. The public list is checked for paging, review labels and
 * following. Own ships are narrowed to local ones, then by keyword and by filters. The search page
 * is checked for its ten-entry cap, newest-first order, the keyword it hands back and clearing.
 */
package com.talrenex.shipper.fragment.shipm;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.rebind;
import static com.talrenex.shipper.Pages.row;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.room.database.AppDatabase;
import com.talrenex.shipper.room.entity.SearchHistory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The ship list (own or public ships, local or one area's, filtered) and the search history. */
@RunWith(RobolectricTestRunner.class)
public class ShipmListTest {

    /**
     * A new TestServer per test, so ships and follows seeded in one test do not reach another.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        server.login("13800000001");
        // Search history lives in the app's Room database rather than the TestServer store, so it
        // has to be cleared separately here.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).searchHistoryDAO().clear();
    }

    /**
     * Both flags travel as intent extras on the shipm_list page: (true, false) is the public list,
     * (false, true) own ships local only, (false, false) all own ships.
     */
    private static Activity list(boolean isPublic, boolean queryLocal) {
        return Pages.open("shipm_list", new Intent().putExtra("isPublic", isPublic).putExtra("queryLocal", queryLocal));
    }

    private static String name(Activity page, int position) {
        // Reads the ship name shown in the given row of rv_body.
        return text(row(page, R.id.rv_body, position), R.id.tv_ship_name);
    }

    @Test
    public void publicShipsComeAPageAtATimeWithTheirReviewStateAndCanBeFollowed() {
        // Twelve public ships of uid 2 are seeded, which is enough to need a second page.
        for (int i = 0; i < 12; i++) {
            server.store().insert("ships", new JSONObject().fluentPut("uid", 2).fluentPut("shipNum", "苏货" + i).fluentPut("checkStatus", 1));
        }
        Activity page = list(true, false);
        RecyclerView rows = page.findViewById(R.id.rv_body);
        // The first page shows ten rows; scrolling to the tenth row loads the next page, after
        // which sixteen rows show.
        await(() -> count(rows) == 10);
        rows.scrollToPosition(9);
        await(() -> count(rows) == 16);

        // Rows 2 and 3 carry different review states and show their own labels.
        assertEquals("待审核", text(row(rows, 2), R.id.tv_shipCheckState));
        assertEquals("审核驳回", text(row(rows, 3), R.id.tv_shipCheckState));
        // After Pages.rebind with these arguments, the row at position 2 must no longer show a
        // review label.
        assertFalse(rebind(rows, 2, 1).findViewById(R.id.tv_shipCheckState).isShown());
        View follow = row(rows, 1).findViewById(R.id.tv_follow);
        assertEquals("+ 关注", ((TextView) follow).getText().toString());
        click(follow);
        // The label changes only after the server replies, hence the wait; the store then holds a
        // shipAttentions row for shipId "2".
        await(() -> "√ 已关注".contentEquals(((TextView) follow).getText()));
        assertNotNull(server.store().find("shipAttentions", "shipId", "2"));
    }

    @Test
    public void ownShipsNarrowToLocalOnesToAKeywordFromTheSearchPageAndToTheFilters() {
        Activity local = list(false, true);
        // Own ships with queryLocal give one row, and own ships show no follow button.
        await(() -> count(local, R.id.rv_body) == 1);
        assertEquals("皖芜湖货1234", name(local, 0));
        assertFalse(row(local, R.id.rv_body, 0).findViewById(R.id.tv_follow).isShown());

        Activity page = list(false, false);
        // Without queryLocal the same user has two ships.
        await(() -> count(page, R.id.rv_body) == 2);
        click(page.findViewById(R.id.et_history_keyword));
        // Clicking the keyword field opens the search page as a fragment on the same activity, so
        // the last fragment in the manager is that page.
        List<Fragment> pages = ((FragmentActivity) page).getSupportFragmentManager().getFragments();
        View search = pages.get(pages.size() - 1).requireView();
        ((EditText) search.findViewById(R.id.et_history_keyword)).setText("马鞍山");
        click(search.findViewById(R.id.tv_search));
        // The keyword handed back narrows the list to the one matching ship and is written into
        // the list's own keyword field.
        await(() -> count(page, R.id.rv_body) == 1 && name(page, 0).equals("皖马鞍山货0001"));
        assertEquals("马鞍山", text(page, R.id.et_history_keyword));

        // The keyword is cleared first so that only the filters below narrow the list.
        Pages.type(page, R.id.et_history_keyword, "");
        click(page.findViewById(R.id.ll_filter));
        // The first deadweight option leaves one ship.
        click(row(page, R.id.rv_deadweight, 0));
        click(page.findViewById(R.id.btn_submit));
        await(() -> count(page, R.id.rv_body) == 1 && name(page, 0).equals("皖芜湖货1234"));
        click(page.findViewById(R.id.ll_filter));
        // Adding the second type option matches no ship, so the list view is hidden; resetting
        // brings back both rows.
        click(row(page, R.id.rv_type, 1));
        click(page.findViewById(R.id.btn_submit));
        await(() -> !page.findViewById(R.id.rv_body).isShown());
        click(page.findViewById(R.id.btn_reset));
        await(() -> page.findViewById(R.id.rv_body).isShown() && count(page, R.id.rv_body) == 2);
    }

    @Test
    public void theSearchHistoryKeepsTheTenNewestKeywordsAndHandsOneBack() {
        for (long i = 1; i <= 10; i++) {
            SearchHistory history = new SearchHistory();
            history.keyword = "船" + i;
            // createTime runs from 1 to 10, so 船10 is the newest entry and 船1 the oldest.
            history.createTime = i;
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).searchHistoryDAO().insert(history);
        }
        Activity page = Pages.open("shipm_search", new Intent());
        click(page.findViewById(R.id.tv_search));
        // An empty keyword only shows a toast; the page stays open.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        Pages.type(page, R.id.et_history_keyword, "新船");
        click(page.findViewById(R.id.tv_search));
        assertTrue(page.isFinishing());
        // A search finishes the page with result code 102 and the keyword as an extra.
        assertEquals(102, shadowOf(page).getResultCode());
        assertEquals("新船", shadowOf(page).getResultIntent().getStringExtra("keyword"));
        List<SearchHistory> kept = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).searchHistoryDAO().getAll();
        // The new keyword makes eleven entries, so the oldest, 船1, is dropped: 新船 comes first and
        // 船2 last.
        assertEquals(10, kept.size());
        assertEquals("新船", kept.get(0).keyword);
        assertEquals("船2", kept.get(9).keyword);

        Activity again = Pages.open("shipm_search", new Intent());
        RecyclerView chips = again.findViewById(R.id.rv_body);
        assertEquals(10, count(chips));
        // Newest first gives 新船, 船10, 船9, so 船9 sits at row 2; clicking it hands it back like a
        // typed search.
        assertEquals("船9", text(row(chips, 2), R.id.tv_tag));
        click(row(chips, 2));
        assertEquals("船9", shadowOf(again).getResultIntent().getStringExtra("keyword"));

        Activity last = Pages.open("shipm_search", new Intent());
        // Choosing 船9 made it the newest entry, so it now heads the list.
        assertEquals("船9", text(row(last, R.id.rv_body, 0), R.id.tv_tag));
        click(last.findViewById(R.id.iv_clean));
        // Idling the main looper lets the clear's posted result run before the toast and the
        // hidden list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());
        assertFalse(last.findViewById(R.id.rv_body).isShown());
        assertTrue(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).searchHistoryDAO().getAll().isEmpty());
    }
}
