/*
 * Handles the toggle like AnalyticsPrefChangeListener but passes no opt-out flag on; between the
 * Disabled and Enabled events it only reads the shared PlaceholderToken. newValue must be a
 * Boolean.
 */
package com.mivorio.dev162819.app404020;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class AnalyticsPrefChangeListenerStub implements Preference.OnPreferenceChangeListener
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
		PlaceholderToken stub = PlaceholderTokenHolder.instance;
		if(optOut == false)
		{
			Analytics.trackAdEvent("Analytics", "Enabled in Prefs");
		}
		return true;
	}

}
