/*
 * Turns MM purchase SDK events into BPCallBack results and printed messages. onBillingFinish maps
 * the status code to SUCCESS, CANCEL or FAIL. It builds a BPPayResult with the pay id stored in
 * SDKManager and hands it to SDKManager's stored callback. onInitFinish posts message 10000 with
 * the SDK's reason text to the MMIAPHandler given at construction, while query and unsubscribe
 * results are only printed.
 */
package com.midenex.mm;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.midenex.SDKManager;
import com.midenex.async.BPPayResult;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MMIAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private MMIAPHandler iapHandler;

	public MMIAPListener(Context context, MMIAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	/**
	 * For a success code, non-blank map fields are appended to a summary that is printed at the
	 * end, and only Paycode goes into the result, with code 0. Code 1030008 gives CANCEL with -1
	 * and any other code gives FAIL with -2, each carrying the SDK's reason text. For example,
	 * code "1030008" yields BPPayResult(curPayId, "CANCEL", -1, "订购取消", reason, null).
	 */
	@Override
	public void onBillingFinish(String code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";

		String OrderId = null;
		String Paycode = null;
		String LeftDay = null;
		String TradeID = null;
		String OrderType = null;
		iapHandler.obtainMessage(10001);

		// status codes that count as a successful purchase
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)) {

			// With a null map, success is still reported, with a null Paycode.
			if (arg1 != null) {
				LeftDay = (String) arg1.get("LeftDay");
				if (LeftDay != null && LeftDay.trim().length() != 0) {
					result = result + ",剩余时间 ： " + LeftDay;
				}
				OrderId = (String) arg1.get("OrderId");
				if (OrderId != null && OrderId.trim().length() != 0) {
					result = result + ",OrderID ： " + OrderId;
				}
				Paycode = (String) arg1.get("Paycode");
				if (Paycode != null && Paycode.trim().length() != 0) {
					result = result + ",Paycode:" + Paycode;
				}
				TradeID = (String) arg1.get("TradeID");
				if (TradeID != null && TradeID.trim().length() != 0) {
					result = result + ",tradeID:" + TradeID;
				}
				OrderType = (String) arg1.get("OrderType");
				if (OrderType != null && OrderType.trim().length() != 0) {
					result = result + ",ORDERTYPE:" + OrderType;
				}
			}
			SDKManager.getPayCallback().done(
					new BPPayResult(SDKManager.getCurPayId(), "SUCCESS", 0, "",
							"", Paycode));
		} else if ("1030008".equalsIgnoreCase(code)) {
			result = "订购结果：" + Purchase.getReason(code);
			SDKManager.getPayCallback().done(
					new BPPayResult(SDKManager.getCurPayId(), "CANCEL", -1,
							"订购取消", result, Paycode));
		} else {
			result = "订购结果：" + Purchase.getReason(code);
			SDKManager.getPayCallback()
					.done(new BPPayResult(SDKManager.getCurPayId(), "FAIL", -2,
							"订购失败", result, Paycode));
		}
		System.out.println(result);
	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// This is the only callback here that sends a message: sendToTarget delivers the reason
		// text to iapHandler.
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = "初始化结果：" + Purchase.getReason(code);
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(String code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";

		String OrderId = null;
		String Paycode = null;
		String LeftDay = null;
		// Any code other than 1050000 prints the SDK's reason, and only that code reads the map
		// fields. Queries never reach the payment callback.
		if (code.compareTo("1050000") != 0) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			LeftDay = (String) arg1.get("LeftDay");
			if (LeftDay != null && LeftDay.trim().length() != 0) {
				result = result + ",剩余时间 ： " + LeftDay;
			}
			OrderId = (String) arg1.get("OrderId");
			if (OrderId != null && OrderId.trim().length() != 0) {
				result = result + ",OrderID ： " + OrderId;
			}
			Paycode = (String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0) {
				result = result + ",Paycode:" + Paycode;
			}
		}
		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		// Unsubscribe results are only printed, never passed to the callback.
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}

}
