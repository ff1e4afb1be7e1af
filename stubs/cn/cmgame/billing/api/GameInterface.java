package cn.cmgame.billing.api;

import android.app.Activity;

/**
 * Stand-in for the China Mobile game-base billing SDK (not served by any registry). The game-base
 * channel never runs; this only lets the code compile.
 */
public class GameInterface {
	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
	}

	public static void exit(Activity activity, GameExitCallback callback) {
	}

	public static boolean isMusicEnabled() {
		return true;
	}
}
