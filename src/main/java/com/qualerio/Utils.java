package com.qualerio;

import android.app.Activity;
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

import com.qualerio.userSdk.MonitorPowerSignal;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;

/**
 * Static helpers called from the game. Anything that touches the UI is posted to the UI thread.
 */
public class Utils {

	private static final String TAG = "[Utils]";
	/**
	 * Holds the last text read by getClipboard. It stays empty until a read finds text.
	 */
	private static String clipboardTxt = "";

	public static void openUrl(final String uri) {
		Log.d(TAG, "openUrl:" + uri);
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
	 * Returns a JSON string, or null if a step after the telephony id throws. The device id comes
	 * from the telephony id, then the Wi-Fi MAC, then ANDROID_ID. Each fallback is tried only when
	 * the previous result is refused, null or empty, or the MAC is the placeholder.
	 */
	public static String getDeviceInfo() {
		try {
			JSONObject jsonObject = new JSONObject();
			Activity activity = Cocos2dxHelper.getActivity();

			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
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
				szImei = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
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
		// This returns an empty string on failure, while getDeviceInfo returns null.
		return "";
	}

	public static void setClipboard(final String text) {
		Log.d(TAG, "setClipboard:" + text);
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ClipboardManager clipboard = (ClipboardManager) Cocos2dxHelper.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				// The copied text serves as both the clip label and its content.
				ClipData clip = ClipData.newPlainText(text, text);
				clipboard.setPrimaryClip(clip);
			}
		});
	}

	// 在UI线程读取粘贴板，返回上一次读到的内容
	public static String getClipboard() {
		// The runnable runs later, so this returns the text from an earlier call. The first call
		// returns an empty string even when the clipboard holds text.
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ClipboardManager clipboard = (ClipboardManager)Cocos2dxHelper.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clipData = clipboard.getPrimaryClip();
				if(clipData != null) {
					// Only the first item of the clip is read.
					ClipData.Item textItem = clipData.getItemAt(0);
					if(textItem != null && textItem.getText() != null) {
						clipboardTxt = textItem.getText().toString();
					}
				}
			}
		});
		return clipboardTxt;
	}

	public static int getWifiState() {
		WifiManager wifiManager = (WifiManager) Cocos2dxActivity.getContext().getSystemService(Context.WIFI_SERVICE);
		// 0 equals WIFI_STATE_DISABLING, so a missing service returns the same value as that
		// state.
		return wifiManager != null ? wifiManager.getWifiState() : 0;
	}
}
