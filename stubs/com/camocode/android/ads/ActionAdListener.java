// Stand-in for the ads library's ActionAdListener: what runs once an interstitial is done.
package com.camocode.android.ads;

public interface ActionAdListener {
	void startAction();
}
