/*
 * Stand-in for the Alipay billing SDK (billing is not rebuilt): every payment answers unpaid,
 * "pay cancel" (33), unless a test's own call to setPaid made it answer paid (10).
 */
package com.zennolio.gamesdk.widget.view;

import android.app.Activity;
import android.util.Log;

import com.zennolio.game.sdk.XXSDK;

public class ControlAllPay {
	private static boolean sPaid = false;

	public ControlAllPay(Activity activity) {
	}

	/** Only a test calls this. */
	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public void alipay(String orderString) {
		Log.i("xinxin", "alipay : " + orderString);
		if (sPaid) {
			XXSDK.getInstance().onResult(10, "pay success");
		} else {
			XXSDK.getInstance().onResult(33, "pay cancel");
		}
	}
}
