/*
 * Drives MainSDKActivity under Robolectric. Buttons with ids 1 to 3 start PayActivity with their
 * own payId. Building that PayActivity places an order through Purchase, and the latest toast
 * shows the outcome. Purchase answers every order with the code from setBillingAnswer, and
 * unpaid() resets it to UNPAID after each test so answers do not leak between tests.
 */
package com.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.midenex.PayActivity;
import com.midenex.SDKManager;
import com.midenex.mm.MMIAPListenerTest;

import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainSDKActivityTest {
	private ActivityController<MainSDKActivity> controller;
	private MainSDKActivity activity;

	@Before
	public void openMainScreen() {
		controller = Robolectric.buildActivity(MainSDKActivity.class).setup();
		activity = controller.get();
		// Idling the main looper runs posted messages, such as the init-result toast, before any
		// test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void unpaid() {
		Purchase.setBillingAnswer(Purchase.UNPAID);
	}

	@Test
	public void showsButtonsAndInitResult() {
		assertEquals("购买200金币", ((Button) activity.findViewById(1)).getText().toString());
		assertEquals("购买800金币", ((Button) activity.findViewById(2)).getText().toString());
		assertEquals("购买1000金币", ((Button) activity.findViewById(3)).getText().toString());
		assertEquals("初始化结果：" + Purchase.getReason(Purchase.INIT_OK), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachButtonStartsPayActivityWithItsPayId() {
		for (int id = 1; id <= 3; id++) {
			activity.findViewById(id).performClick();
			// getNextStartedActivity consumes the intent, so each pass sees only the intent from
			// its own click.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(id, intent.getIntExtra("payId", 0));
			// A click also records the current payId in SDKManager.
			assertEquals(id, SDKManager.getCurPayId());
		}
	}

	private String buy(int id) {
		activity.findViewById(id).performClick();
		// Building PayActivity with the captured intent runs onCreate. That places the order,
		// whose answer comes back at once through the listener, so the toast is ready when this
		// returns.
		Robolectric.buildActivity(PayActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void unpaidOrderFails() {
		// The unpaid answer is expected to appear as error code -2 with the unpaid reason.
		assertEquals("支付失败, 原因: -2 # 订购失败 # 订购结果：" + Purchase.getReason(Purchase.UNPAID), buy(2));
	}

	@Test
	public void paidOrderSucceedsWithPaycode() {
		Purchase.setBillingAnswer("1030000");
		// Button 3 gives a paycode ending in "03", so the printed success line contains
		// Paycode:000003.
		String printed = MMIAPListenerTest.printed(() -> assertEquals("用户支付成功", buy(3)));
		assertTrue(printed.contains("Paycode:000003"));
	}

	@Test
	public void cancelledOrder() {
		Purchase.setBillingAnswer("1030008");
		assertEquals("用户取消支付", buy(1));
	}

	@Test
	public void pauseThenResumeReachesStatisticsAgent() {
		// Clearing the log drops entries from setup, so only this pause and resume are counted.
		ShadowLog.clear();
		controller.pause().resume();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobileAgent");
		// Exactly one pause entry followed by one resume entry must reach the statistics agent.
		assertEquals(2, logs.size());
		assertTrue(logs.get(0).msg.startsWith("onPause"));
		assertTrue(logs.get(1).msg.startsWith("onResume"));
	}

	@Test
	public void mmExitKeepsActivityAndMusicFlagIsTwo() {
		// On the MM channel, exit must leave the activity running.
		SDKManager.getInstance().exit(activity);
		assertFalse(activity.isFinishing());
		assertEquals(2, SDKManager.getInstance().getMusicFlag());
		// clear must also drop the stored pay callback.
		SDKManager.clear();
		assertEquals(null, SDKManager.getPayCallback());
	}
}
