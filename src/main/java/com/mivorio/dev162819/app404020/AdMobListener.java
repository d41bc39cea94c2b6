/*
 * Forwards AdMob load results for one AdMobLoader: each result is logged through
 * AdMobLoader.logAdStatus, and a loaded interstitial is shown at once.
 */
package com.mivorio.dev162819.app404020;

import com.google.android.gms.ads.AdListener;

final class AdMobListener extends AdListener
{
	final AdMobLoader adHolder;

    AdMobListener(final AdMobLoader adHolder)
	{
		this.adHolder = adHolder;
	}

	@Override
	public final void onAdLoaded()
	{
		// Received
		AdMobLoader.logAdStatus(adHolder, "Received");
        // Shows only when the holder has an interstitial that reports isLoaded.
        if (adHolder.interstitial != null)
		{
			if(adHolder.interstitial.isLoaded() == true)
			{
				adHolder.interstitial.show();
			}
		}

	}

	@Override
	public final void onAdFailedToLoad(int errorCode)
	{
		// Failed
		AdMobLoader.logAdStatus(adHolder, "Failed");
	}
	
}
