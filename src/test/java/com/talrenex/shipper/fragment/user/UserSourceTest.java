package com.talrenex.shipper.fragment.user;

import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.SourceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserSourceTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void sourcePageShowsTheSourceAndDialsItsContact() {
        Intent open = new Intent().putExtra("openFragment", "source_detail").putExtra("sourceId", "7").putExtra("isRecord", false);
        Activity source = Robolectric.buildActivity(SourceActivity.class, open).setup().get();
        TextView route = source.findViewById(R.id.tv_source_route);
        await(() -> route.getText().length() > 0);
        assertEquals("航线：南京港 - 重庆港", route.getText().toString());
        assertEquals("货量：1500 ~ 2500 吨", ((TextView) source.findViewById(R.id.tv_source_ton)).getText().toString());

        source.findViewById(R.id.btn_action_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(source).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000022", dial.getDataString());
    }
}
