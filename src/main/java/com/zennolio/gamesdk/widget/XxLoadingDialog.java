/*
 * Show reuses the held dialog, updating message and cancelable; cancel dismisses it and drops it
 * so the next show builds a new one.
 */
package com.zennolio.gamesdk.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog of the SDK.
 */
public class XxLoadingDialog {
	private static ProgressDialog mLoadingDialog;

	public static void showDialogForLoading(Activity activity, String msg, boolean cancelable) {
		// An existing dialog is reused even when another activity is passed.
		if (mLoadingDialog == null) {
			mLoadingDialog = new ProgressDialog(activity);
		}
		mLoadingDialog.setMessage(msg);
		mLoadingDialog.setCancelable(cancelable);
		mLoadingDialog.show();
	}

	public static void cancelDialogForLoading() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
		mLoadingDialog = null;
	}
}
