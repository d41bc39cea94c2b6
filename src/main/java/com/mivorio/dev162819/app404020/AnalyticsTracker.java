/*
 * Wraps a Google Analytics tracker behind two static switches. initialized decides whether
 * initialize builds a tracker and whether events are forwarded, and dryRun suppresses screen views
 * and heartbeats. One shared instance comes from AnalyticsTrackerHolder. initialize must run
 * before the other calls, since each of them does nothing while the tracker fields are null.
 */
package com.mivorio.dev162819.app404020;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.as;
import com.google.analytics.tracking.android.bn;
import com.google.analytics.tracking.android.s;
import com.google.analytics.tracking.android.v;

public final class AnalyticsTracker
{	
	
	private static boolean initialized = false; // Change to true to enable tracker
    private static boolean dryRun = true; // Change to false to work live

    private ap tracker;
	private bn defaultTracker;
	
	Context appContext;
	
	AnalyticsTracker()
	{
		
	}

    public static AnalyticsTracker getInstance()
	{
		return AnalyticsTrackerHolder.instance;
	}
	
	public static boolean isDryRun()
	{
		return dryRun;
	}

	public final void initialize(Context context)
	{
		// hadInit records whether an earlier call stored a context. This way the opt-out listener
		// and the uncaught-exception handler are installed once, on the first call that yields a
		// tracker.
		boolean hadInit = true;
		if(appContext == null)
		{
			hadInit = false;
		}
        if (context != null && initialized == true)
        {
            appContext = context.getApplicationContext();

            tracker = ap.a(context);
            defaultTracker = tracker.a("UA-00000000-0");
            defaultTracker.a(true);
            
            defaultTracker.b("4.2.0"); // App version
        }
        if(hadInit == false && defaultTracker != null)
		{
			setListener(new OptOutListener(this));
			v.a().a(300);
            Thread.UncaughtExceptionHandler standardExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            s errorHandler = new s(defaultTracker, v.a(), standardExceptionHandler, appContext);
            Thread.setDefaultUncaughtExceptionHandler(errorHandler);
        }
	}

	public final void setListener(as listener)
	{
		if (tracker != null)
		{
			tracker.a(listener);
		}
	}

	public final void trackScreen(String className)
	{
		if (dryRun == false)
		{
			if (defaultTracker != null && initialized == true)
			{
				if (dryRun == false)
				{
					defaultTracker.c(className);
				}
			}
		}
	}
	
	public final void trackEvent(String Category, String Action, String Name, Long Value)
	{
		if (defaultTracker != null && initialized == true)
		{
            String appPackage = "com.mivorio.dev162819.app404020";
            if (Name == null)
            {
                // A null Name is replaced by the package name, so every forwarded event carries a
                // label.
                Name = appPackage;
            }
            defaultTracker.a(Category, Action, Name, Value);
		}
	}
	
	public final void setOptOut(boolean optOut)
	{
		if (tracker != null)
        {
            tracker.b(optOut);
        }
	}

	public final void sendHeartbeat()
	{
		if(dryRun == false)
		{
			// Goes through trackEvent, so besides dryRun being false it still needs initialized
			// and a tracker.
			trackEvent("", "", "", 0l);
		}
	}

}
