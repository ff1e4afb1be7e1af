/*
 * Chooses a billing channel in SDKManager when the app process starts and prepares the payment SDK
 * for that channel. onCreate maps the SIM subscriber ID prefix to a channel, then sets
 * SDKManager.channelType, which LaunchActivity reads later to pick its entry screen.
 * Application.onCreate runs before any activity, so the value is set in time.
 */
package com.midenex;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.secneo.mmb.Helper;
import com.unicom.dcLoader.Utils;

public class BirdApplication extends Application {
    
    	@Override
    	protected void attachBaseContext(Context base) {
        	super.attachBaseContext(base);
        	// Helper.install runs right after the base context is attached, which is before
        	// onCreate.
        	Helper.install(BirdApplication.this);
    	}
    
	@Override
    	public void onCreate() {
		super.onCreate();
		
		TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		
		// getSubscriberId can return null, for example with no SIM, and then the MM default set
		// below stays.
		String imsi = telManager.getSubscriberId();
		SDKManager.channelType = SDKManager.ChannelType_MM;
		if(imsi != null){
			if(imsi.startsWith("46000") || imsi.startsWith("46002"))
			{//china mobile
				SDKManager.channelType = SDKManager.ChannelType_MM;
			}else if(imsi.startsWith("46001"))
			{//china unicom
				SDKManager.channelType = SDKManager.ChannelType_WO;
			}else if(imsi.startsWith("46003"))
			{//china telecom
				SDKManager.channelType = SDKManager.ChannelType_AI;
			}
		}
		
		// Whatever the prefix check chose, the channel ends up as MM here, so the WO and JS
		// branches below run only if this line changes.
		SDKManager.channelType = SDKManager.ChannelType_MM;//移动MM计费
		
		// The WO SDK must be initialised once before any payment; the result listener passed here
		// ignores every callback.
		if(SDKManager.channelType == SDKManager.ChannelType_WO){
			//使用联通之前必须初始化一次
			Utils.getInstances().initSDK(
				BirdApplication.this,
				new Utils.UnipayPayResultListener() {
                        		@Override
                        		public void PayResult(String arg0, int arg1, int arg2, String arg3) {
                        		}
                		}
            		);
		}else if(SDKManager.channelType == SDKManager.ChannelType_JS){
			try{
				System.loadLibrary("megjb");
			} catch (Exception ex) {
			}
		}
        	
    	}
    
}
