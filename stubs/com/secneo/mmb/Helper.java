package com.secneo.mmb;

import android.content.Context;

/**
 * Stand-in for the MM SDK's application helper (not served by any registry); installs nothing.
 */
public class Helper {
	public static void install(Context context) {
	}
}
