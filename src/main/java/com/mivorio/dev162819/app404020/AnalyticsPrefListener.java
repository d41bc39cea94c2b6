/*
 * Keeps the stored enable_analytics preference and its checkbox in step with the opt-out flag
 * passed to a.
 */
package com.mivorio.dev162819.app404020;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

import com.google.analytics.tracking.android.as;

final class AnalyticsPrefListener implements as
{
	
	final SharedPreferences preferences;
	final CheckBoxPreference analyticsCheckBox;

    AnalyticsPrefListener(SharedPreferences preferences, CheckBoxPreference analyticsCheckBox)
    {
        this.preferences = preferences;
        this.analyticsCheckBox = analyticsCheckBox;
    }

	@Override
	public final void a(boolean optedOut) {
		// Stores the inverse of the flag, so optedOut true writes false and unchecks the box.
		// commit writes synchronously before the checkbox is updated.
		boolean isAnalyticsEnabled = !optedOut;
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putBoolean("enable_analytics", isAnalyticsEnabled);
        prefEditor.commit();
        analyticsCheckBox.setChecked(isAnalyticsEnabled);
	}
	
}
