// Replacement for the small outside HomeWatcher library: from startWatch until stopWatch it listens
// for the system's close-system-dialogs broadcast and tells its listener of Home ("homekey") and of
// a long press ("recentapps").
package com.camocode.android.ads.homewatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeWatcher {
	private final Context context;
	private OnHomePressedListener listener;
	private boolean watching;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			String reason = intent.getStringExtra("reason");
			if (listener == null || reason == null)
				return;
			if (reason.equals("homekey"))
				listener.onHomePressed();
			else if (reason.equals("recentapps"))
				listener.onHomeLongPressed();
		}
	};

	public HomeWatcher(Context context) {
		this.context = context;
	}

	public void setOnHomePressedListener(OnHomePressedListener listener) {
		this.listener = listener;
	}

	public void startWatch() {
		context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		watching = true;
	}

	public void stopWatch() {
		if (watching)
			context.unregisterReceiver(receiver);
		watching = false;
	}
}
