package cn.egame.terminal.paysdk;

/**
 * Stand-in for the China Telecom billing SDK's exit listener (not served by any registry).
 */
public interface EgameExitListener {
	void exit();

	void cancel();
}
