/*
 * One method for success and one for error, each given a code and a message.
 */
package com.zennolio.gamesdk.callback;

/**
 * Result of the real-name check.
 */
public interface AuthenticationCallBack {
	void realNameAuthenticatSucc(int code, String msg);

	void realNameAuthenticatError(int code, String msg);
}
