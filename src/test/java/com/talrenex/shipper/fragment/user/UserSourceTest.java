/*
 * Drives the followed-sources list and the source page it leads to. For a logged-in user, the list
 * shows each source's port, tonnage and price and marks expired ones, and a tap opens a source's
 * own activity. That activity loads the route and tonnage and asks before dialling the contact.
 * The test reads each intent the pages start with started() and builds the target activity itself,
 * because under Robolectric no started activity is created.
 */
package com.talrenex.shipper.fragment.user;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.Pages.text;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.SourceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The user's followed cargo sources and the source page, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class UserSourceTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void followedSourcesOpenTheSourcePageWhichDialsItsContact() {
        server.login("13800000001");
        Activity page = Pages.open("user_source", new Intent());
        RecyclerView list = page.findViewById(R.id.home_rv_waterfall);
        // RecyclerView.getChildCount counts only rows that are laid out, so the 800dp screen
        // height set on the class is what lets all three rows exist at once.
        await(() -> list.getChildCount() == 3);
        View expired = list.getChildAt(1);
        assertEquals("南通港", text(expired, R.id.tv_source_start));
        assertEquals("4000吨", text(expired, R.id.tv_source_ton));
        // Row 1 is expired, so its late label shows; row 2 is still open and hides the label.
        assertTrue(expired.findViewById(R.id.tv_user_source_islate).isShown());
        View open = list.getChildAt(2);
        assertEquals("52元", text(open, R.id.tv_source_price));
        assertFalse(open.findViewById(R.id.tv_user_source_islate).isShown());

        click(open.findViewById(R.id.ll_source_i2));
        Intent intent = started();
        assertEquals(SourceActivity.class.getName(), intent.getComponent().getClassName());
        // The source activity is built from the very intent the list started, so it reads the same
        // extras.
        Activity source = Robolectric.buildActivity(SourceActivity.class, intent).setup().get();
        TextView route = source.findViewById(R.id.tv_source_route);
        // The route fills in only after a load, so the test waits for any text before comparing.
        await(() -> route.getText().length() > 0);
        assertEquals("航线：南京港 - 重庆港", route.getText().toString());
        assertEquals("货量：1500 ~ 2500 吨", text(source, R.id.tv_source_ton));

        click(source.findViewById(R.id.btn_action_phone));
        assertEquals("是否拨打电话给：13900000022", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Pages.dialogOk();
        Intent dial = started();
        // Confirming leads to ACTION_DIAL, which opens the dialler with the number rather than
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000022", dial.getDataString());
    }
}
