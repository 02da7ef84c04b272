/*
 * Runs a strobe light: pressing the power button sets mStatus to POWER_ON and submits a loop to a
 * one-thread executor. That loop alternates the camera torch, through Camera2Helper, and a
 * full-screen view between lit and dark, sleeping strobeFrequencyTime between steps. Dragging a
 * dial image sets that interval from the touch angle. mStatus is shared by the UI thread and the
 * worker: the button, onDestroy and a failed turnOnFlash set it off, and the loop ends at its next
 * check. onResume creates the helper and registers the battery receiver, and onPause closes and
 * unregisters them, so the two must stay paired.
 */
package com.jalbeza.app.laser.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import com.camocode.android.ads.ActionAdListener;
import com.jalbeza.app.laser.databinding.ActivityStrobeBinding;
import com.jalbeza.app.laser.helpers.Camera2Helper;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StrobeActivity extends BaseActivity {

    private static final int COLOR_OFF = Color.BLACK;

    /**
     * Boxed values; every read of mStatus in this class goes through equals, so comparisons are by
     * value and not by identity.
     */
    private static final Integer POWER_OFF = 0;
    private static final Integer POWER_ON = 1;
    ActivityStrobeBinding activityStrobeBinding;

    private Camera2Helper camera2Helper;
    /**
     * Written on the UI thread, and in turnOnFlash on the worker thread; read by the loop on the
     * worker thread.
     */
    private Integer mStatus = POWER_OFF;
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * Its start method is never called here; it serves only as the task the executor runs on its
     * own thread.
     */
    private Thread threadFlashlight;
    /**
     * Starts false, so the first pass turns the light off and the first flash comes one interval
     * after the press.
     */
    private boolean lightOnNext = false;
    private boolean isFlashAvailable = false;
    /**
     * Milliseconds slept after each step, kept between 20 and 900 by the dial's touch handler.
     */
    private long strobeFrequencyTime = 450;

    private Camera mCamera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStrobeBinding = ActivityStrobeBinding.inflate(getLayoutInflater());
        setContentView(activityStrobeBinding.getRoot());
        // Deferred to the first pre-draw, when the view has a size to pivot on, so the dial opens
        // at -90 degrees to match the initial 450 ms.
        setDefaultScalePosition(activityStrobeBinding.imageViewScale, -90);
        activityStrobeBinding.imageViewScale.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only drags change the rate; returning true for every event keeps the view
                // receiving the move events that follow a down.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Right of centre is 0 and the angle goes negative above the centre: a touch
                    // straight above gives -90, straight left gives -180, and points below the
                    // centre give 0 to 180.
                    float degrees = (float) getDegreesFromTouchEvent(v, x, y);
                    if (degrees < 0 && degrees >= -180) {
                        rotateScale(activityStrobeBinding.imageViewScale, degrees);
                        // Maps dial angles from 0 to -180 onto a sleep of 20 to 900 ms per half
                        // cycle, so -90 degrees gives 450 ms, the starting value.
                        strobeFrequencyTime = Math.max(20, (long) getDegreesFromTouchEvent(v, x, y) * -5);
                    } else if (degrees >= 0 && degrees < 90) {
                        // Touches below and right of centre pin the dial at 0, the fastest rate.
                        rotateScale(activityStrobeBinding.imageViewScale, 0);
                        strobeFrequencyTime = 20;
                    } else {
                        // Remaining touches, below and left of centre, pin the dial at -180, the
                        // slowest rate.
                        rotateScale(activityStrobeBinding.imageViewScale, -180);
                        strobeFrequencyTime = 900;
                    }
                }
                return true;
            }
        });

        // One core thread, one maximum thread and an unbounded queue, so runs of the loop never
        // overlap; a later submission waits until the current run returns.
        threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        threadFlashlight = new Thread() {
            // Runs on the worker thread, so the view change is posted to the UI thread.
            private void flashScreen(final int color) {
                if (mStatus.equals(POWER_ON)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            screenColor(color);
                        }
                    });
                }
            }

            public void run() {
                // The loop stops once mStatus leaves POWER_ON, set by the power button, by
                // onDestroy, or by turnOnFlash when no flash exists.
                while (mStatus.equals(POWER_ON)) {
                    try {
                        // lightOnNext alternates each pass, so one full on-off cycle takes two
                        // sleeps of strobeFrequencyTime.
                        if (lightOnNext) {
                            lightOnNext = false;
                            flashScreen(Color.WHITE);
                            turnOnFlash();
                        } else {
                            lightOnNext = true;
                            flashScreen(COLOR_OFF);
                            turnOffFlash();
                        }
                        // Read fresh on each pass, so dial changes apply from the next step; an
                        // exception here, including an interrupt, is printed and the loop goes on
                        // checking mStatus.
                        Thread.sleep(strobeFrequencyTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An off press can come between the status check and turnOnFlash, so the flash is
                // turned off once more on the way out.
                turnOffFlash();
            }
        };

        // Set onClick listener for power button
        activityStrobeBinding.buttonPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStatus.equals(POWER_OFF)) {
                    mStatus = POWER_ON;
                    // If off and on are pressed while the previous run is still sleeping, that run
                    // sees POWER_ON and keeps going, and this submission waits in the queue behind
                    // it.
                    threadPoolExecutor.submit(threadFlashlight);
                } else {
                    // Turns the torch off and blackens the screen at once, rather than waiting for
                    // the worker's next step.
                    turnOffFlash();
                    mStatus = POWER_OFF;
                    screenColor(COLOR_OFF);
                }
            }
        });
        enableAdmob(activityStrobeBinding.layoutBannerContainer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The helper is recreated in each onResume, so it is closed here.
        if (camera2Helper != null) {
            camera2Helper.close();
        }
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        // Matches the registerReceiver in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(mBatteryInfoReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mStatus = POWER_OFF;
        // shutdown does not interrupt the running task; the loop leaves after its current sleep
        // because mStatus is now off.
        threadPoolExecutor.shutdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera2Helper = new Camera2Helper(StrobeActivity.this);
        registerReceiver(mBatteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Converts a point in view coordinates to an angle about the view's centre, with y flipped to
     * point up and the sign negated. For a 200 by 200 view, a touch at (100, 0) gives x 0 and y
     * 100, atan2 returns pi/2, and the result is -90.
     */
    private double getDegreesFromTouchEvent(View v, float xPosition, float yPosition) {
        double x = xPosition - ((float) v.getWidth() / 2);
        double y = ((float) v.getHeight() / 2) - yPosition;

        double radians = Math.atan2(y, x);
        return -1 * Math.toDegrees(radians);
    }

    /**
     * Opens the legacy camera once, starts its preview and records torch support; returns false if
     * opening or starting the preview throws, and true if a camera is already open.
     */
    private boolean initializeCamera() {
        if (mCamera == null) {
            if (Camera.getNumberOfCameras() < 0) {
                return false;
            }

            try {
                mCamera = Camera.open();
                mCamera.startPreview();

                isFlashAvailable = isFlashAvailable();
            } catch (Exception ex) {
                Log.d("laser", "Camera exception " + ex.toString());

                return false;
            }
        }

        return true;
    }

    /**
     * True only when the open camera lists FLASH_MODE_TORCH among its supported flash modes; false
     * with no camera or a null list.
     */
    private boolean isFlashAvailable() {
        if (mCamera != null) {
            // check if flash modes exist
            Camera.Parameters flashParams = mCamera.getParameters();

            List<String> flashModes = flashParams.getSupportedFlashModes();
            if (flashModes != null) {
                for (int i = 0; i < flashModes.size(); i++) {
                    if (flashModes.get(i).equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Does nothing before onResume has created the helper.
     */
    private void turnOffFlash() {
        if (camera2Helper != null) {
            camera2Helper.turnOffFlash();
        }
    }

    /**
     * Called on the worker thread; with no helper or no flash it switches mStatus off so the loop
     * ends after its sleep, and it posts the toast to the UI thread.
     */
    private void turnOnFlash() {

        if (camera2Helper != null && camera2Helper.isFlashAvailable()) {
            camera2Helper.turnOnFlash();
        } else {
            // Set power button
            mStatus = POWER_OFF;

            // If no flash available, show the message
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(StrobeActivity.this, "Flash is unavailable!",
                            Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void screenColor(int color) {
        activityStrobeBinding.screenFlashlight.setBackgroundColor(color);
    }

    /**
     * Rotates the image once its size is known, then removes the listener so later draws are left
     * alone; returning true lets that first draw go ahead.
     */
    private void setDefaultScalePosition(ImageView imageScale, int degrees) {
        ViewTreeObserver vto = imageScale.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                rotateScale(imageScale, degrees);
                ViewTreeObserver obs = imageScale.getViewTreeObserver();
                if (obs.isAlive()) {
                    obs.removeOnPreDrawListener(this);
                }
                return true;
            }
        });
    }

    private void rotateScale(ImageView imageScale, float degrees) {
        // A new matrix on each call makes the rotation absolute rather than adding to the previous
        // angle.
        Matrix matrix = new Matrix();
        float px = imageScale.getWidth() / 2.0f;
        float py = imageScale.getHeight() / 2.0f;
        matrix.postRotate(degrees, px, py);
        imageScale.setImageMatrix(matrix);
    }

    private BroadcastReceiver mBatteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_BATTERY_CHANGED is sticky, so the last value arrives as soon as onResume
            // registers; the raw EXTRA_LEVEL value is shown with a percent sign, or 0 when the
            // extra is missing.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            activityStrobeBinding.textViewBatteryStatus.setText(level + "%");
        }
    };

    @Override
    public void onBackPressed() {
        // The activity finishes only when the ad manager calls startAction on this listener.
        adsManager.showInterstitial(this, new ActionAdListener() {
            @Override
            public void startAction() {
                finish();
            }
        });
    }
}
