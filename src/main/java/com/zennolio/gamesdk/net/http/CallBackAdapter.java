/*
 * Lets a caller implement only onNext; failures are just written to the error log with their ret
 * and msg.
 */
package com.zennolio.gamesdk.net.http;

import android.util.Log;

/**
 * A Callback whose onError only logs the failure.
 */
public abstract class CallBackAdapter<T> extends Callback<T> {

	public CallBackAdapter(Class<T> clazz) {
		super(clazz);
	}

	@Override
	protected void onError(int ret, String msg) {
		Log.e("xinxin", "request failed, ret : " + ret + ", msg : " + msg);
	}
}
