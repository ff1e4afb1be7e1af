package com.unicom.dcLoader;

import android.content.Context;

/**
 * Stand-in for the China Unicom billing SDK (not served by any registry). The Unicom channel
 * never runs; this only lets the code compile.
 */
public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	private static final Utils instance = new Utils();

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
	}

	public void onPause(Context context) {
	}

	public void onResume(Context context) {
	}
}
