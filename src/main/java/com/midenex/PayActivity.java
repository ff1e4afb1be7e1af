/*
 * Receives a payId and channel type from its launching intent and, on the MM channel only, places
 * an order for that item, then closes itself.
 */
package com.midenex;

import android.app.Activity;
import android.os.Bundle;

public class PayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();
		int payId = extras.getInt("payId");
		if (extras.getInt("channelType") == SDKManager.ChannelType_MM) {
			SDKManager sdk = SDKManager.getInstance();
			// The paycode is MM_APPID with payId appended as two zero-padded digits: payId 3 adds
			// "03" and payId 12 adds "12".
			sdk.purchase.order(this, SDKManager.MM_APPID + String.format("%02d", payId), sdk.mListener);
		}
		finish();
	}
}
