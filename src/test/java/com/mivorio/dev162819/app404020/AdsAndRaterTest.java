/*
 * Robolectric tests for ads and the rating prompt. Ad tests build a real screen, start an
 * interstitial or a panel, and advance the main looper. Rater tests seed the shared apprater
 * preferences with an old first_launch and launch to one short of the threshold. They then answer
 * the dialog and check both the started intent and whether it asks again.
 */
package com.mivorio.dev162819.app404020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.analytics.tracking.android.v;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAndRaterTest {

	/**
	 * Returns only the Analytics lines from this dispatch; calling it once beforehand throws away
	 * the hits from setup.
	 */
	private static String dispatchedHits() {
		ShadowLog.clear();
		v.a().c();
		return ShadowLog.getLogsForTag("Analytics").toString();
	}

	@Test
	public void anInterstitialRequestIsNeverFilledAndTheFailureIsTracked() {
		Activity activity = Robolectric.buildActivity(Website235035.class).setup().get();
		dispatchedHits();
		AdManager.setupAds(activity, (LinearLayout) activity.findViewById(R.id.contentLayout), AdPosition.NONE, true);
		// Runs the posted ad callbacks, after which only the failure event is expected.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dispatchedHits().contains("event AdMob/Failed (Nothing Received)"));
	}

	@Test
	public void aReceivedLoadedInterstitialIsShown() {
		Activity activity = Robolectric.buildActivity(Website235030.class).setup().get();
		AdMobLoader loader = new AdMobLoader(activity);
		final boolean[] shown = new boolean[1];
		// Stands in an interstitial that reports loaded and records show, so the listener's choice
		// can be checked without loading anything.
		loader.interstitial = new InterstitialAd(activity) {
			@Override
			public boolean isLoaded() {
				return true;
			}

			@Override
			public void show() {
				shown[0] = true;
			}
		};
		dispatchedHits();
		new AdMobListener(loader).onAdLoaded();
		assertTrue(shown[0]);
		assertTrue(dispatchedHits().contains("event AdMob/Received"));
	}

	/**
	 * The smallest panel: it always wants to show and inflates a small existing layout, which is
	 * enough for AnimatedPanel to add it and later slide it.
	 */
	private static final class ShownPanel extends AnimatedPanel {
		@Override
		protected boolean shouldShow() {
			return true;
		}

		@Override
		protected int getLayoutId() {
			return R.layout.actionbar_indeterminate_progress;
		}

		@Override
		protected boolean onViewInflated(View pane) {
			return true;
		}
	}

	@Test
	public void aShownUpOrDownPanelSlidesAwayAfterItsDelay() {
		for (AdPosition position : new AdPosition[] { AdPosition.UP, AdPosition.DOWN }) {
			Activity activity = Robolectric.buildActivity(Website236824.class).setup().get();
			LinearLayout layout = (LinearLayout) activity.findViewById(R.id.contentLayout);
			assertTrue(new ShownPanel().show(activity, layout, position));
			View panel = layout.getChildAt(layout.getChildCount() - 1);
			// At 19 seconds the panel has no animation yet; after 2 more seconds it has slid away
			// and is GONE.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
			assertNull(panel.getAnimation());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			assertEquals(View.GONE, panel.getVisibility());
		}
	}

	/**
	 * Four days back, one more than DAYS_UNTIL_PROMPT, so the day check already passes; computed
	 * once when the class loads.
	 */
	private static final long DAYS_AGO = System.currentTimeMillis() - (AppRater.DAYS_UNTIL_PROMPT + 1) * 24L * 60 * 60 * 1000;

	private static SharedPreferences raterPrefs(Activity activity) {
		return activity.getSharedPreferences(AppRater.PREFS_NAME, 0);
	}

	/** Launches until one short of the launch threshold; the next launch may ask. */
	private static void launchUntilDue(Activity activity, long firstLaunch) {
		raterPrefs(activity).edit().putLong("first_launch", firstLaunch).commit();
		// With the threshold at 7, these six calls bring a cleared count to 6, one short of a
		// prompt.
		for (int i = 1; i < AppRater.LAUNCHES_UNTIL_PROMPT; i++) {
			AppRater.appLaunched(activity);
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	private static AlertDialog launchAndAnswer(Activity activity, int button) {
		AppRater.appLaunched(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Runs the click's posted work, then resets the dialog record so the next launch starts
		// clean.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.reset();
		return dialog;
	}

	@Test
	public void theScreensAskToRateOncePastBothThresholdsAndRateOpensTheStorePage() {
		// A bare Activity reads the same apprater preferences, so the screen's own launch is the
		// seventh.
		launchUntilDue(Robolectric.buildActivity(Activity.class).get(), DAYS_AGO);
		Activity screen = Robolectric.buildActivity(Website236822.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.mivorio.dev162819.app404020", store.getDataString());

		ShadowAlertDialog.reset();
		// After Rate, dont_show_again stays set, so crossing both thresholds again asks nothing.
		launchUntilDue(screen, DAYS_AGO);
		AppRater.appLaunched(screen);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void enoughLaunchesWithoutEnoughDaysDoNotAsk() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		launchUntilDue(activity, System.currentTimeMillis());
		// Counts 7 and 8 still fail the day check, since first_launch is now.
		AppRater.appLaunched(activity);
		AppRater.appLaunched(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void laterAsksAgainAfterTheThresholdsAndNoThanksNeverAsksAgain() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		launchUntilDue(activity, DAYS_AGO);
		// Later clears the counters, so six more launches are needed before it asks again.
		launchAndAnswer(activity, DialogInterface.BUTTON_NEUTRAL);
		assertNull(shadowOf(activity).getNextStartedActivity());

		launchUntilDue(activity, DAYS_AGO);
		// The negative answer sets dont_show_again, and neither answer starts an activity.
		launchAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
		launchUntilDue(activity, DAYS_AGO);
		AppRater.appLaunched(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
