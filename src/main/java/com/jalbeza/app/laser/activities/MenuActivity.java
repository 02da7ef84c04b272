/*
 * Shows three animated buttons that open the flashlight, strobe or laser screen with a fade, and
 * enables a banner through the base class. Back shows an interstitial and closes this screen only
 * from the ad listener's callback.
 */
package com.jalbeza.app.laser.activities;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.camocode.android.ads.ActionAdListener;
import com.jalbeza.app.laser.databinding.ActivityMenuBinding;

public class MenuActivity extends BaseActivity {
    ActivityMenuBinding activityMenuBinding;

    private void startAnimating(Button button) {
        // The cast requires each button background to be an AnimationDrawable; any other drawable
        // throws ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) button.getBackground();
        drawable.start();
    }
    private void startIntent(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        // Must come right after startActivity to replace the default transition for that launch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    void buttonFlashlight() {
        startIntent(FlashlightActivity.class);
    }

    void buttonStrobe() {
        startIntent(StrobeActivity.class);
    }

    void buttonLaser() {
        startIntent(LaserActivity.class);
    }

    @Override
    public void onBackPressed() {
        adsManager.showInterstitial(this, new ActionAdListener() {
            @Override
            public void startAction() {
                // Finishing here returns to the launcher, which stays in the stack when it opens
                // this menu.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMenuBinding = ActivityMenuBinding.inflate( getLayoutInflater() );
        setContentView( activityMenuBinding.getRoot() );

        startAnimating(activityMenuBinding.buttonFlashLight);
        startAnimating(activityMenuBinding.buttonStrobe);
        startAnimating( activityMenuBinding.buttonLaser);

        activityMenuBinding.buttonFlashLight.setOnClickListener( view -> buttonFlashlight() );
        activityMenuBinding.buttonStrobe.setOnClickListener( view -> buttonStrobe() );
        activityMenuBinding.buttonLaser.setOnClickListener( view -> buttonLaser() );

        enableAdmob(activityMenuBinding.bannerContainer);
    }
}
