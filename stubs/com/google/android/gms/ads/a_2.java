// Stand-in for the ad SDK, which can't be had here: the ad listener.
package com.google.android.gms.ads;

/**
 * Told when an ad is received, a(), or fails, a(int).
 */
public abstract class a_2 {
	public void a() {
	}

	public void a(int errorCode) {
	}
}
