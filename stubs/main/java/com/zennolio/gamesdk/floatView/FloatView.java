/*
 * Stand-in for the SDK's floating account button (nothing in the project shows it): each call is
 * logged.
 */
package com.zennolio.gamesdk.floatView;

import android.util.Log;

public class FloatView {
	private static FloatView mInstance;

	public static FloatView getInstance() {
		if (mInstance == null) {
			mInstance = new FloatView();
		}
		return mInstance;
	}

	public void onDestroyFloatView() {
		Log.i("FloatView", "destroy");
	}

	public void resumePop() {
		Log.i("FloatView", "resumePop");
	}
}
