/*
 * XXSDK calls onAuthResult only after storing the user it passes.
 */
package com.zennolio.game.sdk;

import com.zennolio.game.sdk.verify.XxUser;

/**
 * Receives the results XXSDK hands on.
 */
public interface XXSDKListener {
	void onResult(int code, String msg);

	void onAuthResult(XxUser user);
}
