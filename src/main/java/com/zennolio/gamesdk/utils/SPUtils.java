/*
 * Writes one value into the private xinxin_sp preferences file, choosing the typed setter by the
 * value's runtime class.
 */
package com.zennolio.gamesdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
	public static final String FILE_NAME = "xinxin_sp";

	/**
	 * Stores value by its type; any other type is stored as its toString().
	 */
	public static void put(Context ctx, String key, Object value) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else {
			// A Double 1.5 lands here as the string "1.5"; a null value fails on toString.
			editor.putString(key, value.toString());
		}
		// apply updates the in-memory preferences at once and writes to disk in the background.
		editor.apply();
	}
}
