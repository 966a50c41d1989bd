/*
 * Collects form parameters, then sends them with execute and turns the answer into one call on the
 * Callback. The answer is first read as JSON for its ret; only a ret of 0 is parsed again by Gson
 * into the callback's class, and every failure, from sending to parsing, ends in onError. An
 * optional loading dialog is shown before sending and closed on every outcome.
 */
package com.zennolio.gamesdk.net.http;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.zennolio.gamesdk.okhttp3.OkHttpManger;
import com.zennolio.gamesdk.okhttp3.XinxinCallBack;
import com.zennolio.gamesdk.widget.XxLoadingDialog;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One form POST: the parameters go URL-encoded (UTF-8) in insertion order through OkHttpManger,
 * and the answer comes back to the Callback on the main thread.
 */
public class PostFormBuilder {
	/** ret given to onError when the answer is not the expected JSON. */
	public static final int PARSE_ERROR = -1;
	/**
	 * One Gson instance is shared by all builders.
	 */
	private static final Gson GSON = new Gson();

	private String url;
	/**
	 * A repeated key overwrites its value but keeps its first position, so adding a=1, b=2, then
	 * a=3 sends a=3&b=2.
	 */
	private final Map<String, String> params = new LinkedHashMap<String, String>();
	private boolean showDialog;
	private Activity activity;

	/**
	 * Package-private, so builders are made through XxHttpUtils.
	 */
	PostFormBuilder(String url) {
		this.url = url;
	}

	public PostFormBuilder url(String url) {
		this.url = url;
		return this;
	}

	public PostFormBuilder addDo(String value) {
		return addParams("do", value);
	}

	/** A null value is sent empty. */
	public PostFormBuilder addParams(String key, String value) {
		params.put(key, value == null ? "" : value);
		return this;
	}

	/** Shows a loading dialog on activity from execute() until the answer comes. */
	public PostFormBuilder isShowprogressDia(boolean show, Activity activity) {
		this.showDialog = show;
		this.activity = activity;
		return this;
	}

	public PostFormBuilder build() {
		return this;
	}

	public <T> void execute(final Callback<T> callback) {
		// Decided once and captured, so a later isShowprogressDia call cannot make a response
		// close a dialog this request never opened.
		final boolean dialog = showDialog && activity != null;
		if (dialog) {
			XxLoadingDialog.showDialogForLoading(activity, "加载中...", true);
		}
		try {
			OkHttpManger.getInstance().postAsynBackString(url, OkHttpManger.PostMethod, form(),
					new XinxinCallBack() {
						@Override
						public void onResponse(String result) {
							if (dialog) {
								XxLoadingDialog.cancelDialogForLoading();
							}
							deliver(result, callback);
						}

						@Override
						public void onFail(Exception e) {
							// handled by onFail(Exception, int)
						}

						@Override
						public void onFail(Exception e, int code) {
							if (dialog) {
								XxLoadingDialog.cancelDialogForLoading();
							}
							Log.e("xinxin", "POST " + url + " failed, code " + code + ": " + e.getMessage());
							callback.onError(code, e.getMessage());
						}
					});
		} catch (Exception e) {
			// Building the form or handing the request over failed, so no answer will come; the
			// dialog is closed here instead.
			if (dialog) {
				XxLoadingDialog.cancelDialogForLoading();
			}
			Log.e("xinxin", "POST " + url + " not sent: " + e);
			callback.onError(PARSE_ERROR, e.getMessage());
		}
	}

	private <T> void deliver(String json, Callback<T> callback) {
		int ret;
		String msg = null;
		T data = null;
		try {
			JSONObject o = new JSONObject(json);
			// An answer without ret counts as a parse error (-1), so valid JSON lacking it still
			// goes to onError.
			ret = o.optInt("ret", PARSE_ERROR);
			if (ret == 0) {
				// The whole answer, not a sub-object, is mapped onto the class; if that mapping
				// throws, the catch turns it into a parse error.
				data = GSON.fromJson(json, callback.clazz);
			} else {
				// optString gives "" when msg is missing, so onError then receives an empty
				// message.
				msg = o.optString("msg");
			}
		} catch (Exception e) {
			Log.e("xinxin", "bad answer from " + url + ": " + json);
			ret = PARSE_ERROR;
			msg = "数据解析异常";
		}
		if (ret == 0) {
			callback.onNext(data);
		} else {
			callback.onError(ret, msg);
		}
	}

	private String form() throws java.io.UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		return sb.toString();
	}
}
