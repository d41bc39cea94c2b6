// Stand-in for the analytics library, which can't be had here: the hit dispatcher. It makes no
// network call; a dispatch writes the kept hits to the log.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the hits the trackers are given until they are dispatched.
 */
public final class v {

	private static final v instance = new v();

	private final List<String> hits = new ArrayList<String>();

	int dispatchPeriod;

	public static v a() {
		return instance;
	}

	/**
	 * Sets the dispatch period in seconds.
	 */
	public void a(int seconds) {
		// The period is only stored: this stub never dispatches on a timer, unlike the analytics
		// library.
		dispatchPeriod = seconds;
	}

	/**
	 * Dispatches every kept hit to the log.
	 */
	public synchronized void c() {
		for (String hit : hits) {
			Log.i("Analytics", hit);
		}
		hits.clear();
	}

	synchronized void add(String hit) {
		hits.add(hit);
	}
}
