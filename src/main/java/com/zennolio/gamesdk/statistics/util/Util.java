/*
 * Reads the device's ANDROID_ID from secure settings through the context's content resolver.
 */
package com.zennolio.gamesdk.statistics.util;

import android.content.Context;
import android.provider.Settings;

public class Util {

	/** The device id: ANDROID_ID. */
	public static String getDeviceParams(Context ctx) {
		return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
