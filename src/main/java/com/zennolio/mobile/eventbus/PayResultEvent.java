/*
 * Immutable code and message pair; pay-screen results arrive as codes 10, 33 and 11 for success,
 * cancel and fail.
 */
package com.zennolio.mobile.eventbus;

/**
 * Posted on the EventBus with a payment's result.
 */
public class PayResultEvent {
	private final int code;
	private final String msg;

	public PayResultEvent(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
