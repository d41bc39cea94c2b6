/*
 * Subclasses supply shouldShow, a show that returns whether the ad appeared over the activity, and
 * dismiss.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;

/**
 * Base of a full-screen ad that a network may show over an activity.
 */
public abstract class AdNetworkInterstitial {
	protected abstract void dismiss();

	protected abstract boolean shouldShow();

	protected abstract boolean show(Activity activity);
}
