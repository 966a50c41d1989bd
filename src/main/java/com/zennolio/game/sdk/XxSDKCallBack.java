/*
 * Lets the game receive login, pay, exit, logout, init and extension results; each method takes a
 * single value and returns nothing.
 */
package com.zennolio.game.sdk;

import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.net.model.ExtensionBean;

/**
 * The game's callback for SDK results.
 */
public interface XxSDKCallBack {
	void onLoginResult(XxUser user);

	void onPayResult(int code);

	void onExitResult(boolean exit);

	void onLogoutResult(int code);

	void onInitResult(int code);

	void onExtension(ExtensionBean extensionBean);
}
