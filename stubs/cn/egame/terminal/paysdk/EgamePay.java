package cn.egame.terminal.paysdk;

import android.app.Activity;

/**
 * Stand-in for the China Telecom billing SDK (not served by any registry). The Telecom channel
 * never runs; this only lets the code compile.
 */
public class EgamePay {
	public static void init(Activity activity) {
	}

	public static void exit(Activity activity, EgameExitListener listener) {
	}
}
