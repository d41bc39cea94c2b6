// Stand-in for the analytics library, which can't be had here: the easy tracker that follows
// activity starts and stops.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * One default tracker that records activity starts and stops, screen views and events.
 */
public final class n {

	private static final n instance = new n();

	private final bn tracker = new bn(null, "default");

	public static n a() {
		return instance;
	}

	/**
	 * Sends the app's version name with the hits.
	 */
	public void a(Context context) {
		try {
			tracker.b(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// the hits go without a version
		}
	}

	public void a(Activity activity) {
		tracker.record("start " + activity.getClass().getName());
	}

	public void b(Activity activity) {
		tracker.record("stop " + activity.getClass().getName());
	}

	public bn b() {
		return tracker;
	}
}
