/*
 * Tests the strobe screen against TestCamera. Once started, the power button alternates the screen
 * between white and black and sends torch requests until it is pressed again. Drags on the dial
 * rotate it and set the half period. A camera without a flash ends the loop with a toast. Leaving
 * the screen closes the session, unregisters the battery receiver and ends the worker pool. Waits
 * are polled in real time, sleeping 20 ms and idling the main looper so posted updates run.
 */
package com.jalbeza.app.laser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CaptureRequest;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.jalbeza.app.laser.TestCamera;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestCamera.Device.class, TestCamera.Session.class})
public class StrobeActivityTest {
    private ActivityController<StrobeActivity> controller;
    private StrobeActivity strobe;

    // Registers the camera, builds the activity through resume, then idles the main looper so that
    // work posted during setup is delivered.
    private void open(boolean flash) {
        TestCamera.add(flash);
        controller = Robolectric.buildActivity(StrobeActivity.class).setup();
        strobe = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags on the dial at the given angle, counter-clockwise from the right, and returns the half period. */
    private long drag(double degrees) {
        ImageView dial = strobe.activityStrobeBinding.imageViewScale;
        // Computes a point 40 px from the dial's centre, using integer halves of its size. y is
        // subtracted because screen y grows downward, so at 90° on a 200 by 200 dial the point is
        // (100, 60).
        float x = (float) (dial.getWidth() / 2 + 40 * Math.cos(Math.toRadians(degrees)));
        float y = (float) (dial.getHeight() / 2 - 40 * Math.sin(Math.toRadians(degrees)));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        // Returns the activity's private strobeFrequencyTime as the move left it.
        return ReflectionHelpers.getField(strobe, "strobeFrequencyTime");
    }

    private int screenColor() {
        return ((ColorDrawable) strobe.activityStrobeBinding.screenFlashlight.getBackground()).getColor();
    }

    @Test
    public void powerAlternatesScreenAndTorchUntilPressedAgain() throws Exception {
        open(true);
        // At -45° the dial sets 20, the smallest value in the dial test, so the alternation shows
        // up within a few polls.
        drag(-45);
        Set<Integer> colors = new HashSet<>();
        strobe.activityStrobeBinding.buttonPower.performClick();
        // Polls until both colours have been seen and at least four flash requests have been
        // recorded, for at most 100 rounds.
        for (int i = 0; i < 100 && (colors.size() < 2 || TestCamera.flashModes.size() < 4); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            colors.add(screenColor());
        }
        assertTrue(colors.contains(Color.WHITE) && colors.contains(Color.BLACK));
        assertTrue(TestCamera.flashModes.contains(CaptureRequest.FLASH_MODE_TORCH));

        // The second press must leave the screen black at once. After 300 ms of settling, no
        // further request may be recorded during the next 100 ms.
        strobe.activityStrobeBinding.buttonPower.performClick();
        assertEquals(Color.BLACK, screenColor());
        Thread.sleep(300);
        int requests = TestCamera.flashModes.size();
        Thread.sleep(100);
        assertEquals(requests, TestCamera.flashModes.size());
    }

    @Test
    public void dragOnTheDialTurnsItAndSetsTheHalfPeriod() {
        open(true);
        // Samples of the angle-to-value mapping: 18° gives 90, 90° gives 450 and 180° gives 900,
        // five per degree; -45° gives 20, and -135° gives 900.
        assertEquals(450, drag(90));
        float[] matrix = new float[9];
        strobe.activityStrobeBinding.imageViewScale.getImageMatrix().getValues(matrix);
        // After the 90° drag, atan2 of the matrix's skew-y and scale-x entries must give a
        // rotation of -90°.
        assertEquals(-90, Math.toDegrees(Math.atan2(matrix[Matrix.MSKEW_Y], matrix[Matrix.MSCALE_X])), 0.01);
        assertEquals(90, drag(18));
        assertEquals(900, drag(180));
        assertEquals(20, drag(-45));
        assertEquals(900, drag(-135));
    }

    @Test
    public void withoutAFlashTheLoopStopsWithAToast() throws Exception {
        // With FLASH_INFO_AVAILABLE false, the loop must end on its own: the toast appears and
        // mStatus returns to 0.
        open(false);
        drag(-45);
        strobe.activityStrobeBinding.buttonPower.performClick();
        for (int i = 0; i < 100 && !ShadowToast.showedToast("Flash is unavailable!"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.showedToast("Flash is unavailable!"));
        assertEquals(0, (int) ReflectionHelpers.getField(strobe, "mStatus"));
    }

    @Test
    public void batteryLevelShowsAndLeavingReleasesCameraReceiverAndLoop() throws Exception {
        // Sent as sticky before open, so the receiver registered on resume shows 57 at once.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));
        open(true);
        assertEquals("57%", strobe.activityStrobeBinding.textViewBatteryStatus.getText().toString());
        strobe.activityStrobeBinding.buttonPower.performClick();
        // Pausing while the strobe runs must close the capture session and leave no receiver for
        // battery changes.
        controller.pause();
        assertTrue(TestCamera.sessionClosed);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent(Intent.ACTION_BATTERY_CHANGED)).isEmpty());
        controller.stop().destroy();
        // After stop and destroy, the worker pool must terminate within two seconds, which needs
        // it shut down and its running task ended.
        ThreadPoolExecutor worker = ReflectionHelpers.getField(strobe, "threadPoolExecutor");
        assertTrue(worker.awaitTermination(2, TimeUnit.SECONDS));
    }
}
