/*
 * Shows a logo screen and, after three seconds, hides the logo, asks for GDPR consent through
 * GdprHelper, then opens LauncherActivity and finishes itself. onCreate sets up the helpers first:
 * a home-button watcher with this class as its listener, an ads manager with premium saved as
 * false, and event tracking. onResume schedules the delayed step. The h_CheckState handler is the
 * shared state that allows only one pending run, and home and back presses cancel it.
 */
package com.jalbeza.app.laser.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.camocode.android.ads.AdsManager;
import com.camocode.android.ads.gdpr.GdprActivity;
import com.camocode.android.ads.gdpr.GdprHelper;
import com.camocode.android.ads.homewatcher.HomeWatcher;
import com.camocode.android.ads.homewatcher.OnHomePressedListener;
import com.camocode.android.common.tools.CMTools;
import com.camocode.android.event_grabber.EventGrabber;
import com.jalbeza.app.laser.Const;
import com.jalbeza.app.laser.databinding.ActivitySplashBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class SplashActivity extends AppCompatActivity implements OnHomePressedListener, Const {

	private Handler             h_CheckState;
	private HomeWatcher         mHomeWatcher;
	private AdsManager          adsManager;
	private FirebaseRemoteConfig firebaseRemoteConfig;

    ActivitySplashBinding activitySplashBinding;

	boolean isInterstitialDialogReady = false;

	private void removeHandler() {
		if ( h_CheckState != null )
			h_CheckState.removeCallbacksAndMessages( null );
		// Clearing the field lets the next onResume schedule the countdown again, for example
		// after the user returns from the home screen.
		h_CheckState = null;
	}

	private void startFirstInterstitial() {
		// Prevents a second countdown when onResume runs again while one is still pending.
		if ( h_CheckState != null ) return;

		// show the logo for a while, then ask for consent before opening the launcher
		h_CheckState = new Handler();
		// Runs on the main thread, because the handler is built in onResume with that thread's
		// looper.
		h_CheckState.postDelayed( new Runnable() {
			public void run() {
						activitySplashBinding.imageViewCMLogo.setVisibility( View.GONE );
						GdprHelper.consetnAgeAsk(SplashActivity.this, new GdprHelper.ConsentCallback() {
							@Override
							public void afterConsentAction() {
								launchMenu();
							}
						});
			}
		}, 3000L );
	}

    private void launchMenu() {
        startActivity(new Intent(SplashActivity.this, LauncherActivity.class));
        finish();
    }

    private void launchGdpr() {
        Intent showChoicesIntent = new Intent(this, GdprActivity.class);
        startActivityForResult(showChoicesIntent, 1);
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK opens the launcher; any other result leaves this
		// screen as it is.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				launchMenu();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		EventGrabber.getInstance().resume( this );
		startFirstInterstitial();
	}

	@Override
	public void onHomePressed() {
		removeHandler();
	}

	@Override
	public void onHomeLongPressed() {
		removeHandler();
	}

	@Override
	public void onBackPressed() {
		if ( h_CheckState != null )
			h_CheckState.removeCallbacksAndMessages( null );
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Pairs with startWatch in onCreate, so the watcher stops when the screen is destroyed.
		mHomeWatcher.stopWatch();

		super.onDestroy();
	}

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

        activitySplashBinding = ActivitySplashBinding.inflate( getLayoutInflater() );
        setContentView( activitySplashBinding.getRoot() );

		CMTools.init( this );

		mHomeWatcher = new HomeWatcher( this );
		mHomeWatcher.setOnHomePressedListener( this );
		mHomeWatcher.startWatch();
		adsManager = new AdsManager( this, false );
		adsManager.savePremium(SplashActivity.this, false);

		EventGrabber.getInstance().init( this, "1.1.0.33", CMTools.isCMTestDevice( this ) );
		EventGrabber.getInstance().setPremiumUser(false);
	}
}
