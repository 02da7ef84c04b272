/*
 * Tests the menu screen and the banner placement shared by several screens. Each of the menu's
 * three buttons has a running AnimationDrawable background and opens its own screen, back finishes
 * the menu, and each listed screen's banner container holds exactly one child after setup.
 */
package com.jalbeza.app.laser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.widget.Button;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @Test
    public void animatedButtonsOpenTheirScreensAndBackClosesTheMenu() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        Button[] buttons = {menu.activityMenuBinding.buttonFlashLight, menu.activityMenuBinding.buttonStrobe,
                menu.activityMenuBinding.buttonLaser};
        Class<?>[] screens = {FlashlightActivity.class, StrobeActivity.class, LaserActivity.class};
        // Buttons and screens are paired by index, and each click's intent is popped straight
        // after the click, so a button that opens the wrong screen fails at its own step.
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(((AnimationDrawable) buttons[i].getBackground()).isRunning());
            buttons[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void everyScreenWithABannerGetsOne() {
        // Each screen is set up fresh, and its container must hold exactly one child, so a missing
        // or repeated banner fails the test.
        RelativeLayout[] containers = {
                Robolectric.setupActivity(LauncherActivity.class).activityLauncherBinding.bannerContainer,
                Robolectric.setupActivity(MenuActivity.class).activityMenuBinding.bannerContainer,
                Robolectric.setupActivity(StrobeActivity.class).activityStrobeBinding.layoutBannerContainer,
                Robolectric.setupActivity(FlashlightActivity.class).activityFlashlightBinding.bannerContainer};
        for (RelativeLayout container : containers) {
            assertEquals(1, container.getChildCount());
        }
    }
}
