/*
 * Stand-in for the third-party channel's billing SDK (billing is not rebuilt): every payment
 * answers unpaid, "pay cancel" (33), unless a test's own call to setPaid made it answer paid (10).
 */
package com.zennolio.game.sdk.plugin;

import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;

public class XinxinPay {
	private static XinxinPay mInstance;
	private static boolean sPaid = false;

	public static XinxinPay getInstance() {
		if (mInstance == null) {
			mInstance = new XinxinPay();
		}
		return mInstance;
	}

	/** Only a test calls this. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public void pay(XXPayParams params) {
		Log.i("xinxin", "channel pay : " + params.getOrderID() + " " + params.getPrice());
		if (sPaid) {
			XXSDK.getInstance().onResult(10, "pay success");
		} else {
			XXSDK.getInstance().onResult(33, "pay cancel");
		}
	}
}
