/*
 * Stand-in for Google Mobile Ads' banner view, which Maven Central does not serve.
 * No ad is fetched or drawn: loadAd reports onAdLoaded at once, and the view shows only its
 * layout background.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		// This runs before loadAd returns.
		if (adListener != null)
			adListener.onAdLoaded();
	}
}
