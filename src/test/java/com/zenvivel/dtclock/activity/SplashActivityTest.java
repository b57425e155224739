/*
 * Robolectric tests of the splash screen's jump to the main screen. The splash view posts its ad
 * outcome, onFailed, to the main looper, so the tests idle that looper to deliver it. The jump to
 * MainActivity happens once the outcome has arrived and the activity is resumed, in either order.
 * A tap on the ad holds the jump back until the outcome comes, and the back key leaves the screen
 * open.
 */
package com.zenvivel.dtclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.ido.news.splashlibrary.callback.SplashCallBack;
import com.ido.news.splashlibrary.view.SplashView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The start: the launcher intent opens the splash, which moves on to the main screen. */
    @Test
    public void launcherStartsSplashThenMainScreen() {
        // The launch intent for the app package must resolve to SplashActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.neihan.clock");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch)
                .create().start().resume().get();
        // Right after resume nothing has jumped yet, because the outcome is still queued on the
        // main looper.
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idle(); // the ad's outcome arrives after the resume
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(com.neihan.clock.R.id.main_help).isShown());
    }

    @Test
    public void adOutcomeBeforeResumeWaitsForResume() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // Idling here delivers the outcome while the activity is only created, so no start may be
        // recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        SplashActivity splash = controller.get();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Resuming alone must start MainActivity, with no further idle: the outcome that arrived
        // earlier is kept and acted on at resume.
        controller.start().resume();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A tap on the ad while resumed opens its landing page: the jump waits for the ad's outcome. */
    @Test
    public void adClickWhileResumedDoesNotJump() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        // The activity's private idoSplash field and the view's private callback are reached by
        // reflection, so the test can fire onClick as the ad view would.
        Field view = SplashActivity.class.getDeclaredField("idoSplash");
        Field callBack = SplashView.class.getDeclaredField("callBack");
        view.setAccessible(true);
        callBack.setAccessible(true);
        ((SplashCallBack) callBack.get(view.get(splash))).onClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Once the queued outcome arrives, the screen finishes after all.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backKeyDoesNotCloseSplash() {
        // Attached (so the key is tracked) but not resumed, so the ad's outcome only arms the jump.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().visible().get();
        // Both key down and key up are sent, since the back action completes on key up. The screen
        // must still not finish.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
    }
}
