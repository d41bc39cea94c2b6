/*
 * The dashboard's rows are read through its list adapter and printed as index, title and, when
 * shown, the subtitle. The chosen row is clicked and the intent it started is taken from the
 * activity's shadow. That screen is built with the intent so its extras reach it, and the
 * WebView's shadow then reports the URL it loaded.
 */
package com.mivorio.dev162819.app404020;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host here, Robolectric: the README's start command runs this. It prints the
 * dashboard's rows, taps one (the system property "row", 0 by default) and prints the page it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		ListView list = dashboard.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView subtitle = (TextView) row.findViewById(R.id.dashboard_subtitle);
			System.out.println(i + ": " + ((TextView) row.findViewById(R.id.dashboard_title)).getText()
					+ (subtitle.getVisibility() == View.VISIBLE ? " - " + subtitle.getText() : ""));
		}
		// Integer.getInteger reads the system property and falls back to 0 when it is unset or not
		// a number.
		int row = Integer.getInteger("row", 0);
		// No row view is passed; the row number serves as both position and id.
		list.performItemClick(null, row, row);
		Intent intent = shadowOf(dashboard).getNextStartedActivity();
		@SuppressWarnings("unchecked")
		Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		System.out.println("Opened " + screen.getSimpleName() + ", loading " + shadowOf(webView).getLastLoadedUrl());
	}
}
