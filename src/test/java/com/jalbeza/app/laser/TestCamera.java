/*
 * Provides a test camera for Robolectric. add registers camera "0" with the CameraManager shadow,
 * with or without a flash unit and with one 640x480 PRIVATE output size, and resets the shared
 * recorders. The Device shadow gives session creation a handler on the calling thread's looper
 * when none is passed. The Session shadow appends each repeating request's flash mode to
 * flashModes and sets sessionClosed on close. Tests install both shadows through @Config, call add
 * before building the activity, then read flashModes, lastFlashMode and sessionClosed.
 */
package com.jalbeza.app.laser;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** The device's camera "0" for tests; the session shadow records the flash mode of each request. */
public final class TestCamera {
    /**
     * Static, so it outlives a single test; add clears it. Synchronized so that appends and reads
     * made from different threads do not interleave.
     */
    public static final List<Integer> flashModes = Collections.synchronizedList(new ArrayList<>());
    /**
     * Reset to false by add; only Session.close sets it to true.
     */
    public static boolean sessionClosed;

    public static void add(boolean flash) {
        flashModes.clear();
        sessionClosed = false;
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        // Passing false lets a test take the no-flash path, as StrobeActivityTest does to get its
        // "Flash is unavailable!" toast.
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, new Size(640, 480)).build());
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE))
                .addCamera("0", characteristics);
    }

    public static Integer lastFlashMode() {
        // Returns null when no request has been recorded yet. After a torch request followed by an
        // off request, it returns the off mode.
        return flashModes.isEmpty() ? null : flashModes.get(flashModes.size() - 1);
    }

    /** As on a device, a null handler means the calling thread's looper. */
    @Implements(CameraDeviceImpl.class)
    public static class Device extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback,
                Handler handler) throws android.hardware.camera2.CameraAccessException {
            // Substitutes a handler on Looper.myLooper() for a null one, so the session callbacks
            // run on the thread that asked for the session.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    @Implements(CameraCaptureSessionImpl.class)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback,
                Handler handler) throws android.hardware.camera2.CameraAccessException {
            // The mode is recorded before delegating, so it is kept even if the superclass call
            // fails; a request that carries no FLASH_MODE records null.
            flashModes.add(request.get(CaptureRequest.FLASH_MODE));
            return super.setRepeatingRequest(request, callback, handler);
        }

        @Implementation
        @Override
        protected void close() {
            // Set before delegating, so the flag is true even if the superclass close fails.
            sessionClosed = true;
            super.close();
        }
    }
}
