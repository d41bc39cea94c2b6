/*
 * Robolectric tests of the behaviour the Website screens share, each run over SHAPES. controller()
 * builds a screen from its class and an optional intent. web() reaches its WebView through
 * Robolectric's ShadowWebView, which records loads, reloads and back calls and lets a test drive
 * the WebView's clients and listeners directly.
 */
package com.mivorio.dev162819.app404020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest {

	/** One screen of each of the three shapes in the sources. */
	private static final Class<?>[] SHAPES = { Website235030.class, Website235035.class, Website236824.class };

	private static final String EXTRA = "com.mivorio.dev162819.app404020.NAVIGATION_PAGE";

	@SuppressWarnings("unchecked")
	private static ActivityController<Activity> controller(Class<?> screen, Intent intent) {
		// SHAPES and the class names give a Class<?>, hence the unchecked cast.
		return Robolectric.buildActivity((Class<Activity>) screen, intent);
	}

	private static ShadowWebView web(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}

	@Test
	public void eachScreenOpenedFromTheDashboardLoadsItsShippedStartPage() throws Exception {
		DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		for (String className : dashboard.getClassNamesArray(dashboard)) {
			// The simple class name after the last dot, such as Website235030, names the screen's
			// asset folder.
			String name = className.substring(className.lastIndexOf('.') + 1);
			Activity screen = controller(Class.forName(className), null).setup().get();
			assertEquals("file:///android_asset/" + name + "/index.html", web(screen).getLastLoadedUrl());
			// open throws IOException when the asset is missing, so each start page must be
			// shipped.
			dashboard.getAssets().open(name + "/index.html").close();
		}
	}

	@Test
	public void theNavigationExtraLoadsThatAssetPageAndRecreationRestoresHistory() {
		for (Class<?> shape : SHAPES) {
			Intent intent = new Intent().putExtra(EXTRA, "/index.html#part");
			ActivityController<Activity> controller = controller(shape, intent).setup();
			String url = "file:///android_asset/" + shape.getSimpleName() + "/index.html#part";
			assertEquals(url, web(controller.get()).getLastLoadedUrl());

			// A second screen built without the extra gets a history entry pushed. recreate()
			// saves and restores its state, and the restored WebView must show that entry, not the
			// start page.
			ActivityController<Activity> recreated = controller(shape, null).setup();
			web(recreated.get()).pushEntryToHistory("file:///android_asset/other.html");
			recreated.recreate();
			assertEquals("file:///android_asset/other.html", ((WebView) recreated.get().findViewById(R.id.webView1)).getUrl());
		}
	}

	@Test
	public void loadingShowsProgressOnRefreshEvenWhenStartedBeforeTheMenu() {
		for (Class<?> shape : SHAPES) {
			ActivityController<Activity> controller = controller(shape, null).create();
			WebView webView = (WebView) controller.get().findViewById(R.id.webView1);
			// Only create() has run, so the page starts before the options menu exists. The
			// progress must still show once the activity is made visible.
			shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/x", null);
			controller.start().resume().visible();
			assertTrue(progressShown(controller.get()));

			// Finishing hides the progress, and a later start shows it again.
			shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/x");
			assertFalse(progressShown(controller.get()));
			shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/y", null);
			assertTrue(progressShown(controller.get()));
		}
	}

	/** The progress view takes the Refresh item's place, and its id, in the action bar. */
	private static boolean progressShown(Activity activity) {
		// Idling first runs any menu update the screen posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar;
	}

	@Test
	public void refreshReloadsAndBackWalksHistoryBeforeLeaving() {
		for (Class<?> shape : SHAPES) {
			Activity activity = controller(shape, null).setup().get();
			// clickMenuItem gives true when the screen handles the item.
			assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
			assertEquals(1, web(activity).getReloadInvocations());

			web(activity).setCanGoBack(true);
			// With history behind it, Back steps back and the screen stays.
			pressBack(activity);
			assertEquals(1, web(activity).getGoBackInvocations());
			assertFalse(activity.isFinishing());
			web(activity).setCanGoBack(false);
			// With no history, Back finishes the screen and calls no goBack.
			pressBack(activity);
			assertEquals(1, web(activity).getGoBackInvocations());
			assertTrue(activity.isFinishing());
		}
	}

	private static void pressBack(Activity activity) {
		// A down then an up, as a real key press sends.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void homeReturnsToTheDashboardAndTheCommonMenuOpensSettings() {
		for (Class<?> shape : SHAPES) {
			Activity activity = controller(shape, null).setup().get();
			assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
			Intent home = shadowOf(activity).getNextStartedActivity();
			assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
			// FLAG_ACTIVITY_CLEAR_TOP brings back a running dashboard and closes what sits above
			// it, rather than stacking a new one.
			assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

			assertTrue(shadowOf(activity).clickMenuItem(R.id.settings));
			assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aDownloadGoesToTheSystemAndGeolocationIsGranted() {
		for (Class<?> shape : SHAPES) {
			Activity activity = controller(shape, null).setup().get();
			// The arguments are URL, user agent, content disposition, MIME type and length; the
			// screen hands the URL to ACTION_VIEW.
			web(activity).getDownloadListener().onDownloadStart("http://files.example/a.pdf", "agent", "", "application/pdf", 10);
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://files.example/a.pdf", view.getDataString());

			final boolean[] granted = new boolean[1];
			web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://maps.example", new GeolocationPermissions.Callback() {
				@Override
				public void invoke(String origin, boolean allow, boolean retain) {
					granted[0] = allow;
				}
			});
			// The screen's callback answers allow = true for the origin.
			assertTrue(granted[0]);
		}
	}
}
