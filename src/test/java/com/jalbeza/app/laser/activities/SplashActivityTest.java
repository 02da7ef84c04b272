/*
 * Tests the splash screen's delayed hand-over on the paused main looper. The launcher starts after
 * three seconds and not before 2.9, the logo is hidden and the splash finishes. The home key, its
 * recent-apps long press and back each cancel the hand-over, and a pause followed by a resume does
 * not post it twice.
 */
package com.jalbeza.app.laser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Field initialisers run for each test, so every test gets a new splash already taken through
     * create, start and resume.
     */
    private final ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
    private final SplashActivity splash = controller.get();

    private Intent afterDelay() {
        // Advances the main looper's clock by three seconds, running every message due by then,
        // and pops the next started activity or null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void afterThreeSecondsHandsOverToTheLauncher() {
        // Nothing may start by 2.9 seconds; the hand-over must then come by 5.9 seconds in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent next = afterDelay();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, splash.activitySplashBinding.imageViewCMLogo.getVisibility());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeAndItsLongPressCancelTheHandOver() {
        for (String reason : new String[] {"homekey", "recentapps"}) {
            splash.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
            assertNull(reason, afterDelay());
            // Pause and resume return the splash to a resumed state before the next reason is
            // tried.
            controller.pause().resume();
        }
    }

    @Test
    public void backCancelsTheHandOver() {
        splash.onBackPressed();
        assertNull(afterDelay());
    }

    @Test
    public void aSecondResumePostsNoSecondHandOver() {
        controller.pause().resume();
        assertEquals(LauncherActivity.class.getName(), afterDelay().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
