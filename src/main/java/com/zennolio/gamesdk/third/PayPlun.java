/*
 * Its pay does nothing, so a subclass that keeps it starts no payment.
 */
package com.zennolio.gamesdk.third;

import android.app.Activity;

import com.zennolio.game.sdk.XXPayParams;

/**
 * A pay way; each one overrides pay.
 */
public class PayPlun {

	public void pay(Activity activity, XXPayParams params) {
	}
}
