/*
 * Base for request results, carrying the class the answer is parsed into.
 */
package com.zennolio.gamesdk.net.http;

/**
 * Result of an XxHttpUtils request, delivered on the main thread: onNext with the answer parsed
 * into the given class when its ret is 0, else onError.
 */
public abstract class Callback<T> {
	/**
	 * Package-private so PostFormBuilder can hand it to Gson when ret is 0.
	 */
	final Class<T> clazz;

	public Callback(Class<T> clazz) {
		this.clazz = clazz;
	}

	protected abstract void onNext(T t);

	protected abstract void onError(int ret, String msg);
}
