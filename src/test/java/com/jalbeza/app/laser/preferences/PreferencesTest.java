/*
 * Inflates an example preference screen and checks two kinds of row. One is an icon list whose
 * dialog rows show each entry's icon and check the saved or default value. The other is a link row
 * that applies its optional text, color and icon attributes, keeps the layout defaults when they
 * are absent, and opens its URL on a tap.
 */
package com.jalbeza.app.laser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalbeza.app.laser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Through the README's example, src/test/res/xml/preferences.xml, as a preference screen inflates it. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, manager and
     * screen.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final PreferenceManager manager = new PreferenceManager(activity, 1);
    /**
     * A null root makes the inflation build a new screen rather than add to an existing one.
     */
    private final PreferenceScreen screen = manager.inflateFromResource(activity, R.xml.preferences, null);

    /**
     * Opens the first preference's dialog and returns one freshly built view per adapter row; a
     * null savedValue leaves the stored value untouched, so the list falls back to its default.
     */
    private View[] openIconList(String savedValue) {
        if (savedValue != null) {
            // commit writes synchronously, so the dialog opened just after sees the value.
            manager.getSharedPreferences().edit().putString("laser_color", savedValue).commit();
        }
        screen.getPreference(0).performClick(screen);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        ListAdapter adapter = list.getAdapter();
        View[] rows = new View[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // Passing null as the recycled view makes the adapter inflate a new row, so no two
            // entries share a view.
            rows[i] = adapter.getView(i, null, list);
        }
        // The dialog is dismissed and the looper drained before returning, so a second call in the
        // same test opens and reads a fresh dialog.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    private static boolean checked(View row) {
        // The CheckedTextView under R.id.check holds both the entry text and its checked state.
        return ((CheckedTextView) row.findViewById(R.id.check)).isChecked();
    }

    @Test
    public void iconListShowsEachEntryWithItsIconAndChecksTheDefaultValue() {
        View[] rows = openIconList(null);
        assertEquals(3, rows.length);
        assertEquals("Red", ((TextView) rows[1].findViewById(R.id.check)).getText().toString());
        // The first entry has no icon, so its image view is hidden rather than left empty.
        assertEquals(View.GONE, rows[0].findViewById(R.id.image).getVisibility());
        ImageView red = rows[1].findViewById(R.id.image);
        assertEquals(R.drawable.color_red, shadowOf(red.getDrawable()).getCreatedFromResId());
        // With no saved value, only the second row is checked, from the default.
        assertTrue(checked(rows[1]));
        assertFalse(checked(rows[0]) || checked(rows[2]));
    }

    @Test
    public void iconListChecksTheSavedValueAndNoRowForAnUnknownOne() {
        // Saving "2" checks the third row and unchecks the default row.
        View[] rows = openIconList("2");
        assertTrue(checked(rows[2]) && !checked(rows[1]));
        // "9" matches no entry, so every row is left unchecked.
        rows = openIconList("9");
        assertFalse(checked(rows[0]) || checked(rows[1]) || checked(rows[2]));
    }

    @Test
    public void linkShowsItsAttributesAndATapOpensItsUrl() {
        // getView with no recycled view and no parent builds the link row on its own, outside any
        // list.
        View row = screen.getPreference(1).getView(null, null);
        TextView label = row.findViewById(R.id.txvLinkDescription);
        assertEquals("See more apps", label.getText().toString());
        // getTextSize returns pixels, compared within 0.01.
        assertEquals(31, label.getTextSize(), 0.01);
        assertEquals(0xFF1565C0, label.getCurrentTextColor());
        // Index 0 of getCompoundDrawables is the left drawable.
        assertNotNull(label.getCompoundDrawables()[0]);
        ImageView gp = row.findViewById(R.id.imageGPIcon);
        assertEquals(View.VISIBLE, gp.getVisibility());
        assertEquals(R.drawable.color_green, shadowOf(gp.getDrawable()).getCreatedFromResId());

        row.performClick();
        // getNextStartedActivity returns the intent the click started and removes it from the
        // record.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/apps", opened.getDataString());
    }

    @Test
    public void linkWithoutOptionalAttributesKeepsTheLayoutDefaults() {
        View row = screen.getPreference(2).getView(null, null);
        TextView label = row.findViewById(R.id.txvLinkDescription);
        // The layout is inflated directly so that its own text size and color serve as the
        // defaults to compare with.
        TextView plain = activity.getLayoutInflater().inflate(R.layout.link_preference_big_green, null)
                .findViewById(R.id.txvLinkDescription);
        assertEquals("Plain", label.getText().toString());
        assertEquals(plain.getTextSize(), label.getTextSize(), 0.01);
        assertEquals(plain.getCurrentTextColor(), label.getCurrentTextColor());
        assertNull(label.getCompoundDrawables()[0]);
        assertEquals(View.GONE, row.findViewById(R.id.imageGPIcon).getVisibility());
    }
}
