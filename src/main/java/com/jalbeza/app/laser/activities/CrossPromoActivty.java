/*
 * Shows the cross-promotion screen: the layout is inflated through its view binding,
 * BaseActivity's loadCrossPromo fills the binding's list with house ads, and the close button
 * finishes the activity.
 */
package com.jalbeza.app.laser.activities;

import android.os.Bundle;

import com.jalbeza.app.laser.databinding.ActivityCrosspromoBinding;

/**
 * Lists the house ads for other apps; the close button closes the screen.
 */
public class CrossPromoActivty extends BaseActivity {
    /**
     * Package-private; LauncherActivityTest reaches the list and the close button through this
     * binding.
     */
    ActivityCrosspromoBinding activityCrosspromoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCrosspromoBinding = ActivityCrosspromoBinding.inflate(getLayoutInflater());
        setContentView(activityCrosspromoBinding.getRoot());

        loadCrossPromo(activityCrosspromoBinding.listViewFreeApps);
        activityCrosspromoBinding.buttonCloseAds.setOnClickListener(view -> finish());
    }
}
