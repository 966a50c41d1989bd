/*
 * Receives the server's message when a pay order's info cannot be fetched.
 */
package com.zennolio.gamesdk.third;

public interface XXPayCallback {
	void payGetOrderInfoFailCallback(String msg);
}
