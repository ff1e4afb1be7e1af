package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the China Mobile MM billing SDK (not served by any registry). It bills nothing:
 * every order is answered unpaid, unless a test's own call to setBillingAnswer sets another code.
 */
public class Purchase {
	public static final String INIT_OK = "100";
	public static final String UNPAID = "200";

	private static Purchase instance;
	private static String billingAnswer = UNPAID;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** For tests only: the code that the next orders are answered with. */
	public static void setBillingAnswer(String code) {
		billingAnswer = code;
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "stand-in init ok (" + code + ")";
		}
		if (UNPAID.equals(code)) {
			return "stand-in unpaid (" + code + ")";
		}
		return "stand-in code " + code;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", paycode);
		listener.onBillingFinish(billingAnswer, info);
	}
}
