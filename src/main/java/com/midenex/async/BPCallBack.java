/*
 * Receives a payment outcome; MMIAPListener calls done once for each billing finish.
 */
package com.midenex.async;

public interface BPCallBack {
	void done(BPResult result);
}
