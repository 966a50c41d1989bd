/*
 * A double-checked-locking singleton whose methods each return a new PostFormBuilder preset with
 * one of the server URLs from BaseService.
 */
package com.zennolio.gamesdk.net.http;

import com.zennolio.gamesdk.net.service.BaseService;

/**
 * Starts form POST requests to the SDK servers.
 */
public class XxHttpUtils {
	/**
	 * volatile so no thread sees the instance before its construction is published.
	 */
	private static volatile XxHttpUtils instance;

	public static XxHttpUtils getInstance() {
		if (instance == null) {
			synchronized (XxHttpUtils.class) {
				if (instance == null) {
					instance = new XxHttpUtils();
				}
			}
		}
		return instance;
	}

	/** A request without URL: set it with url(String). */
	public PostFormBuilder post() {
		// A fresh builder each time, so parameters from one request never carry into another.
		return new PostFormBuilder(null);
	}

	public PostFormBuilder postBASE_URL() {
		return new PostFormBuilder(BaseService.BASE_ACCOUNT_URL);
	}

	public PostFormBuilder postDATAS_URL() {
		return new PostFormBuilder(BaseService.BASE_ACCOUNT_URL);
	}

	public PostFormBuilder postURL_ORDER_URL() {
		return new PostFormBuilder(BaseService.ORDER_URL);
	}

	public PostFormBuilder postBASE_PAY_URL() {
		return new PostFormBuilder(BaseService.BASE_PAY_URL);
	}
}
