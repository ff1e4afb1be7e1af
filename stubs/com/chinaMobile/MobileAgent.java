package com.chinaMobile;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for MM's statistics agent (not served by any registry); it only logs which context
 * paused or resumed.
 */
public class MobileAgent {
	public static final String TAG = "MobileAgent";

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}
}
