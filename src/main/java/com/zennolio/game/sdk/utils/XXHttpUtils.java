/*
 * Each getter looks up the application's manifest meta-data afresh and reads one key, returning
 * the Bundle default when the key is absent.
 */
package com.zennolio.game.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data from the manifest.
 */
public class XXHttpUtils {

	/** 0 when absent. */
	public static int getIntFromMateData(Context ctx, String key) {
		return metaData(ctx).getInt(key);
	}

	/** null when absent; a value aapt stored as a number comes back as its text. */
	public static String getStringFromMateData(Context ctx, String key) {
		Object value = metaData(ctx).get(key);
		return value == null ? null : value.toString();
	}

	/** false when absent. */
	public static boolean getBooleanFromMateData(Context ctx, String key) {
		return metaData(ctx).getBoolean(key);
	}

	private static Bundle metaData(Context ctx) {
		try {
			Bundle metaData = ctx.getPackageManager()
					.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// An app with no meta-data gives a null Bundle; the empty Bundle stands in so every
			// getter returns its default instead of failing.
			return metaData == null ? Bundle.EMPTY : metaData;
		} catch (PackageManager.NameNotFoundException e) {
			// The checked lookup failure is rethrown unchecked, so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}
}
