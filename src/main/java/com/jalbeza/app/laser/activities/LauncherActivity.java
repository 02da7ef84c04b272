/*
 * Opens the menu from the start screen only once camera permission is held. A tap on Start either
 * requests the permission, or shows an interstitial and then starts MenuActivity with a fade. When
 * the permission is granted, the result handler repeats that same interstitial-then-menu step;
 * when it is refused, it shows a toast. Setup also wires a button to the other-apps screen, fills
 * the promo list and enables the banner through helpers of the base class.
 */
package com.jalbeza.app.laser.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.camocode.android.ads.ActionAdListener;
import com.jalbeza.app.laser.databinding.ActivityLauncherBinding;

public class LauncherActivity extends BaseActivity {
    /**
     * Tags the camera request so onRequestPermissionsResult can tell it apart; other request codes
     * go to the superclass.
     */
    private final int REQUEST_CODE_CAMERA_PERMISSIONS = 123456;

    ActivityLauncherBinding activityLauncherBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityLauncherBinding = ActivityLauncherBinding.inflate( getLayoutInflater() );
        setContentView( activityLauncherBinding.getRoot() );

        // Hands the binding's button to the inherited field.
        buttonMoreFreeApps = activityLauncherBinding.buttonMoreFreeApps;

        activityLauncherBinding.buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission nothing starts here; the menu opens later from
                // onRequestPermissionsResult if the user grants it.
                if (checkSelfPermission( Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{ Manifest.permission.CAMERA },
                            REQUEST_CODE_CAMERA_PERMISSIONS);
                }else {
                    adsManager.showInterstitial(LauncherActivity.this, new ActionAdListener() {
                        @Override
                        public void startAction() {
                            // The launcher does not finish itself, so it stays beneath the menu.
                            Intent int_startMenu = new Intent(LauncherActivity.this, MenuActivity.class);
                            startActivity(int_startMenu);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    });
                }
            }
        });

        activityLauncherBinding.buttonViewMyOtherApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent int_CrossPromo = new Intent(LauncherActivity.this, CrossPromoActivty.class);
                startActivity(int_CrossPromo);
            }
        });

        loadCrossPromo(activityLauncherBinding.listViewFreeApps);

        enableAdmob(activityLauncherBinding.bannerContainer);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PERMISSIONS:
                // An empty result array, as when the request is interrupted, counts as denied.
                // Only the first entry is checked because just one permission is asked for.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    adsManager.showInterstitial(this, new ActionAdListener() {
                        @Override
                        public void startAction() {
                            Intent int_startMenu = new Intent(LauncherActivity.this, MenuActivity.class);
                            startActivity(int_startMenu);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    });
                } else {
                    // On denial the user stays here, and tapping Start again requests the
                    // permission again.
                    Toast.makeText(this, "Cannot use application without Camera permission.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
