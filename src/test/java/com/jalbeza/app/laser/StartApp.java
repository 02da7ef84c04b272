package com.jalbeza.app.laser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on its host, Robolectric: does the phone launcher's part and no more. Starts the
 * manifest's MAIN/LAUNCHER activity, lets the splash's delay pass, creates each activity that the
 * app then starts and prints each screen's class and texts. Run by the README's start command; the
 * test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Limiting the query to this package keeps other apps' launcher activities out. get(0)
        // throws if the manifest declares none.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // The walk ends at the first screen that starts no other activity.
        while (intent != null) {
            // setup() takes the activity through create, start, post-create, resume and visible,
            // as a launch would.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // Three seconds covers the splash delay; the splash test sees no hand-over at 2.9 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // This consumes the started intent, and only the first one started is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // Buttons are TextViews, so their labels print too. Hidden and empty views are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        // Depth-first, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
