/*
 * Stand-in for Google Mobile Ads' full-screen ad, which Maven Central does not serve.
 * No ad is fetched or shown: loadAd reports onAdLoaded, and show reports onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored; the real loadAd requires it.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
		if (adListener != null)
			adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		if (adListener != null)
			adListener.onAdClosed();
	}
}
