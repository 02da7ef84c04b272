/*
 * Tests the laser screen through its view binding. The colour buttons trade their colour with the
 * laser image; holding the power button shows the laser and plays one looping sound until release
 * or cancel; and the power button's margins follow the screen size. Drawables are compared by the
 * resource id Robolectric records when each one is created, and the sound pool is read by
 * reflection from the activity's soundPool field.
 */
package com.jalbeza.app.laser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jalbeza.app.laser.R;
import com.jalbeza.app.laser.databinding.ActivityLaserBinding;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaserActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly set-up
     * activity in its initial colours.
     */
    private final LaserActivity laser = Robolectric.setupActivity(LaserActivity.class);
    private final ActivityLaserBinding views = laser.activityLaserBinding;

    /**
     * Meaningful only for drawables loaded from resources: the shadow reports the id the drawable
     * was created from.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private void touchPower(int action) {
        // Builds a touch with down time 0 at (10, 10) and sends it through dispatchTouchEvent, so
        // the button's touch handling sees it as a real press rather than a click.
        views.buttonPower.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    @Test
    public void colourButtonsSwapWithTheLaserAndPowerShowsItWithALoopingSoundTillReleaseOrCancel() {
        assertEquals(R.drawable.laser_green, resId(views.imageViewLaserColor.getBackground()));
        // Starting state: the laser is green and the buttons are blue, red, violet and yellow.
        // Tapping button 1 then moves blue into the laser and green onto the button.
        int[] startColours = {R.drawable.color_blue, R.drawable.color_red, R.drawable.color_violet, R.drawable.color_yellow};
        Button[] buttons = {views.buttonColor1, views.buttonColor2, views.buttonColor3, views.buttonColor4};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(startColours[i], resId(buttons[i].getBackground()));
        }
        views.buttonColor1.performClick();
        assertEquals(R.drawable.laser_blue, resId(views.imageViewLaserColor.getBackground()));
        assertEquals(R.drawable.color_green, resId(views.buttonColor1.getBackground()));

        assertEquals(View.GONE, views.imageViewLaserColor.getVisibility());
        touchPower(MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, views.imageViewLaserColor.getVisibility());
        ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(laser, "soundPool"));
        int played = 0;
        // Counts playbacks across all three sound resources, so exactly one playback in total must
        // have happened, with loop -1 meaning repeat until stopped.
        for (int sound : new int[] {R.raw.sound01, R.raw.sound02, R.raw.sound03}) {
            for (ShadowSoundPool.Playback playback : sounds.getResourcePlaybacks(sound)) {
                assertEquals(-1, playback.loop);
                played++;
            }
        }
        assertEquals(1, played);
        touchPower(MotionEvent.ACTION_UP);
        assertEquals(View.GONE, views.imageViewLaserColor.getVisibility());
        // A cancelled gesture must hide the laser just as a release does.
        touchPower(MotionEvent.ACTION_DOWN);
        touchPower(MotionEvent.ACTION_CANCEL);
        assertEquals(View.GONE, views.imageViewLaserColor.getVisibility());

        laser.onBackPressed();
        assertTrue(laser.isFinishing());
    }

    @Test
    public void theFiveColoursStayAPermutation() {
        Button[] buttons = {views.buttonColor1, views.buttonColor2, views.buttonColor3, views.buttonColor4};
        // Six taps in mixed order, including two in a row on the same button. Whatever the swaps,
        // the laser colour plus the four button colours must cover the five colours once each.
        for (int tap : new int[] {2, 0, 3, 1, 1, 2}) {
            buttons[tap].performClick();
        }
        Set<Integer> colours = new HashSet<>(Arrays.asList(R.drawable.color_green, R.drawable.color_red,
                R.drawable.color_blue, R.drawable.color_violet, R.drawable.color_yellow));
        int laserColour = resId(views.imageViewLaserColor.getBackground());
        // Maps the laser drawable to its colour drawable by name, e.g. laser_blue to color_blue,
        // then looks that id up again.
        String name = laser.getResources().getResourceEntryName(laserColour).replace("laser_", "color_");
        // remove returns false for a colour already taken or not in the set, so a duplicate or
        // unknown colour fails the test.
        assertTrue(colours.remove(laser.getResources().getIdentifier(name, "drawable", laser.getPackageName())));
        for (Button button : buttons) {
            assertTrue(colours.remove(resId(button.getBackground())));
        }
    }

    @Test
    public void powerButtonMarginsScaleWithTheScreen() {
        DisplayMetrics metrics = laser.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) views.buttonPower.getLayoutParams();
        // Expected margins are the screen size times fixed fractions, cut to int: on a display
        // 1000 pixels wide and 1000 high, the left, right and bottom margins are 350 and the top
        // margin is 540.
        assertEquals((int) (metrics.widthPixels * 0.35), params.leftMargin);
        assertEquals((int) (metrics.heightPixels * 0.54), params.topMargin);
        assertEquals((int) (metrics.widthPixels * 0.35), params.rightMargin);
        assertEquals((int) (metrics.heightPixels * 0.35), params.bottomMargin);
    }
}
