/*
 * Looks up an Android resource id by name and type in the calling app's own package; getIdentifier
 * returns 0 when nothing matches.
 */
package com.midenex.util;

import android.content.Context;

public class ResourceTool {
	public static int GetResourceId(Context context, String strId, String strType) {
		String strPackageName = context.getPackageName();
		return context.getResources().getIdentifier(strId, strType, strPackageName);
	}
}
