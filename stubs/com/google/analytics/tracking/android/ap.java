// Stand-in for the analytics library, which can't be had here: the app-wide analytics instance.
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Hands out trackers and holds the app's opt-out.
 */
public final class ap {

	private static ap instance;

	boolean optedOut;

	public static synchronized ap a(Context context) {
		if (instance == null) {
			instance = new ap();
		}
		return instance;
	}

	public bn a(String trackingId) {
		return new bn(this, trackingId);
	}

	/**
	 * Answers the listener with the current opt-out.
	 */
	public void a(as listener) {
		listener.a(optedOut);
	}

	public void b(boolean optOut) {
		optedOut = optOut;
	}
}
