/*
 * Robolectric tests that drive real screens. The first opens About from a screen's menu, checks
 * the dialog's texts and follows the logo, then turns analytics off and re-prepares the dialog.
 * The second toggles the settings checkbox and reads the setting back. The third runs a screen
 * through its lifecycle and reads the Analytics log after dispatch.
 */
package com.mivorio.dev162819.app404020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.TextView;

import com.google.analytics.tracking.android.v;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutSettingsAnalyticsTest {

	/**
	 * A missing id or a view that is not a TextView throws, which fails the test.
	 */
	private static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutShowsTheVersionsAndANoticeThatFollowsTheAnalyticsSetting() {
		Website235030 activity = Robolectric.buildActivity(Website235030.class).setup().get();
		shadowOf(activity).clickMenuItem(R.id.about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Version 4.2.0", text(dialog, R.id.app_version));
		assertEquals("Build 4.2.0/319", text(dialog, R.id.build_version));
		assertEquals("Copyright 2015 Mivorio", text(dialog, R.id.copyright));
		assertTrue(text(dialog, R.id.app_developer).contains("Example Developer"));
		// The notice is visible here because analytics starts enabled, as the settings test also
		// shows.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.analytics_notice).getVisibility());

		dialog.findViewById(R.id.mivorio_logo).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://profiles.example/developer", page.getDataString());

		dialog.dismiss();
		// Analytics is changed after the dialog was built, so only a new prepare can hide the
		// notice.
		Analytics.setAnalyticsEnabled(activity, false);
		// The platform prepares a managed dialog on every show; Robolectric's showDialog only once.
		activity.onPrepareDialog(0, dialog);
		assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());
	}

	@Test
	public void settingsStoresTheAnalyticsCheckbox() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		CheckBoxPreference checkbox = (CheckBoxPreference) settings.findPreference("enable_analytics");
		assertTrue(checkbox.isChecked());
		assertTrue(Analytics.isAnalyticsEnabled(settings));

		// performClick flips and stores the value, so the setting reads false at once.
		checkbox.performClick(settings.getPreferenceScreen());
		assertFalse(checkbox.isChecked());
		assertFalse(Analytics.isAnalyticsEnabled(settings));
	}

	@Test
	public void aScreensStartStopAndEventsReachTheTrackerAndAreDispatched() {
		ActivityController<Website236824> controller = Robolectric.buildActivity(Website236824.class).setup();
		shadowOf(controller.get()).clickMenuItem(R.id.about);
		// The stop hit checked below comes from this teardown.
		controller.pause().stop().destroy();
		// Clearing first leaves only what the next call dispatches.
		ShadowLog.clear();
		v.a().c();
		String hits = ShadowLog.getLogsForTag("Analytics").toString();
		// Passing hits as the message prints every dispatched line when an assertion fails.
		assertTrue(hits, hits.contains("start " + Website236824.class.getName()));
		assertTrue(hits, hits.contains("event About Dialog/Shown"));
		assertTrue(hits, hits.contains("stop " + Website236824.class.getName()));
	}
}
