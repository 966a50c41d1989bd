/*
 * Relays results to one registered XXSDKListener and remembers the last signed-in user for later
 * getUser calls. The listener must be set with setSDKListener before onResult or onAuthResult
 * runs, because both call it directly.
 */
package com.zennolio.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.zennolio.game.sdk.plugin.XinxinUser;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

/**
 * Passes results to the listener and keeps the signed-in user. The lifecycle hooks have nothing
 * to do for these channels.
 */
public class XXSDK {
	private static XXSDK mInstance;
	private XXSDKListener mListener;
	private XxUser mUser;

	/**
	 * Created on the first call and kept for the life of the process.
	 */
	public static XXSDK getInstance() {
		if (mInstance == null) {
			mInstance = new XXSDK();
		}
		return mInstance;
	}

	public void setSDKListener(XXSDKListener listener) {
		mListener = listener;
	}

	public void onResult(int code, String msg) {
		mListener.onResult(code, msg);
	}

	public void onAuthResult(XxUser user) {
		// The user is stored before the listener runs, so a listener that calls getUser inside
		// onAuthResult already sees the new user.
		mUser = user;
		mListener.onAuthResult(user);
	}

	public XxUser getUser() {
		return mUser;
	}

	public void setUserNull() {
		mUser = null;
	}

	public Context getContext() {
		// Returns the context ControlCenter.inital stored, so it is null until that has run.
		return XxBaseInfo.gContext;
	}

	/**
	 * Third-party channels only.
	 */
	public void init(Activity activity) {
		XinxinUser.getInstance().init(activity);
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onStart() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onNewIntent(Intent newIntent) {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onRestart() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onWindowFocusChanged(boolean hasFocus) {
	}
}
