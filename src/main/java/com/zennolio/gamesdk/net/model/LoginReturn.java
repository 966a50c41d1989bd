/*
 * Gson fills the three strings from keys of the same names; missing keys leave null.
 */
package com.zennolio.gamesdk.net.model;

/** do=login answer: the signed-in session. */
public class LoginReturn {
	private String uid;
	private String token;
	private String username;

	public String getUid() {
		return uid;
	}

	public String getToken() {
		return token;
	}

	public String getUsername() {
		return username;
	}
}
