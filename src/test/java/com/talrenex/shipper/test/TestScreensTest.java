/*
 * Covers three of the app's test screens. The first hosts the ship search page and hands the
 * searched keyword back as the activity's result. The second is a form that fills in a user after
 * a delay and toasts what it holds on submit. The last two are step screens whose add button
 * appends numbered lines.
 */
package com.talrenex.shipper.test;

import static com.talrenex.shipper.Pages.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrenex.shipper.R;
import com.talrenex.shipper.fragment.shipm.ShipmSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app's own test screens. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Test
    public void theTestScreenOpensTheShipSearchWithItsExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class).putExtra("isPublic", true);
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        // TestActivity puts ShipmSearchFragment directly into the content view and hands it the
        // intent's extras as arguments, as isPublic shows.
        Fragment page = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof ShipmSearchFragment);
        assertTrue(page.requireArguments().getBoolean("isPublic"));

        ((EditText) screen.findViewById(R.id.et_history_keyword)).setText("马鞍山");
        click(screen.findViewById(R.id.tv_search));
        // Searching puts the keyword on the result intent and finishes the screen.
        assertEquals("马鞍山", shadowOf(screen).getResultIntent().getStringExtra("keyword"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFormShowsTheUserSetAfterThreeSecondsAndSubmitsWhatItHolds() {
        TestStep1Activity screen = Robolectric.buildActivity(TestStep1Activity.class).setup().get();
        ViewGroup form = (ViewGroup) screen.binding.getRoot();
        EditText name = (EditText) form.getChildAt(0);
        EditText password = (EditText) form.getChildAt(1);
        // Idling runs only what is due now; the user is set on a 3 second delay, so the name is
        // still empty here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", name.getText().toString());

        // Advancing the virtual clock by 3 seconds lets the delayed fill run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("testuser", name.getText().toString());
        assertEquals("123", password.getText().toString());

        name.setText("张货主");
        click(screen.findViewById(R.id.btn_submit));
        // The toast joins name and password with " / " and shows the edited name, so it reads the
        // fields at the moment of submitting.
        assertEquals("张货主 / 123", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAddButtonsOfStepsTwoAndThreeAddNumberedLines() {
        // TestStep3Activity extends TestStep2Activity, so both go through the same checks.
        for (Class<? extends TestStep2Activity> step : java.util.List.of(TestStep2Activity.class, TestStep3Activity.class)) {
            TestStep2Activity screen = Robolectric.buildActivity(step).setup().get();
            click(screen.findViewById(R.id.btn_add));
            click(screen.findViewById(R.id.btn_add));
            ViewGroup items = screen.findViewById(R.id.ll_items);
            assertEquals(2, items.getChildCount());
            // Lines are numbered from 1, so the second line reads 2.
            assertEquals("2", ((TextView) items.getChildAt(1)).getText().toString());
        }
    }
}
