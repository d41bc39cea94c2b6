/*
 * Mirrors an opt-out flag into the enable_analytics preference, using the context stored on the
 * owning AnalyticsTracker. With a null context nothing is written.
 */
package com.mivorio.dev162819.app404020;

import com.google.analytics.tracking.android.as;

final class OptOutListener implements as
{
	
	final AnalyticsTracker owner;
	
	OptOutListener(AnalyticsTracker owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void a(boolean isTrackerDisabled)
	{
		boolean analyticsEnabled = !isTrackerDisabled;
        Analytics.setAnalyticsEnabled(owner.appContext, analyticsEnabled);
	}

}
