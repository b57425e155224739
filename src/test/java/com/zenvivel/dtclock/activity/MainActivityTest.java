/*
 * Robolectric tests of the main screen's two entries and of the privacy screen. They check which
 * activity each tap starts, the page the web view loads, and that the back tap finishes the screen
 * and that the web view has no parent once the activity is destroyed.
 */
package com.zenvivel.dtclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.neihan.clock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void entriesOpenHelpAndPrivacy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_help).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so the privacy check
        // below sees only the intent from the second tap.
        assertEquals(UserHelp.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.main_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLoadsPolicyAndCloses() {
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity privacy = controller.get();
        WebView webView = privacy.findViewById(R.id.privacy_webview);
        assertEquals("http://privacy.example/privacy-policy/", shadowOf(webView).getLastLoadedUrl());

        privacy.findViewById(R.id.privacy_back).performClick();
        assertTrue(privacy.isFinishing());
        // The web view's parent is checked only after the full pause, stop and destroy sequence
        // has run, not right after the back tap.
        controller.pause().stop().destroy();
        assertNull(webView.getParent());
    }
}
