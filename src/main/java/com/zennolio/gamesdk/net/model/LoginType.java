/*
 * Platform is kept as text, so compare it as a String, not a number.
 */
package com.zennolio.gamesdk.net.model;

/** lyZt.php answer: platform "1" is the Xinxin platform, "0" a third party. */
public class LoginType {
	private String platform;

	public String getPlatform() {
		return platform;
	}
}
