/*
 * Routes in-app payment and lifecycle calls to one of four billing SDKs, chosen by the static
 * channelType, which defaults to ChannelType_MM. A caller gets the shared instance from
 * getInstance and calls init with an Activity and a BPCallBack. It then calls pay, which records
 * the pay id in static state and starts PayActivity with the channel and pay id as extras.
 * MMIAPListener later reads that callback and pay id through the static getters to report each
 * billing outcome.
 */
package com.midenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.beecloud.BCPay;
import cn.beecloud.BeeCloud;
import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;

import com.midenex.async.BPCallBack;
import com.midenex.mm.MMIAPHandler;
import com.midenex.mm.MMIAPListener;
import com.chinaMobile.MobileAgent;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

public class SDKManager {
	
	/**
	 * Channel codes that decide which SDK init, onPause, onResume, exit and getMusicFlag talk to;
	 * pay also passes the code on to PayActivity.
	 */
	public static final int ChannelType_MM = 0;
	public static final int ChannelType_WO = 1;
	public static final int ChannelType_AI = 2;
	public static final int ChannelType_JS = 3;
	static int channelType = ChannelType_MM;

	static String MM_APPID = "0000";
	static String MM_APPKEY = "0000";
	MMIAPListener mListener;
	Purchase purchase;
	
	/**
	 * Static so MMIAPListener can reach the callback and the current pay id without holding this
	 * instance.
	 */
	static BPCallBack payCallback;
	static int curPayId;
	
	static SDKManager sdkmanager;
	
	/**
	 * Creates the shared instance on the first call and resets the stored callback only at that
	 * moment; later calls return the same object.
	 */
	public static SDKManager getInstance(){
		if (sdkmanager == null){
			sdkmanager = new SDKManager();
			payCallback = null;
		}
		return sdkmanager;
	}
	
	public static BPCallBack getPayCallback(){
		return payCallback;
	}
	
	/**
	 * After this, getPayCallback returns null until init is called again.
	 */
	public static void clear(){
		payCallback = null;
	}
	
	public static int getCurPayId(){
		return curPayId;
	}
	
	/**
	 * Stores the callback first. BeeCloud and WeChat pay are set up for every channel, then only
	 * the selected channel's SDK; a channelType outside the four codes sets up nothing more.
	 */
	public void init(Activity context, BPCallBack payCallback){
		SDKManager.payCallback = payCallback;
		
		initBeeCloud(context);
		
		switch(channelType){
		case ChannelType_MM:
			initMM(context);
			break;
		case ChannelType_WO:
			initWo(context);
			break;
		case ChannelType_AI:
			initAi(context);
			break;
		case ChannelType_JS:
			initJS(context);
			break;
		}
	}
	
	private void initJS(Activity context){
        GameInterface.initializeApp(context);
	}
	
	private void initAi(Activity context){
		 EgamePay.init(context);
	}
	
	/**
	 * Sets the app info, builds the handler and listener, then calls purchase.init with that
	 * listener. Each SDK call has its own try, so a failing setAppInfo still lets init run.
	 */
	private void initMM(Context context){
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo(MM_APPID, MM_APPKEY, 1);
        } catch (Exception e) {
        	e.printStackTrace();
        }
		MMIAPHandler iapHandler = new MMIAPHandler(context);
		mListener = new MMIAPListener(context, iapHandler);
		try {
        	purchase.init(context, mListener);
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}
	
	/**
	 * The WO channel gets no setup here, but onPause and onResume still forward to Utils for it.
	 */
	private void initWo(Context context){
		
	}
	
	private void initBeeCloud(Context context){
		BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID", "YOUR_BEECLOUD_APP_SECRET");
		BCPay.initWechatPay(context, "YOUR_WECHAT_APP_ID");
	}
	
	/**
	 * Records payId before launching so the listener can attach it to the result. If the activity
	 * fails to start, the error is only printed and the callback is not called.
	 */
	public void pay(Context context, int payId){
		curPayId = payId;
		try{
			Intent intent=new Intent(context,PayActivity.class); 
	         Bundle bundle=new Bundle();
	         bundle.putInt("channelType", channelType);
	         bundle.putInt("payId", payId);
	         intent.putExtras(bundle);
	         context.startActivity(intent);  
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Only the MM and WO channels forward the pause; the whole switch sits inside the try, unlike
	 * onResume, where only the MM call is guarded.
	 */
	public void onPause(Context context){
		try{
			switch(channelType){
			case ChannelType_MM:
				MobileAgent.onPause(context);
				break;
			case ChannelType_WO:
				Utils.getInstances().onPause(context);
				break;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void onResume(Context context){
		switch(channelType){
		case ChannelType_MM:
			try{
				MobileAgent.onResume(context);
			}catch(Exception e){
				e.printStackTrace();
			}
			break;
		case ChannelType_WO:
			Utils.getInstances().onResume(context);
			break;
		}
	}
	
	/**
	 * Only the JS and AI channels show an SDK exit prompt that finishes the Activity on confirm
	 * and does nothing on cancel. For MM and WO nothing happens here.
	 */
	public void exit(final Activity context){
		switch (channelType) {
		case ChannelType_JS:
			GameInterface.exit(context, new GameInterface.GameExitCallback() {
				@Override
				public void onConfirmExit() {
					context.finish();
				}
				@Override
				public void onCancelExit() {
				}
			});
			break;
		case ChannelType_AI:
			EgamePay.exit(context, new EgameExitListener() {  
			    public void exit() {  
			    	context.finish();
			    }  
			    public void cancel() {  
			    }  
			});
			break;
		}
	}
	
	/**
	 * Returns 1 or 0 from the JS SDK's music setting and 2 for every other channel; with channel
	 * MM the result is 2.
	 */
	public int getMusicFlag(){
		int status = 2;
		switch (channelType) {
		case ChannelType_JS:
			status = GameInterface.isMusicEnabled() ? 1 : 0;
			break;
		}
		return status;
	}
	
}
