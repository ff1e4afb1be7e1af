package cn.beecloud;

/**
 * Stand-in for the BeeCloud payment SDK (not served by any registry); keeps nothing.
 */
public class BeeCloud {
	public static void setAppIdAndSecret(String appId, String appSecret) {
	}
}
