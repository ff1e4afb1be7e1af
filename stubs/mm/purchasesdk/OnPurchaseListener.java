package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the China Mobile MM billing SDK's listener (not served by any registry): the answers
 * that Purchase hands back.
 */
public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(String code, HashMap arg1);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap arg1);

	void onUnsubscribeFinish(String code);
}
