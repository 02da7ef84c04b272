// Stand-in for the ads library's consent helper: consent is taken as given and the callback runs
// at once.
package com.camocode.android.ads.gdpr;

import android.app.Activity;

public class GdprHelper {
	public interface ConsentCallback {
		void afterConsentAction();
	}

	public static void consetnAgeAsk(Activity activity, ConsentCallback callback) {
		callback.afterConsentAction();
	}
}
