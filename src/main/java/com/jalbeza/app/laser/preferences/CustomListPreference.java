/*
 * A list preference whose dialog shows an icon per entry. The constructor reads an array of
 * drawable ids named by a styleable attribute, and onPrepareDialogBuilder passes them, the entries
 * and the current selection to CustomArrayAdapter.
 */
package com.jalbeza.app.laser.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.jalbeza.app.laser.Const;
import com.jalbeza.app.laser.R;

public class CustomListPreference extends ListPreference implements Const
{
	private int[] resourceIds = null;
	
	public CustomListPreference(final Context ctx, final AttributeSet attrs)
	{
		super(ctx, attrs);
		
		final TypedArray ta      = ctx.obtainStyledAttributes(attrs, R.styleable.CustomListPreference);
		final Resources resource = ctx.getResources();
		// Attribute index 0 of the styleable must reference a typed array whose order matches the
		// entries.
		final TypedArray array   = resource.obtainTypedArray(ta.getResourceId(0, 0));
		resourceIds              = new int[array.length()];
		for (int i = 0; i < array.length(); i++)
		{
			// An item that is not a resource becomes -1.
			resourceIds[i] = array.getResourceId(i, -1);
		}
		array.recycle();
		ta.recycle();
	}
	
	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
	{
		// An unset preference is treated as "1". findIndexOfValue gives -1 when the stored value
		// is not among the entry values.
		final int selIdx = findIndexOfValue(getSharedPreferences().getString(getKey(), "1"));
		builder.setAdapter(new CustomArrayAdapter(getContext(), R.layout.listitem, getEntries(), resourceIds, selIdx), this);
		super.onPrepareDialogBuilder(builder);
	}
}
