/*
 * Gson leaves show at 0 when the answer lacks it, which is not 1.
 */
package com.zennolio.gamesdk.net.model;

/** do=news answer: show 1 means show the notice page at url. */
public class ShowPopImgData {
	private int show;
	private String url;

	public int getShow() {
		return show;
	}

	public String getUrl() {
		return url;
	}
}
