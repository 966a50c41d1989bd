/*
 * Gson sets orderString from the answer; it stays null when the key is missing.
 */
package com.zennolio.gamesdk.net.model;

/** do=alipay_aop answer: the order string handed to Alipay. */
public class AliPayParams {
	private String orderString;

	public String getOrderString() {
		return orderString;
	}
}
