/*
 * Holds the single AnalyticsTracker, created when this holder class is first initialized.
 */
package com.mivorio.dev162819.app404020;

final class AnalyticsTrackerHolder
{
	// Shared AnalyticsTracker instance.
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
