/*
 * setupAds registers the activity with AdFallbackManager, restarts the shared fallback chain in
 * the given layout, and optionally starts an interstitial load. Resume and destroy reach
 * AdFallbackManager; the other hooks do nothing.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Takes each screen's lifecycle for its ads. Calls that have nothing to forward to in this build
 * are empty hooks.
 */
final class AdManager {

	private static final AdFallbackManager fallbackManager = new AdFallbackManager();

	static void setupAds(Activity activity, LinearLayout layout, AdPosition position, boolean interstitial) {
		AdFallbackManager.onActivityCreate(activity);
		// fallbackManager is static and shared by every screen, so its index must be reset before
		// the next fallback is shown.
		fallbackManager.resetFallbackIndex();
		fallbackManager.showNextFallback(layout);
		if (interstitial) {
			new AdMobLoader(activity);
		}
	}

	static void onActivityStarted(Activity activity) {
	}

	static void onActivityResumed(Activity activity) {
		AdFallbackManager.onActivityResume(activity);
	}

	static void onActivityPaused(Activity activity) {
	}

	static void onActivityDestroyed(Activity activity) {
		AdFallbackManager.onActivityStop(activity);
	}

	static void onActivityBackPressed(Activity activity) {
	}

	static void pause() {
	}

	static void stop() {
	}
}
