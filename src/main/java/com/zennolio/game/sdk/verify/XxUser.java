/*
 * A mutable bean for the current user; every field starts at its default (userID 0, strings null,
 * suc false) until a setter runs.
 */
package com.zennolio.game.sdk.verify;

/**
 * The signed-in user.
 */
public class XxUser {
	/**
	 * An int id, kept apart from sdkUserID, which is text.
	 */
	private int userID;
	private String token;
	private String username;
	private String sdkUserID;
	private String sdkUsername;
	private String extension;
	/**
	 * Stays false until setSuc(true), so a freshly made user reads as unsuccessful.
	 */
	private boolean suc;

	public int getUserID() {
		return userID;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSdkUserID() {
		return sdkUserID;
	}

	public void setSdkUserID(String sdkUserID) {
		this.sdkUserID = sdkUserID;
	}

	public void setSdkUsername(String sdkUsername) {
		this.sdkUsername = sdkUsername;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public boolean isSuc() {
		return suc;
	}

	public void setSuc(boolean suc) {
		this.suc = suc;
	}
}
