/*
 * An immutable pair set once in the constructor; either value may be null, since nothing checks
 * them.
 */
package com.zennolio.gamesdk.net.model;

/**
 * A channel's extension message (result code 36).
 */
public class ExtensionBean {
	private String channelId;
	private String message;

	public ExtensionBean(String channelId, String message) {
		this.channelId = channelId;
		this.message = message;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getMessage() {
		return message;
	}
}
