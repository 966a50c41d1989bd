/*
 * Pay flags kept in static fields, shared process-wide until code resets them.
 */
package com.zennolio.gamesdk.utils;

public class Constants {
	/** Set once the current payment's result has been reported. */
	public static boolean ISPAYCALLBACK;
	/** Set while the Xinxin pay screen is up. */
	public static boolean XXPAYDIALOGSHOWING;
}
