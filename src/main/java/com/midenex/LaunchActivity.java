/*
 * Routes the launcher to the real game entry screen based on SDKManager.channelType, then finishes
 * itself so Back does not return to it. For JS it opens the billing SDK's game activity; otherwise
 * it takes the class name from manifest meta-data.
 */
package com.midenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class LaunchActivity extends Activity {

	public static final String TAG = "LaunchActivity";
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(SDKManager.channelType == SDKManager.ChannelType_JS){
			//启动计费SDK的游戏入口
			try
			{
				Intent intent = new Intent();
				intent.setClassName(this, "cn.cmgame.billing.api.GameOpenActivity");
				startActivity(intent);
				
				// finish is reached only if startActivity did not throw, so on failure this empty
				// activity stays open.
				finish();
			}catch (Exception e)
			{
				e.printStackTrace();
			}
		}else{
			//启动meta-data中配置的游戏入口
			try{
				ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
				// A missing meta-data block or key gives null here, and the NameNotFoundException
				// catch does not cover that case.
				String gameLaunchActivity = appInfo.metaData.getString("MIDENEX_LAUNCH_ACTIVITY"); 
				Intent intent = new Intent();
				intent.setClassName(this, gameLaunchActivity);
				startActivity(intent);
				finish();
			}catch (PackageManager.NameNotFoundException e) {
			    e.printStackTrace();
			}
		}
		
		
	}
}
