/*
 * Tests the news tab. Article types load as tabs of a TabLayout tied to a ViewPager2, and each
 * page lists its type's articles in a RecyclerView that pages ten at a time. Rows show an image
 * only when the article has a head image. A click opens the article page with the id and the
 * list's read count as string extras.
 */
package com.talrenex.shipper.fragment.news;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.NewsActivity;
import com.talrenex.shipper.widget.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void articleTypesBecomeTabsListingTheirArticlesWhichOpenTheArticle() {
        // Gives article 2 a head image served from the test server's port.
        server.store().find("articles", "id", 2).put("headImg", "http://127.0.0.1:" + server.server.port() + "/res/news2.png");
        Activity main = Pages.tab("news");
        // The main activity's own fragment manager holds just the news page.
        assertEquals("the news tab's page alone", 1, ((FragmentActivity) main).getSupportFragmentManager().getFragments().size());
        TabLayout tabs = main.findViewById(R.id.tl_nav);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("行业动态", tabs.getTabAt(0).getText());
        assertEquals("政策法规", tabs.getTabAt(1).getText());

        ViewPager2 pages = main.findViewById(R.id.vp_body);
        await(() -> main.findViewById(R.id.rv_body) != null && ((RecyclerView) main.findViewById(R.id.rv_body)).getChildCount() == 2);
        RecyclerView rows = main.findViewById(R.id.rv_body);
        View first = rows.getChildAt(0);
        assertEquals("长江干线运价周报", text(first, R.id.tv_title));
        assertEquals("2024-05-21 08:00:00", text(first, R.id.tv_time));
        assertEquals("12阅读", text(first, R.id.tv_read_count));
        // Article 1 has no head image, so its image view is gone, while article 2's image shows.
        assertEquals(View.GONE, first.findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_img).getVisibility());

        click(first);
        Intent article = started();
        assertEquals(NewsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("id"));
        // The list's read count travels with the id, both as strings.
        assertEquals("12", article.getStringExtra("readCount"));

        tabs.getTabAt(1).select();
        await(() -> pages.getCurrentItem() == 1);
        // A ViewPager2's first child is its internal RecyclerView, so the second type's page is
        // found at adapter position 1 and its list inside it.
        RecyclerView second = (RecyclerView) ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(1).findViewById(R.id.rv_body);
        await(() -> second.getChildCount() == 1);
        assertEquals("水路运输市场管理新规解读", text(second.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void pagingStopsAtTheTotal() throws InterruptedException {
        // The 18 added plus the two type-1 articles already there make 20, two pages of 10.
        for (int day = 1; day <= 18; day++) {
            addArticle(String.format("2024-04-%02d 09:00:00", day));
        }
        Activity main = Pages.tab("news");
        await(() -> main.findViewById(R.id.rv_body) != null && ((RecyclerView) main.findViewById(R.id.rv_body)).getAdapter().getItemCount() == 10);
        RecyclerView rows = main.findViewById(R.id.rv_body);
        // Position 9 is the first page's last row; reaching it loads the second page.
        rows.scrollToPosition(9);
        await(() -> rows.getAdapter().getItemCount() == 20);

        // A newer article shifts the list: one more page would bring the oldest again.
        addArticle("2024-06-01 09:00:00");
        // Repeated scrolls to the end, with idling and a 10 ms sleep, leave time for any further
        // request. The count holding at 20 shows that no third page came.
        for (int i = 0; i < 50; i++) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    private void addArticle(String createTime) {
        // Adds a type-1 article with its creation time in the title, so the added titles stay
        // distinct.
        server.store().insert("articles", new JSONObject().fluentPut("typeId", 1).fluentPut("module", "1")
                .fluentPut("title", "资讯 " + createTime).fluentPut("createTime", createTime));
    }
}
