package cn.beecloud;

import android.content.Context;

/**
 * Stand-in for BeeCloud's WeChat pay (not served by any registry); sets up nothing.
 */
public class BCPay {
	public static void initWechatPay(Context context, String wechatAppId) {
	}
}
