// Stand-in for the ads library's consent screen: a plain activity that shows nothing.
package com.camocode.android.ads.gdpr;

import android.app.Activity;

public class GdprActivity extends Activity {
}
