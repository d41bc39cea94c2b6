/*
 * Routes analytics calls to up to three back ends chosen by static switches: calls on n when
 * analyticsEnabled, AnalyticsTracker when trackerEnabled, and a read of the shared
 * PlaceholderToken when placeholderTrackerEnabled. initTracking, startActivityTracking and
 * stopActivityTracking fan out to each enabled back end in that fixed order. The user's choice is
 * kept as enable_analytics in the default shared preferences. isAnalyticsEnabled reads it,
 * setAnalyticsEnabled writes it, and setupPreferences shows it as a checkbox.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.google.analytics.tracking.android.n;

public final class Analytics
{
    /**
     * With these values analyticsEnabled is the only back end switched on, so isTrackingEnabled
     * returns true.
     */
    private static boolean analyticsEnabled = true;
    private static boolean trackerEnabled = false;
    private static boolean placeholderTrackerEnabled = false;

    static void initTracking(Context context)
	{
		if (analyticsEnabled == true)
		{
			n.a().a(context);
		}
		if (trackerEnabled == true)
		{
			AnalyticsTracker.getInstance().initialize(context);
		}
		if (placeholderTrackerEnabled == true)
		{
			PlaceholderToken stub = PlaceholderTokenHolder.instance;
		}
	}

    static void startActivityTracking(Activity activity, String name)
	{
		if (analyticsEnabled == true)
		{
			n.a().a(activity);
		}
		if (trackerEnabled == true)
		{
			AnalyticsTracker.getInstance().trackScreen(name);
		}
		if (placeholderTrackerEnabled == true)
		{
			PlaceholderToken stub = PlaceholderTokenHolder.instance;
		}
	}

    static void stopActivityTracking(Activity activity)
	{
		if (analyticsEnabled == true)
		{
			n.a().b(activity);
		}
		if (trackerEnabled == true)
		{
			AnalyticsTracker.getInstance().sendHeartbeat();
		}
		if (placeholderTrackerEnabled == true)
		{
			PlaceholderToken stub = PlaceholderTokenHolder.instance;
		}
	}

    static void trackScreen(String name)
	{
		if (analyticsEnabled == true)
		{
			n.a().b().c(name);
		}
	}

    static void trackEvent(String category, String action)
	{
		if (analyticsEnabled == true)
		{
			n.a().b().a(category, action, null, null);
		}
	}

    /**
     * Needs both trackerEnabled and a tracker that is not in dry-run mode.
     */
    static void trackEventWhenActive(String category, String action)
	{
		if (trackerEnabled == true && AnalyticsTracker.isDryRun() == false)
		{
			AnalyticsTracker.getInstance().trackEvent(category, action, null, null);
		}
	}
	
	/**
	 * Sends one category and action pair to both event paths, then calls resetAnalyticsState. For
	 * example, trackAdClicked sends AdMob and Clicked.
	 */
	static void trackAdEvent(String category, String action)
    {
        trackEvent(category, action);
		trackEventWhenActive(category, action);
		resetAnalyticsState();
	}

	static void trackAdReceived()
    {
		trackAdEvent("AdMob", "Received");
	}

    static void trackAdClicked()
    {
		trackAdEvent("AdMob", "Clicked");
	}

    static void trackAdFailed()
	{
		trackAdEvent("AdMob", "Failed (Nothing Received)");
	}

    /**
     * Defaults to true when the key was never stored, but returns false when there is no context.
     */
    static boolean isAnalyticsEnabled(Context context)
	{
		if (context != null)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null)
			{
				return prefs.getBoolean("enable_analytics", true);
			}
		}
		return false;
	}

    static void setAnalyticsEnabled(Context context, boolean enabled)
	{
		if (context != null)
		{
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null)
			{
                SharedPreferences.Editor prefEditor = prefs.edit();
                prefEditor.putBoolean("enable_analytics", enabled);
                // commit writes synchronously, so a read right after this call sees the new value.
                prefEditor.commit();
			}
		}
	}

    static void setupPreferences(SherlockPreferenceActivity prefActivity)
	{
		// The preferences XML and checkbox are added only when some back end is on. The listener
		// built below is handed to AnalyticsTracker only when trackerEnabled is set.
		if (isTrackingEnabled() == true)
		{
			prefActivity.addPreferencesFromResource(R.xml.analytics_prefs);
			CheckBoxPreference enablePref = (CheckBoxPreference) prefActivity.findPreference("enable_analytics");
			if (enablePref != null)
			{
                SharedPreferences eventPrefs = PreferenceManager.getDefaultSharedPreferences(prefActivity);
                if (eventPrefs != null)
				{
					AnalyticsPrefListener listener = new AnalyticsPrefListener(eventPrefs, enablePref);
					if (trackerEnabled == true)
					{
						AnalyticsTracker.getInstance().setListener(listener);
						enablePref.setOnPreferenceChangeListener(new AnalyticsPrefChangeListener());
					}
					else if (placeholderTrackerEnabled == true)
					{
						PlaceholderToken stub = PlaceholderTokenHolder.instance;
						enablePref.setOnPreferenceChangeListener(new AnalyticsPrefChangeListenerStub());
					}
				}
			}
		}
	}

    static void resetAnalyticsState()
	{
		if (placeholderTrackerEnabled == true)
		{
			PlaceholderToken stub = PlaceholderTokenHolder.instance;
		}
	}

    static boolean isTrackingEnabled()
    {
		return analyticsEnabled || trackerEnabled || placeholderTrackerEnabled;
	}

}
