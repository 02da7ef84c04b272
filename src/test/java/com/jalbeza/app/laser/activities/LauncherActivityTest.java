/*
 * Tests the launcher screen. With camera permission held, the start button opens the menu. Without
 * it, the button asks for the permission and opens the menu only on a grant, while a denied or
 * empty result only shows a toast. The tests also check that the free-apps list is filled, that
 * both buttons open the cross-promo screen, and that the cross-promo close button finishes that
 * screen. Started activities are read from the launcher's shadow queue.
 */
package com.jalbeza.app.laser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);

    /**
     * Drains started intents until one names a component, so the permission request's intent,
     * which has none, is not taken for a screen. Returns null when nothing else was started.
     */
    private String nextScreen() {
        Intent next;
        do { // skips the system's permission request
            next = shadowOf(launcher).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startWithCameraPermissionOpensTheMenu() {
        // The grant is made on the application's shadow before the click, so the launcher's
        // permission check already sees it.
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        launcher.activityLauncherBinding.buttonStart.performClick();
        assertEquals(MenuActivity.class.getName(), nextScreen());
    }

    @Test
    public void startWithoutPermissionRequestsItAndAGrantOpensTheMenu() {
        launcher.activityLauncherBinding.buttonStart.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // No screen may start until the permission result arrives.
        assertNull(nextScreen());

        // Feeds back the same request code and permissions the launcher asked with, as the system
        // would.
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(MenuActivity.class.getName(), nextScreen());
    }

    @Test
    public void aDeniedOrInterruptedRequestOnlyShowsAToast() {
        launcher.activityLauncherBinding.buttonStart.performClick();
        int requestCode = shadowOf(launcher).getLastRequestedPermission().requestCode;
        // Runs the same checks for a denial and for an empty results array, which Android passes
        // when a request is interrupted. The toast is reset on each round so an earlier toast
        // cannot satisfy the check.
        for (int[] results : new int[][] {{PackageManager.PERMISSION_DENIED}, {}}) {
            ShadowToast.reset();
            launcher.onRequestPermissionsResult(requestCode, new String[] {Manifest.permission.CAMERA}, results);
            assertEquals("Cannot use application without Camera permission.", ShadowToast.getTextOfLatestToast());
            assertNull(nextScreen());
        }
    }

    @Test
    public void otherAppsAreListedAndBothButtonsOpenTheCrossPromoScreen() {
        assertTrue(launcher.activityLauncherBinding.listViewFreeApps.getAdapter().getCount() > 0);
        launcher.activityLauncherBinding.buttonViewMyOtherApps.performClick();
        assertEquals(CrossPromoActivty.class.getName(), nextScreen());
        launcher.activityLauncherBinding.buttonMoreFreeApps.performClick();
        assertEquals(CrossPromoActivty.class.getName(), nextScreen());
    }

    @Test
    public void crossPromoScreenListsAppsAndItsCloseButtonClosesIt() {
        CrossPromoActivty crossPromo = Robolectric.setupActivity(CrossPromoActivty.class);
        ListView list = crossPromo.activityCrosspromoBinding.listViewFreeApps;
        assertTrue(list.getAdapter().getCount() > 0);
        crossPromo.activityCrosspromoBinding.buttonCloseAds.performClick();
        assertTrue(crossPromo.isFinishing());
    }
}
