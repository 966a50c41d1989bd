/*
 * Gives the game one singleton facade whose calls each forward, unchanged, to the XxConnectSDK
 * singleton, so the game's activity must pass every lifecycle callback here for the SDK to see it.
 * submitExtendData is the exception: it builds a URL-encoded form from an XXUserExtraData and
 * posts it itself on a new thread. setScreenOrientation only stores the value in XxBaseInfo for
 * later readers.
 */
package com.zennolio.gamesdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXUserExtraData;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.gamesdk.net.net.HttpUtility;
import com.zennolio.gamesdk.net.service.BaseService;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The game's entry to the SDK: hands each call on to XxConnectSDK.
 */
public class XxAPI {
	/**
	 * Created lazily on the first getInstance call and never replaced.
	 */
	private static XxAPI mInstance;

	public static XxAPI getInstance() {
		if (mInstance == null) {
			mInstance = new XxAPI();
		}
		return mInstance;
	}

	public void initSDK(Activity activity, Bundle savedInstanceState, XxSDKCallBack callBack) {
		XxConnectSDK.getInstance().initSDK(activity, savedInstanceState, callBack);
	}

	public void setScreenOrientation(int orientation) {
		// No check of the value; whatever int is given overwrites the previous one.
		XxBaseInfo.screenOrientation = orientation;
	}

	public void login(Activity activity) {
		XxConnectSDK.getInstance().sdkLogin(activity);
	}

	public void logout(Activity activity) {
		XxConnectSDK.getInstance().sdkLogout(activity);
	}

	public void pay(Activity activity, XXPayParams params) {
		XxConnectSDK.getInstance().sdkPay(activity, params);
	}

	/**
	 * Posts the role data as a form to SUBMIT_DATA on a new thread; the answer is ignored.
	 */
	public void submitExtendData(Activity activity, final XXUserExtraData data) {
		// The fields of data are read inside run, on the new thread, so the caller should not
		// change data after this call or the form may mix old and new values.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Key order here fixes the form order; ints go as decimal text and unset Strings
				// as empty values, for example an unset guildName gives guildName= in the body.
				String form = param("dataType", data.getDataType())
						+ "&" + param("serverID", data.getServerID())
						+ "&" + param("serverName", data.getServerName())
						+ "&" + param("roleName", data.getRoleName())
						+ "&" + param("roleLevel", data.getRoleLevel())
						+ "&" + param("roleID", data.getRoleID())
						+ "&" + param("moneyNum", data.getMoneyNum())
						+ "&" + param("roleCreateTime", data.getRoleCreateTime())
						+ "&" + param("guildId", data.getGuildId())
						+ "&" + param("guildName", data.getGuildName())
						+ "&" + param("guildLevel", data.getGuildLevel())
						+ "&" + param("guildLeader", data.getGuildLeader())
						+ "&" + param("power", data.getPower())
						+ "&" + param("professionid", data.getProfessionid())
						+ "&" + param("profession", data.getProfession())
						+ "&" + param("gender", data.getGender())
						+ "&" + param("professionroleid", data.getProfessionroleid())
						+ "&" + param("professionrolename", data.getProfessionrolename())
						+ "&" + param("vip", data.getVip())
						+ "&" + param("guildroleid", data.getGuildroleid())
						+ "&" + param("guildrolename", data.getGuildrolename());
				Log.i("xinxin", "submitExtendData : " + form);
				SystemService.getInstance().callHttpRequestAndResponse(BaseService.SUBMIT_DATA, "utf8",
						form, HttpUtility.HttpMethod.POST);
			}
		}).start();
	}

	/**
	 * key=value with the value URL-encoded as UTF-8; null is sent empty.
	 */
	private static String param(String key, Object value) {
		try {
			// URLEncoder turns spaces into + and other unsafe bytes into %XX, so "Lv 10" becomes
			// key=Lv+10.
			return key + "=" + (value == null ? "" : URLEncoder.encode(value.toString(), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this is not expected to be
			// reached.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * This and every lifecycle method below forward their arguments unchanged, so the game must
	 * call each from the matching Activity callback.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		XxConnectSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		XxConnectSDK.getInstance().onConfigurationChanged(newConfig);
	}

	public void onStart() {
		XxConnectSDK.getInstance().onStart();
	}

	public void onRestart() {
		XxConnectSDK.getInstance().onRestart();
	}

	public void onResume() {
		XxConnectSDK.getInstance().onResume();
	}

	public void onPause() {
		XxConnectSDK.getInstance().onPause();
	}

	public void onStop() {
		XxConnectSDK.getInstance().onStop();
	}

	public void onDestroy() {
		XxConnectSDK.getInstance().onDestroy();
	}

	public void onNewIntent(Intent intent) {
		XxConnectSDK.getInstance().onNewIntent(intent);
	}

	public void onSaveInstanceState(Bundle outState) {
		XxConnectSDK.getInstance().onSaveInstanceState(outState);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		XxConnectSDK.getInstance().onWindowFocusChanged(hasFocus);
	}
}
