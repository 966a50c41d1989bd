/*
 * Stand-in for the analytics SDK (analytics services are not rebuilt): each report is logged.
 */
package com.zennolio.logreport;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

/**
 * Each report call only writes one line to the Android log under LogReport; nothing is sent or
 * stored.
 */
public class LogReportUtils {
	private static final String TAG = "LogReport";
	private static LogReportUtils mInstance;

	public static LogReportUtils getDefault() {
		if (mInstance == null) {
			mInstance = new LogReportUtils();
		}
		return mInstance;
	}

	public void initLogReport(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "init " + activity.getClass().getSimpleName());
	}

	public void onPauseReport() {
		Log.i(TAG, "pause");
	}

	public void onResumeReport() {
		Log.i(TAG, "resume");
	}

	public void onNewIntentReport(Intent intent) {
		Log.i(TAG, "newIntent " + intent);
	}

	public void onStopReport() {
		Log.i(TAG, "stop");
	}

	public void onDestroyReport() {
		Log.i(TAG, "destroy");
	}

	public void onRestartReport() {
		Log.i(TAG, "restart");
	}

	public void onConfigurationChangedReport(Configuration newConfig) {
		Log.i(TAG, "configurationChanged " + newConfig.orientation);
	}

	public void onSaveInstanceStateReport(Bundle outState) {
		Log.i(TAG, "saveInstanceState");
	}
}
