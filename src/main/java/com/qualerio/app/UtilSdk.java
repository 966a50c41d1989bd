/*
 * Static helpers for the game layer: opening URLs, writing the clipboard, reporting device, signal
 * and battery data as JSON, Wi-Fi state and process memory. openUrl and setClipboard post their
 * work to the UI thread of the Cocos2d-x activity; the query methods run on the caller's thread.
 * getDeviceInfo also sets a static flag that isLuaInit returns, so that flag turns true only once
 * device info has been requested.
 */
package com.qualerio.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.qualerio.AppActivity;
import com.qualerio.userSdk.MonitorPowerSignal;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

public class UtilSdk {

	private static final String TAG = "[Utils]";
	/**
	 * Set only in getDeviceInfo and never reset. It is written before the try, so it is true even
	 * when that method returns null.
	 */
	private static boolean bLuaInit = false;

	public static void openUrl(final String uri) {
		Log.d(TAG, "openUrl:" + uri);
		// startActivity runs on the UI thread, and the uri is captured as final for the Runnable.
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(uri));
				Cocos2dxHelper.getActivity().startActivity(i);
			}
		});
	}

	/**
	 * Builds JSON with deviceId, versionRelease, model, versionCode, versionName and
	 * isShowOtherInfo. The id comes from telephony, then the Wi-Fi MAC, then ANDROID_ID. Any
	 * exception after the telephony lookup makes it return null.
	 */
	public static String getDeviceInfo() {
	    bLuaInit = true;

		try {
			JSONObject jsonObject = new JSONObject();
			Activity activity = Cocos2dxHelper.getActivity();

			TelephonyManager tm = (TelephonyManager) activity.getSystemService(
					Context.TELEPHONY_SERVICE);
			String szImei = null;
			try {
				szImei = tm.getDeviceId();
			} catch (SecurityException e) {
				// Android 10 and later, or no phone-state permission: the fallbacks below give the id.
			}

			if(TextUtils.isEmpty(szImei)) {
				WifiManager wifiMgr = (WifiManager)activity.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
				szImei = wifiInfo.getMacAddress();
			}  
			// Android 6 and later hide the MAC and give every app this placeholder.
			if (TextUtils.isEmpty(szImei) || "02:00:00:00:00:00".equals(szImei)) {
				szImei = Settings.Secure.getString(activity.getContentResolver(),
						Settings.Secure.ANDROID_ID);
			}

			// 获取设备id
			jsonObject.put("deviceId", szImei);
			// 获取设备版本
			jsonObject.put("versionRelease", Build.VERSION.RELEASE);
			// 获取设备型号
			jsonObject.put("model", Build.MODEL);

			// 获取应用版本
			PackageInfo pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			jsonObject.put("versionCode", pi.versionCode);
			jsonObject.put("versionName", pi.versionName); 
			
			jsonObject.put("isShowOtherInfo", 1);


			return jsonObject.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getOtherInfo() {
		try {
			JSONObject jsonObject = new JSONObject();

			// 获取信号值 和 电池电量百分比
			jsonObject.put("signal", MonitorPowerSignal.getSignal());
			jsonObject.put("power", MonitorPowerSignal.getPower());

			return jsonObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On failure this returns an empty string rather than null, unlike getDeviceInfo.
		return "";
	}

	public static void setClipboard(final String text) {
		Log.d(TAG, "setClipboard:" + text);
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ClipboardManager clipboard = (ClipboardManager) Cocos2dxHelper.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				// The same text serves as both the clip's label and its content.
				ClipData clip = ClipData.newPlainText(text, text);
				clipboard.setPrimaryClip(clip);
			}
		});
	}

	public static int getWifiState() {
		WifiManager wifiManager = (WifiManager) Cocos2dxActivity.getContext().getSystemService(Context.WIFI_SERVICE);
		// Returns one of WifiManager's WIFI_STATE_* values, or 0 when the service is unavailable.
		return wifiManager != null ? wifiManager.getWifiState() : 0;
	}

	/**
	 * Requires the current Cocos2d-x activity to be an AppActivity; otherwise the cast throws.
	 */
	public static void hideKingKong() {
		((AppActivity) Cocos2dxHelper.getActivity()).setFullScreen();
	}
	
	/**
	 * Reports this process's total private dirty memory in kilobytes, the same measure as
	 * AppActivity.doGetMemeryInfo.
	 */
	public static float getMemeryInfo() {
		ActivityManager am = (ActivityManager) Cocos2dxActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
		int pid = android.os.Process.myPid();
		return am.getProcessMemoryInfo(new int[] { pid })[0].getTotalPrivateDirty();
	}
	
	public static boolean isLuaInit(){
	    return bLuaInit;
	}
}
