/*
 * Stand-in for Google Mobile Ads' AdListener, which Maven Central does not serve.
 */
package com.google.android.gms.ads;

/**
 * Has no onAdFailedToLoad.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
