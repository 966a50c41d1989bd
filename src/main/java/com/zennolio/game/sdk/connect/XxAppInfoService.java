/*
 * Runs one POST on its own thread; on any failure it only logs, so callers never get an error and
 * the ids already held stay in place.
 */
package com.zennolio.game.sdk.connect;

import android.app.Activity;
import android.util.Log;

import com.zennolio.gamesdk.net.service.BaseService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

import org.json.JSONObject;

/**
 * Asks the account server for this game's WeChat and QQ app ids.
 */
public class XxAppInfoService extends BaseService {
	private final Activity mActivity;

	public XxAppInfoService(Activity activity) {
		mActivity = activity;
	}

	/** Returns at once; the ids land in XxBaseInfo.gWXAppId / gQQAppId when the answer comes. */
	public void getAppInfoThread() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				getAppInfo();
			}
		}, "XxAppInfoService").start();
	}

	private void getAppInfo() {
		// Needs XxBaseInfo.gAppId set first, since it goes straight into the request body.
		String result = callHttpRequestAndResponse(BASE_ACCOUNT_URL, "utf8",
				"do=appinfo&appid=" + XxBaseInfo.gAppId, HttpMethod.POST);
		if (result == null) {
			Log.e("xinxin", "appinfo: no answer for " + mActivity.getClass().getSimpleName());
			return;
		}
		try {
			JSONObject o = new JSONObject(result);
			// A missing ret reads as -1, so an answer without it is treated as a failure.
			if (o.optInt("ret", -1) != 0) {
				Log.e("xinxin", "appinfo: " + result);
				return;
			}
			// The current value is the fallback, so a key absent from the answer keeps the id
			// already held.
			XxBaseInfo.gWXAppId = o.optString("wxappid", XxBaseInfo.gWXAppId);
			XxBaseInfo.gQQAppId = o.optString("qqappid", XxBaseInfo.gQQAppId);
			Log.i("xinxin", "appinfo: wxappid " + XxBaseInfo.gWXAppId + ", qqappid " + XxBaseInfo.gQQAppId);
		} catch (Exception e) {
			Log.e("xinxin", "appinfo: bad answer " + result);
		}
	}
}
