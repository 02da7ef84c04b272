// Stand-in for the ads library's AdsManager: no ad network can be reached here. It shows no
// interstitial, a plain placeholder banner and a few plain placeholder house-ad rows.
package com.camocode.android.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdsManager {
	private final Context context;

	public AdsManager(Context context, boolean premium) {
		this.context = context;
	}

	public void savePremium(Context context, boolean premium) {
	}

	/** Shows no ad and runs the action at once. */
	public void showInterstitial(Activity activity, ActionAdListener listener) {
		listener.startAction();
	}

	/** Puts a placeholder banner into the container. */
	public void showBanner(RelativeLayout container) {
		TextView banner = new TextView(context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		container.removeAllViews();
		container.addView(banner, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
	}

	/** Fills the list with placeholder house-ad rows. */
	public void showHouseAds(ListView list) {
		String[] rows = { "Free app 1", "Free app 2", "Free app 3" };
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, rows));
	}
}
