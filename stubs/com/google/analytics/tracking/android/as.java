// Stand-in for the analytics library, which can't be had here: the opt-out callback.
package com.google.analytics.tracking.android;

/**
 * Told whether the app is opted out of analytics.
 */
public interface as {
	void a(boolean optedOut);
}
