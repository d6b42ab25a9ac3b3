/*
 * Stand-in for the Flurry analytics agent, which Maven Central does not serve.
 * Nothing is recorded or sent.
 */
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEvent(String eventId) {
	}

	public static void onEndSession(Context context) {
	}
}
