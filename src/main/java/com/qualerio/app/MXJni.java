/*
 * Holds the activity given to init in a static field; each call replaces the previous one.
 */
package com.qualerio.app;

import android.app.Activity;

/**
 * Keeps the game activity for the native side of the game.
 */
public class MXJni {
	private static Activity sActivity = null;

	public static void init(Activity activity) {
		sActivity = activity;
	}
}
