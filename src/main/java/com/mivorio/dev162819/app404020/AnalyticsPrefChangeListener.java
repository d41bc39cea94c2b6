/*
 * Turns the checkbox value, which must be a Boolean, into an opt-out flag for AnalyticsTracker.
 * The Disabled event is tracked before setOptOut and the Enabled event after it, and returning
 * true accepts the change.
 */
package com.mivorio.dev162819.app404020;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class AnalyticsPrefChangeListener implements Preference.OnPreferenceChangeListener
{
		
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean newValueBool = (Boolean)newValue;
		boolean optOut = !newValueBool;
		if(optOut == true)
		{
			Analytics.trackAdEvent("Analytics", "Disabled in Prefs");
			v.a().c();
		}
		AnalyticsTracker.getInstance().setOptOut(optOut);
		if(optOut == false)
		{
			Analytics.trackAdEvent("Analytics", "Enabled in Prefs");
		}
		return true;
	}

}
