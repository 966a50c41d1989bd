/*
 * A plain bean with no checks; ControlCenter.inital copies every field into XxBaseInfo, so
 * anything left unset arrives there as null or, for ysdk, false. Set all fields before that call.
 */
package com.zennolio.gamesdk.base;

import android.content.Context;

/**
 * The app's ids read from the manifest, handed to ControlCenter.inital.
 */
public class XxAppInfo {
	private Context ctx;
	private String appId;
	private String appKey;
	private String channelId;
	/**
	 * Defaults to false until setYsdk is called.
	 */
	private boolean ysdk;

	public Context getCtx() {
		return ctx;
	}

	public void setCtx(Context ctx) {
		this.ctx = ctx;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public boolean isYsdk() {
		return ysdk;
	}

	public void setYsdk(boolean ysdk) {
		this.ysdk = ysdk;
	}
}
