/*
 * Runs the flashlight screen. A tap on the power button flips isOn, and turnLight passes the new
 * state both to the camera torch through Camera2Helper and to the full-screen view's colour, white
 * for on and black for off. The camera helper and the battery receiver exist only between onResume
 * and onPause: each resume builds a new helper and registers the receiver, and each pause closes
 * the helper and unregisters the receiver. The receiver writes the battery percentage into a text
 * view. Back shows an interstitial, and its listener finishes the screen.
 */
package com.jalbeza.app.laser.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;

import com.camocode.android.ads.ActionAdListener;
import com.jalbeza.app.laser.databinding.ActivityFlashlightBinding;
import com.jalbeza.app.laser.helpers.Camera2Helper;

/**
 * Screen whose power button turns the torch and the screen light on and off together.
 */
public class FlashlightActivity extends BaseActivity {
    private static final int COLOR_OFF = Color.BLACK;

    ActivityFlashlightBinding activityFlashlightBinding;

    /**
     * Null until the first onResume and replaced on every resume, so turnLight relies on the
     * activity being resumed when the power button is tapped.
     */
    private Camera2Helper camera2Helper;
    private boolean isOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFlashlightBinding = ActivityFlashlightBinding.inflate(getLayoutInflater());
        setContentView(activityFlashlightBinding.getRoot());

        activityFlashlightBinding.buttonPower.setOnClickListener(view -> turnLight(!isOn));
        enableAdmob(activityFlashlightBinding.bannerContainer);
    }

    /**
     * isOn is stored first, so the next tap toggles from the state just requested, and the screen
     * colour always follows the same flag as the torch.
     */
    private void turnLight(boolean power) {
        isOn = power;
        if (power) {
            camera2Helper.turnOnFlash();
        } else {
            camera2Helper.turnOffFlash();
        }
        activityFlashlightBinding.screenFlashlight.setBackgroundColor(power ? Color.WHITE : COLOR_OFF);
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera2Helper = new Camera2Helper(this);
        // ACTION_BATTERY_CHANGED is sticky, so registering here delivers the last known level
        // straight away and the text is filled without waiting for a change.
        registerReceiver(mBatteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera2Helper.close();
        unregisterReceiver(mBatteryInfoReceiver);
    }

    private BroadcastReceiver mBatteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A level of 42 is shown as "42%"; an intent without the level extra falls back to 0
            // and shows "0%".
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            activityFlashlightBinding.textViewBatteryStatus.setText(level + "%");
        }
    };

    @Override
    public void onBackPressed() {
        adsManager.showInterstitial(this, new ActionAdListener() {
            @Override
            public void startAction() {
                finish();
            }
        });
    }
}
