/*
 * Tests the flash helper under Robolectric, with the camera device and capture session classes
 * replaced by shadows. The tests drive the helper's asynchronous setup by running main-looper
 * tasks. They then check the flash mode of the last repeating request that the shadows recorded.
 */
package com.jalbeza.app.laser.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;
import android.view.Surface;

import com.jalbeza.app.laser.TestCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TestCamera.Device.class, TestCamera.Session.class})
public class Camera2HelperTest {
    @Test
    public void torchFollowsTurnOnAndOffOnTheRepeatingRequest() {
        // TestCamera.add(true) registers a camera that the helper then reports as having a flash;
        // it must run before the helper is built.
        TestCamera.add(true);
        Camera2Helper helper = new Camera2Helper(RuntimeEnvironment.getApplication());
        // idle runs every queued main-looper task, so the device opens and the session is
        // configured before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.isFlashAvailable());
        // The first repeating request already carries FLASH_MODE_OFF, so the torch starts off.
        assertEquals(CaptureRequest.FLASH_MODE_OFF, (int) TestCamera.lastFlashMode());

        helper.turnOnFlash();
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, (int) TestCamera.lastFlashMode());
        helper.turnOffFlash();
        assertEquals(CaptureRequest.FLASH_MODE_OFF, (int) TestCamera.lastFlashMode());

        helper.close();
        assertTrue(TestCamera.sessionClosed);
    }

    @Test
    public void closeBeforeTheSessionIsConfiguredClosesTheDeviceAndReleasesTheSurface() {
        TestCamera.add(true);
        Camera2Helper helper = new Camera2Helper(RuntimeEnvironment.getApplication());
        // runOneTask runs only the first queued task, so the device is open but the session is not
        // yet configured; this test closes from that state.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // These private fields are read by name, so renaming either field in the helper breaks
        // this test.
        CameraDevice device = ReflectionHelpers.getField(helper, "mCameraDevice");
        Surface surface = ReflectionHelpers.getField(helper, "mSurface");
        helper.close();
        assertFalse(surface.isValid());
        // A closed device rejects new requests with IllegalStateException, which shows that close
        // reached the device.
        assertThrows(IllegalStateException.class, () -> device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));
    }

    @Test
    public void withoutAFlashNothingOpensAndAToastSaysSo() {
        TestCamera.add(false);
        Camera2Helper helper = new Camera2Helper(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(helper.isFlashAvailable());
        // An empty record means the helper never sent a capture request.
        assertTrue(TestCamera.flashModes.isEmpty());
        assertEquals("Flash not available", ShadowToast.getTextOfLatestToast());
    }
}
