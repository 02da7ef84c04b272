/*
 * Checks the flashlight screen against TestCamera: the battery level shown after start, each power
 * tap switching the torch and the screen colour together, and back finishing the activity.
 */
package com.jalbeza.app.laser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CaptureRequest;
import android.os.BatteryManager;
import android.os.Looper;

import com.jalbeza.app.laser.TestCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestCamera.Device.class, TestCamera.Session.class})
public class FlashlightActivityTest {
    @Test
    public void powerTurnsTorchAndScreenOnAndOffAndBatteryLevelShows() {
        // The camera must be registered before the activity is built, because the helper is
        // created during onResume.
        TestCamera.add(true);
        // Sent as sticky before setup, so the receiver registered in onResume receives level 42 at
        // once; idling the main looper then delivers it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        FlashlightActivity flashlight = Robolectric.setupActivity(FlashlightActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", flashlight.activityFlashlightBinding.textViewBatteryStatus.getText().toString());

        // The first tap turns the light on from the initial off state and the second turns it off;
        // each is checked through the last recorded flash mode and the background colour.
        flashlight.activityFlashlightBinding.buttonPower.performClick();
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) TestCamera.lastFlashMode());
        assertEquals(Color.WHITE, screenColor(flashlight));
        flashlight.activityFlashlightBinding.buttonPower.performClick();
        assertEquals(CaptureRequest.FLASH_MODE_OFF, (int) TestCamera.lastFlashMode());
        assertEquals(Color.BLACK, screenColor(flashlight));

        // isFinishing shows that the interstitial listener's startAction ran during this call and
        // called finish.
        flashlight.onBackPressed();
        assertTrue(flashlight.isFinishing());
    }

    private static int screenColor(FlashlightActivity flashlight) {
        return ((ColorDrawable) flashlight.activityFlashlightBinding.screenFlashlight.getBackground()).getColor();
    }
}
