/*
 * Robolectric tests for app start-up. The application keeps the MM channel even when a China
 * Unicom subscriber ID is present. LaunchActivity opens MainSDKActivity and finishes. ResourceTool
 * resolves names in the app's own package.
 */
package com.midenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.midenex.util.ResourceTool;
import com.test.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void applicationEndsOnMmEvenWithUnicomSim() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MainApplication);
		// The permission is granted so that reading the subscriber ID is not refused.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460011234567890");
		// channelType is preset to WO, so the assertion below proves that onCreate sets it back to
		// MM.
		SDKManager.channelType = SDKManager.ChannelType_WO;
		// onCreate is called again by hand so it sees the subscriber ID set above.
		app.onCreate();
		assertEquals(SDKManager.ChannelType_MM, SDKManager.channelType);
	}

	@Test
	public void launchActivityOpensConfiguredActivityAndFinishes() {
		ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
		LaunchActivity launch = controller.get();
		assertEquals("com.test.MainSDKActivity",
				shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launch.isFinishing());
	}

	@Test
	public void resourceToolLooksUpOwnPackage() {
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(ResourceTool.GetResourceId(context, "app_name", "string") != 0);
		// An unknown name gives 0, not an exception.
		assertEquals(0, ResourceTool.GetResourceId(context, "no_such_name", "string"));
	}
}
