/*
 * Gson fills state; an answer without it leaves 0.
 */
package com.zennolio.gamesdk.net.model;

/** do=accountUp answer. */
public class ChackAccountUpgradeBean {
	private int state;

	public int getState() {
		return state;
	}
}
