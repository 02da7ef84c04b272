/*
 * Builds the rows of a list-preference dialog: each row shows the entry label, an icon taken from
 * a parallel array of resource ids at the same position, and a check mark on the selected index.
 */
package com.jalbeza.app.laser.preferences;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.jalbeza.app.laser.R;

import java.util.Arrays;

public class CustomArrayAdapter extends ArrayAdapter<CharSequence>
{
	private int[] resourceIds = null;
	private int  index;
	
	public CustomArrayAdapter(final Context context, final int layout, final CharSequence[] data, final int[] resIds, final int idx)
	{
		super(context, layout, data);
		index = idx;
		// The copy keeps later changes to the caller's array out of the rows. Its length must
		// cover every entry position.
		resourceIds = Arrays.copyOf(resIds, resIds.length);
	}
	
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent)
	{
		// The context must be an Activity. A fresh row is inflated on every call, and convertView
		// is not reused.
		final Activity activity = (Activity)getContext();
		final View rowView      = activity.getLayoutInflater().inflate(R.layout.listitem, parent, false);
		final ImageView img     = rowView.findViewById(R.id.image);
		final int resId         = resourceIds[position];
		// The launcher icon id acts as a "no icon" marker and hides the image view.
		if (R.drawable.ic_launcher == resId)
			img.setVisibility(View.GONE);
		else
			img.setImageResource(resId);
		
		final CheckedTextView txt = rowView.findViewById(R.id.check);
		txt.setText(getItem(position));
		
		// An index of -1, meaning no matching value, leaves every row unchecked.
		if (position == index)
			txt.setChecked(true);
		
		return rowView;
	}
}
