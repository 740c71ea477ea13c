/*
 * Checks that the app's launcher intent resolves to MainActivity, and that MainActivity, started
 * through that same intent, puts its container and tab bar on screen.
 */
package com.talrenex.shipper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talrenex.shipper.App;
import com.talrenex.shipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityWithItsTabHost() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent carries only a component, so the test compares class names rather than
        // class objects.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives create, start and resume, so the views are attached and isShown() can be
        // true.
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(main.findViewById(R.id.main_container).isShown());
        assertTrue(main.findViewById(R.id.main_tab_bar).isShown());
    }
}
