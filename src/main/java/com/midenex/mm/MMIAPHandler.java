/*
 * A Handler that shows a long toast with the text in msg.obj when a message's what is 10000.
 */
package com.midenex.mm;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class MMIAPHandler extends Handler {
	private Context context;

	public MMIAPHandler(Context context) {
		// It runs on the context's main looper, so the toast is shown on the UI thread.
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		// Other message codes are ignored.
		if (msg.what == 10000) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
		}
	}
}
