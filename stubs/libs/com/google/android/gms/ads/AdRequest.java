/*
 * Stand-in for Google Mobile Ads' AdRequest, which Maven Central does not serve.
 * Only the members the app calls; it carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
