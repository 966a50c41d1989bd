/*
 * Reports an operation's result string, or a numeric code and message on failure.
 */
package com.zennolio.gamesdk.third;

public interface BaseCallback {
	void onSuccess(String result);

	void onFail(int code, String msg);
}
