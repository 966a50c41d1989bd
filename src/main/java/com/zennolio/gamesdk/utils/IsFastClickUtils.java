/*
 * Debounces calls with one static timestamp shared by all callers.
 */
package com.zennolio.gamesdk.utils;

public class IsFastClickUtils {
	private static long lastClickTime;

	/**
	 * true when the previous accepted call was less than ms ago; otherwise accepts this call.
	 */
	public static boolean isFastClick(long ms) {
		long now = System.currentTimeMillis();
		// Rejected calls keep the old time: with ms 500, calls at 0, 300 and 600 give false, true,
		// false.
		if (now - lastClickTime < ms) {
			return true;
		}
		lastClickTime = now;
		return false;
	}
}
