/*
 * An interstitial network that never shows and whose dismiss does nothing.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;

public final class NullInterstitialNetwork extends AdNetworkInterstitial
{

	@Override
	protected final void dismiss() {
		
	}

	@Override
	protected final boolean shouldShow() {
		return false;
	}

	@Override
	protected final boolean show(Activity activity) {
		return false;
	}
	
}
