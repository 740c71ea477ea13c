/*
 * Checks the user's ship list page: with the user logged in and 14 ships stored for uid 1, the
 * list must also hold a ship that was already stored, show the certification mark on some rows and
 * not on others, and fetch more rows once scrolled to its end.
 */
package com.talrenex.shipper.fragment.user;

import static com.talrenex.shipper.Pages.count;
import static com.talrenex.shipper.Pages.row;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My ships: the user's registered ships, a page at a time, with their certification mark. */
@RunWith(RobolectricTestRunner.class)
public class UserShipsTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void theUsersShipsComeAPageAtATimeWithTheirCertificationMark() {
        server.login("13800000001");
        for (int i = 0; i < 14; i++) {
            server.store().insert("ships", new JSONObject().fluentPut("uid", 1).fluentPut("shipNum", "皖货" + i).fluentPut("length", "60.50"));
        }
        Activity page = Pages.open("user_ships", new Intent());
        RecyclerView rows = page.findViewById(R.id.home_rv_waterfall);
        // 15 rows means the 14 ships inserted here plus one the store already holds, since row 0's
        // name is not among the inserted ones.
        await(() -> count(rows) == 15);
        assertEquals("皖芜湖货1234", text(row(rows, 0), R.id.tv_ship_name));
        assertEquals("1300", text(row(rows, 0), R.id.tv_ship_deadweight_ton));
        assertTrue(row(rows, 0).findViewById(R.id.iv_ship_renzheng).isShown());
        assertFalse(row(rows, 1).findViewById(R.id.iv_ship_renzheng).isShown());
        // The stored length 60.50 must show as 60.5, without the trailing zero.
        assertEquals("60.5", text(row(rows, 2), R.id.tv_ship_length));
        // Scrolling to position 14, the last row, must bring the next page, which adds one row.
        rows.scrollToPosition(14);
        await(() -> count(rows) == 16);
    }
}
