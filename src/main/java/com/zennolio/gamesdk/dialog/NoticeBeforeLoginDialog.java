/*
 * Shows a web page that fills the whole dialog, its address taken from the tag.
 */
package com.zennolio.gamesdk.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The notice shown before sign-in. show(fm, url) passes the notice URL as the tag.
 */
public class NoticeBeforeLoginDialog extends DialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A new WebView is built on every onCreateView, so a recreated dialog reloads the page
		// from its tag.
		WebView webView = new WebView(getActivity());
		webView.loadUrl(getTag());
		return webView;
	}
}
