/*
 * The field keeps its underscore because Gson matches the JSON key pay_do by name.
 */
package com.zennolio.gamesdk.net.model;

/** do=wx_switch answer: which WeChat pay way to use. */
public class PayType {
	private String pay_do;

	public String getPay_do() {
		return pay_do;
	}
}
