// Replacement for the small outside HomeWatcher library: told of the Home key and its long press.
package com.camocode.android.ads.homewatcher;

public interface OnHomePressedListener {
	void onHomePressed();

	void onHomeLongPressed();
}
