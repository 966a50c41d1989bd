/*
 * Copies the app's ids into the static XxBaseInfo fields the rest of the SDK reads, and starts a
 * payment through AliSdkPAYDecorator with the params XxConnectSDK holds. inital must run before
 * either.
 */
package com.zennolio.gamesdk;

import android.app.Activity;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.gamesdk.base.XxAppInfo;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.statistics.util.ToastUtils;
import com.zennolio.gamesdk.third.AliSdkPAYDecorator;
import com.zennolio.gamesdk.third.XXPayCallback;
import com.zennolio.gamesdk.utils.Constants;

/**
 * Keeps the app info in XxBaseInfo and starts the Xinxin pay.
 */
public class ControlCenter {
	private static ControlCenter mInstance;

	public static ControlCenter getInstance() {
		if (mInstance == null) {
			mInstance = new ControlCenter();
		}
		return mInstance;
	}

	public void inital(XxAppInfo info) {
		// Kept in a static field for the life of the process; XXSDK.getContext returns it.
		XxBaseInfo.gContext = info.getCtx();
		XxBaseInfo.gAppId = info.getAppId();
		XxBaseInfo.gAppKey = info.getAppKey();
		XxBaseInfo.gChannelId = info.getChannelId();
		XxBaseInfo.isYsdk = info.isYsdk();
	}

	/**
	 * Pays the params XxConnectSDK holds; a failure to get the pay order is reported as code 11.
	 */
	public void pay(final Activity activity) {
		// Both static flags are reset before the pay call, so values left by a previous payment
		// are gone when this one starts.
		Constants.ISPAYCALLBACK = false;
		Constants.XXPAYDIALOGSHOWING = true;
		new AliSdkPAYDecorator(new XXPayCallback() {
			@Override
			public void payGetOrderInfoFailCallback(String msg) {
				ToastUtils.toastShow(activity, msg);
				// Goes through XXSDK, so its listener must already be set.
				XXSDK.getInstance().onResult(11, msg);
			}
		}).pay(activity, XxConnectSDK.getInstance().getPayParams());
	}
}
