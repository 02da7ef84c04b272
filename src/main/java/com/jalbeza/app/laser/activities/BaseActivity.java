package com.jalbeza.app.laser.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.camocode.android.ads.AdsManager;

/**
 * Holds the ads of every screen after the splash: interstitials, banners and the cross-promo list.
 */
public class BaseActivity extends AppCompatActivity {
    protected AdsManager adsManager;

    // Set by a screen that has a "More free apps" button; it then opens the cross-promo screen.
    protected Button buttonMoreFreeApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any subclass code runs after super.onCreate, so enableAdmob and
        // loadCrossPromo called from a subclass's onCreate find it set.
        adsManager = new AdsManager(this, false);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after the subclass's onCreate, so a buttonMoreFreeApps assigned there
        // already exists. A screen that never assigns it gets no listener.
        super.onPostCreate(savedInstanceState);
        if (buttonMoreFreeApps != null) {
            buttonMoreFreeApps.setOnClickListener(view -> startActivity(new Intent(this, CrossPromoActivty.class)));
        }
    }

    protected void enableAdmob(RelativeLayout bannerContainer) {
        adsManager.showBanner(bannerContainer);
    }

    protected void loadCrossPromo(ListView listView) {
        adsManager.showHouseAds(listView);
    }
}
