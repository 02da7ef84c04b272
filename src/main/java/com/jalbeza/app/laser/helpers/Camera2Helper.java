/*
 * Turns the device torch on and off through the camera2 API. The constructor calls init, which
 * opens camera "0" only if that camera reports a flash unit. The device callback then builds a
 * preview request with the flash off, points it at a small off-screen surface and creates a
 * capture session, and the session callback starts that request repeating. turnOnFlash and
 * turnOffFlash change FLASH_MODE on the shared builder and resubmit it, so they only work after
 * onConfigured has stored mSession. Before that, their exception is caught and recorded.
 */
package com.jalbeza.app.laser.helpers;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.widget.Toast;

import com.jalbeza.app.laser.Const;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class Camera2Helper implements Const {

	private CameraManager mCameraManager;
	private CameraDevice mCameraDevice;
	private CaptureRequest.Builder mBuilder;
	private CameraCaptureSession mSession;
	private SurfaceTexture mSurfaceTexture;
	private Surface mSurface;
	private boolean isFlashAvailable = false;
	
	private Context context;
	
	public Camera2Helper(Context ctx) {
		context = ctx;
		try {
			init();
		}
		catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}
	

  /**
   * Scans every SurfaceTexture output size and keeps a candidate only if it is no larger than the
   * current pick in both dimensions. For example, from 1920x1080, 640x480 and 320x240 the pick
   * ends at 320x240. A size that is smaller in one dimension but larger in the other never
   * replaces the pick.
   */
  private Size getSmallestSize(String cameraId) throws CameraAccessException {
      CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);
      StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
      Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);
      if (outputSizes == null || outputSizes.length == 0) {
          throw new IllegalStateException(
                  "Camera " + cameraId + "doesn't support any outputSize.");
      }
      Size chosen = outputSizes[0];
      for (Size s : outputSizes) {
          if (chosen.getWidth() >= s.getWidth() && chosen.getHeight() >= s.getHeight()) {
              chosen = s;
          }
      }
      return chosen;
  }	
	
	
	
	private void init() throws CameraAccessException {
		mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		if(mCameraManager != null && mCameraManager.getCameraIdList().length > 0) {
			// Only camera id "0" is checked and opened. Without a flash, a toast is shown and no
			// device, builder or session is ever created.
			isFlashAvailable = mCameraManager.getCameraCharacteristics("0").get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
			if (isFlashAvailable)
				mCameraManager.openCamera("0", new MyCameraDeviceStateCallback(), null);
			else
				Toast.makeText(context, "Flash not available", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Releases whatever exists, also before the session is configured. Closing the session first,
	 * then the device, stops the repeating request before the device goes away.
	 */
	public void close() {
		if (mSession != null) {
			mSession.close();
			mSession = null;
		}
		if (mCameraDevice != null) {
			mCameraDevice.close();
			mCameraDevice = null;
		}
		if (mSurface != null) {
			mSurface.release();
			// The SurfaceTexture is released together with its Surface, since onOpened creates
			// both at once.
			mSurfaceTexture.release();
			mSurface = null;
		}

	}

	public boolean isFlashAvailable() {
		return isFlashAvailable;
	}


	public void turnOffFlash() {
		try
		{
			// The builder keeps the rest of its preview-template settings. The new repeating
			// request replaces the running one, and that is what switches the torch.
			mBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
			mSession.setRepeatingRequest(mBuilder.build(), null, null);
		}
		catch (Exception ex)
		{
			Log.e("laser", "", ex);	
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
	}

	public void turnOnFlash() {
		try {
			mBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
			mSession.setRepeatingRequest(mBuilder.build(), null, null);
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	class MyCameraCaptureSessionStateCallback extends CameraCaptureSession.StateCallback {

		@Override
		public void onConfigured(CameraCaptureSession session) {
			mSession = session;
			try {
				// The first repeating request carries FLASH_MODE_OFF from onOpened and keeps the
				// stream alive so later flash changes can be resubmitted.
				mSession.setRepeatingRequest(mBuilder.build(), null, null);
			} catch (CameraAccessException e) {
				e.printStackTrace();
			}
			catch (IllegalStateException e) {
				Log.e("laser", "Failed to start camera preview.", e);
			}

		}

		/**
		 * On failure mSession stays null, so later flash calls fail inside their try blocks.
		 */
		@Override
		public void onConfigureFailed(CameraCaptureSession session) {

		}
	}

	class MyCameraDeviceStateCallback extends CameraDevice.StateCallback {

		@Override
		public void onOpened(CameraDevice camera) {
			mCameraDevice = camera;
			try {
				mBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
				mBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
				List<Surface> surfaces = new ArrayList<Surface>();
				// Nothing here reads the frames. The surface exists only because a session needs
				// an output target, and the smallest size keeps that stream cheap.
				mSurfaceTexture = new SurfaceTexture(1);
				Size size = getSmallestSize(mCameraDevice.getId());
				mSurfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
				mSurface = new Surface(mSurfaceTexture);
				surfaces.add(mSurface);
				mBuilder.addTarget(mSurface);
				mCameraDevice.createCaptureSession(surfaces, new MyCameraCaptureSessionStateCallback(), null);
				} catch (CameraAccessException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onDisconnected(CameraDevice camera) {
			// close() clears the fields. camera.close() also closes the passed device if the
			// callback fires before mCameraDevice was set.
			close();
			camera.close();
		}

		@Override
		public void onError(CameraDevice camera, int error) {
			close();
			camera.close();
		}

	}

}
