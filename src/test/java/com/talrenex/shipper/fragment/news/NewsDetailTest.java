/*
 * Opens the article page directly with its extras, then checks the header fields and the HTML body
 * loaded into the WebView. A readCount extra is shown as passed; without it, the page shows the
 * count the server returns.
 */
package com.talrenex.shipper.fragment.news;

import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.NewsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void showsTheArticleWithTheListsReadCount() {
        Activity page = Robolectric.buildActivity(NewsActivity.class,
                new Intent().putExtra("id", "1").putExtra("readCount", "12")).setup().get();
        // The title is empty until the article request answers, so the wait is for its text, not
        // just for the view.
        await(() -> page.findViewById(R.id.tv_title) != null && !text(page, R.id.tv_title).isEmpty());
        assertEquals("长江干线运价周报", text(page, R.id.tv_title));
        assertEquals("2024-05-21 08:00:00", text(page, R.id.tv_time));
        assertEquals("12阅读", text(page, R.id.tv_read_count));
        WebView content = page.findViewById(R.id.wv_content);
        // The body is read from the shadow's last loadDataWithBaseURL call.
        assertEquals("<p>本周长江干线散货运价小幅上涨，矿建材料需求回暖。</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void withoutTheListsCountShowsTheServersCountOfReads() {
        // With no readCount extra, article 3's count comes from the server.
        Activity page = Robolectric.buildActivity(NewsActivity.class, new Intent().putExtra("id", "3")).setup().get();
        await(() -> page.findViewById(R.id.tv_read_count) != null && !text(page, R.id.tv_read_count).isEmpty());
        assertEquals("31阅读", text(page, R.id.tv_read_count));
    }
}
