// Stand-in for the maker's event reporting library: no server can be reached here, so nothing is
// sent.
package com.camocode.android.event_grabber;

import android.app.Activity;
import android.content.Context;

public class EventGrabber {
	private static final EventGrabber INSTANCE = new EventGrabber();

	public static EventGrabber getInstance() {
		return INSTANCE;
	}

	public void init(Context context, String version, boolean testDevice) {
	}

	public void resume(Activity activity) {
	}

	public void setPremiumUser(boolean premium) {
	}
}
