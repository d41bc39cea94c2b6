/*
 * Starts loading one interstitial as soon as it is constructed, with an AdMobListener that holds
 * this loader.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one AdMob interstitial; AdMobListener shows it once it is received and loaded.
 */
final class AdMobLoader {

	InterstitialAd interstitial;

	AdMobLoader(Activity activity) {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdListener(new AdMobListener(this));
		interstitial.loadAd();
	}

	static void logAdStatus(AdMobLoader loader, String status) {
		Log.d("AdMobLoader", "Interstitial " + status);
		// Only the exact status Received is tracked as received; every other status, null
		// included, is tracked as failed.
		if ("Received".equals(status)) {
			Analytics.trackAdReceived();
		} else {
			Analytics.trackAdFailed();
		}
	}
}
