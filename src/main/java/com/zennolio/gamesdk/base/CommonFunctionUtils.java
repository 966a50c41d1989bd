/*
 * Small static helpers that read the agent and site ids from manifest meta-data, check
 * connectivity, and read the app's version from its package info.
 */
package com.zennolio.gamesdk.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zennolio.game.sdk.utils.XXHttpUtils;

public class CommonFunctionUtils {

	/** The XINXIN_AGENTID meta-data as text. */
	public static String getAgentId(Context ctx) {
		// Adding "" turns the int into text, so an absent key gives "0".
		return XXHttpUtils.getIntFromMateData(ctx, "XINXIN_AGENTID") + "";
	}

	/** The XINXIN_SITEID meta-data as text. */
	public static String getSiteId(Context ctx) {
		return XXHttpUtils.getIntFromMateData(ctx, "XINXIN_SITEID") + "";
	}

	public static boolean isNetWorkAvailable(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null, which counts as unavailable.
		return info != null && info.isConnected();
	}

	public static String getVersion(Context ctx) {
		return packageInfo(ctx).versionName;
	}

	public static int getVersionCode(Context ctx) {
		return packageInfo(ctx).versionCode;
	}

	private static PackageInfo packageInfo(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The checked lookup failure is rethrown unchecked, as in XXHttpUtils.
			throw new IllegalStateException(e);
		}
	}
}
