// Stand-in for the maker's common tools library: no test devices are known here.
package com.camocode.android.common.tools;

import android.content.Context;

public class CMTools {
	public static void init(Context context) {
	}

	public static boolean isCMTestDevice(Context context) {
		return false;
	}
}
