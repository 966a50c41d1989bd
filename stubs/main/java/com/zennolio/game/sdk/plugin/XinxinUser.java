/*
 * Stand-in for the third-party channel's sign-in SDK (sign-in services are not rebuilt): signs
 * this device in as a guest and reports init, logout and exit through XXSDK.
 */
package com.zennolio.game.sdk.plugin;

import android.app.Activity;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.statistics.util.Util;

import java.util.UUID;

public class XinxinUser {
	private static XinxinUser mInstance;

	public static XinxinUser getInstance() {
		if (mInstance == null) {
			mInstance = new XinxinUser();
		}
		return mInstance;
	}

	public void init(Activity activity) {
		XXSDK.getInstance().onResult(1, "init success");
	}

	public void login() {
		String token = UUID.randomUUID().toString();
		XxUser user = new XxUser();
		user.setUserID(token.hashCode() & Integer.MAX_VALUE);
		user.setSdkUserID(Util.getDeviceParams(XXSDK.getInstance().getContext()));
		user.setUsername("guest");
		user.setToken(token);
		user.setSuc(true);
		XXSDK.getInstance().onAuthResult(user);
	}

	public void logout() {
		XXSDK.getInstance().onResult(8, "logout success");
	}

	public void exit() {
		XXSDK.getInstance().onResult(34, "exit success");
	}

	public boolean isSupport(String method) {
		return false;
	}
}
