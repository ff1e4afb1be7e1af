/*
 * Tests the MM purchase listener. Billing codes become SUCCESS or FAIL results passed to the
 * callback registered with SDKManager. Query and unsubscribe answers go to standard output, which
 * the shared printed helper captures.
 */
package com.midenex.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.midenex.SDKManager;
import com.midenex.async.BPCallBack;
import com.midenex.async.BPPayResult;
import com.midenex.async.BPResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MMIAPListenerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final MMIAPListener listener = new MMIAPListener(context, new MMIAPHandler(context));

	@Test
	public void billingCodesMapToResults() {
		final List<String> results = new ArrayList<String>();
		// init registers the callback that collects each result, in order.
		SDKManager.getInstance().init(Robolectric.setupActivity(Activity.class), new BPCallBack() {
			public void done(BPResult result) {
				results.add(((BPPayResult) result).getResult());
			}
		});
		// The first three codes must map to SUCCESS and 1030001 to FAIL, in this order.
		for (String code : new String[] {"1030000", "1020000", "1090003", "1030001"}) {
			// Passing a null info map checks that billing results do not need it.
			listener.onBillingFinish(code, null);
		}
		assertEquals(List.of("SUCCESS", "SUCCESS", "SUCCESS", "FAIL"), results);
	}

	/**
	 * Runs the call with System.out redirected and returns what it printed, trimmed.
	 * MainSDKActivityTest also uses it.
	 */
	public static String printed(Runnable call) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(bytes, true));
		try {
			call.run();
		} finally {
			// Restoring in finally keeps the real stream even when an assertion inside the call
			// fails.
			System.setOut(out);
		}
		return bytes.toString().trim();
	}

	@Test
	public void queryAndUnsubscribePrintTheirResult() {
		final HashMap<String, String> item = new HashMap<String, String>();
		item.put("LeftDay", "5");
		item.put("OrderId", "42");
		item.put("Paycode", "000001");
		assertEquals("查询成功,该商品已购买,剩余时间 ： 5,OrderID ： 42,Paycode:000001",
				printed(() -> listener.onQueryFinish("1050000", item)));
		// The expected text is built from getReason, so it follows whatever reason Purchase
		// reports.
		assertEquals("查询结果：" + Purchase.getReason("1050001"), printed(() -> listener.onQueryFinish("1050001", item)));
		assertEquals("退订结果：" + Purchase.getReason("1"), printed(() -> listener.onUnsubscribeFinish("1")));
	}
}
