// Stand-in for the ad SDK: the real one is served, but its interstitial needs an ad unit id that
// this app doesn't name, and it would reach the live ad service. This is the ad listener.
package com.google.android.gms.ads;

/**
 * Told when an ad is received, onAdLoaded(), or fails, onAdFailedToLoad(int).
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
