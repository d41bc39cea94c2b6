/*
 * appLaunched must run on each launch: it increments launch_count, stamps first_launch on the
 * first call, and commits both to its own preferences file before checking. Once the count reaches
 * LAUNCHES_UNTIL_PROMPT and DAYS_UNTIL_PROMPT days have passed since the stamp, it shows a
 * three-button dialog. The positive and negative buttons set dont_show_again, which makes every
 * later call return at once. The neutral button clears both counters, so both thresholds start
 * over.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app once it has been launched often enough over enough days.
 */
final class AppRater {

	static final int LAUNCHES_UNTIL_PROMPT = 7;
	static final int DAYS_UNTIL_PROMPT = 3;
	static final String PREFS_NAME = "apprater";

	private static final long DAY_MS = 24L * 60 * 60 * 1000;

	static void appLaunched(Activity activity) {
		SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, 0);
		// Set once the user rated or declined.
		if (prefs.getBoolean("dont_show_again", false)) {
			return;
		}
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		long firstLaunch = prefs.getLong("first_launch", 0);
		// Zero means never stamped, so the first call stores the current time.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
		}
		prefs.edit().putLong("launch_count", launchCount).putLong("first_launch", firstLaunch).commit();

		// For example, the seventh call with a stamp four days old passes: 7 >= 7, and now is past
		// the stamp plus three days.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * DAY_MS) {
			showRateDialog(activity, prefs);
		}
	}

	private static void showRateDialog(final Activity activity, final SharedPreferences prefs) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_NEUTRAL) {
					// Later: count launches and days again from now.
					prefs.edit().remove("launch_count").remove("first_launch").commit();
					return;
				}
				prefs.edit().putBoolean("dont_show_again", true).commit();
				if (which == DialogInterface.BUTTON_POSITIVE) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
				}
			}
		};
		new AlertDialog.Builder(activity).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
				.setPositiveButton(R.string.rate_button, listener).setNeutralButton(R.string.rate_later, listener)
				.setNegativeButton(R.string.rate_never, listener).show();
	}
}
