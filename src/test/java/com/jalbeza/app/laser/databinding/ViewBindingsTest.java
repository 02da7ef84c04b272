/*
 * Checks the generated view bindings. Each layout's binding inflates with a non-null root; the
 * three-argument inflate attaches the root to the given parent; and binding a view tree that lacks
 * a required id fails with a NullPointerException naming that id.
 */
package com.jalbeza.app.laser.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final LayoutInflater inflater = Robolectric.setupActivity(Activity.class).getLayoutInflater();

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        Class<?>[] bindings = {ActivityCrosspromoBinding.class, ActivityFlashlightBinding.class,
                ActivityLaserBinding.class, ActivityLauncherBinding.class, ActivityMenuBinding.class,
                ActivitySplashBinding.class, ActivityStrobeBinding.class, LayoutColorPickerBinding.class,
                LayoutFrequencyPickerBinding.class, LinkPreferenceBigGreenBinding.class, ListitemBinding.class,
                TrademarkBinding.class};
        for (Class<?> binding : bindings) {
            // Called by reflection because the binding classes share no common type for inflate.
            // The static method takes a null receiver, and a failure inside it arrives wrapped in
            // InvocationTargetException.
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), binding.getMethod("getRoot").invoke(bound));
        }
        LinearLayout parent = new LinearLayout(inflater.getContext());
        TrademarkBinding attached = TrademarkBinding.inflate(inflater, parent, true);
        assertSame(parent, attached.getRoot().getParent());
    }

    @Test
    public void aLayoutWithoutARequiredViewFailsNamingIt() {
        try {
            // The flashlight layout has no layoutBannerContainer, so the strobe binding's bind
            // must throw with that id in its message.
            ActivityStrobeBinding.bind(ActivityFlashlightBinding.inflate(inflater).getRoot());
            fail("bound without its views");
        } catch (NullPointerException expected) {
            assertEquals("Missing required view with ID: com.jalbeza.app.laser:id/layoutBannerContainer",
                    expected.getMessage());
        }
    }
}
