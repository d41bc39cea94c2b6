/*
 * Robolectric tests of the dashboard list built by DashboardActivity. The first test renders every
 * row through the list's adapter, checks its title and subtitle, then taps it and reads the
 * started intent from the activity's shadow. The second uses a fresh DashboardAdapter to check
 * that an icon arriving late goes only to a row still showing that position. Icons arrive
 * asynchronously, so awaitIcon alternates real sleeps with draining the main looper, and icon()
 * idles the looper before reading the thumbnail's bitmap.
 */
package com.mivorio.dev162819.app404020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	/**
	 * Row i opens SCREENS[i] and is titled "Page i+1", so the order here must match the
	 * dashboard's rows.
	 */
	private static final String[] SCREENS = { "Website235030", "Website235032", "Website235033", "Website235034", "Website235035",
			"Website235357", "Website236822", "Website236823", "Website236824", "Website236826", "Website236827" };

	@Test
	public void startListsTheScreensAndATapOpensThatRowsScreen() {
		DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		ListView list = activity.getListView();
		ListAdapter adapter = list.getAdapter();
		assertEquals(SCREENS.length, adapter.getCount());
		for (int i = 0; i < SCREENS.length; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals("Page " + (i + 1), ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
			// The last subtitle is empty and hidden.
			int subtitleVisibility = row.findViewById(R.id.dashboard_subtitle).getVisibility();
			assertEquals(i == SCREENS.length - 1 ? View.GONE : View.VISIBLE, subtitleVisibility);

			// getNextStartedActivity removes the intent it returns, so each pass reads only the
			// one this tap started.
			list.performItemClick(row, i, i);
			assertEquals(getClass().getPackage().getName() + "." + SCREENS[i],
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void anIconReachesOnlyTheRowStillWaitingForIt() throws InterruptedException {
		DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		ListView list = activity.getListView();
		// A fresh adapter, so that no icon is cached yet.
		ListAdapter adapter = new DashboardAdapter(activity);

		ImageView fifth = thumbnail(adapter.getView(5, null, list));
		Bitmap fifthIcon = awaitIcon(fifth);

		// A row asks for icon 0, then is recycled for row 5, whose icon is cached by now.
		View recycled = adapter.getView(0, null, list);
		adapter.getView(5, recycled, list);
		ImageView first = thumbnail(adapter.getView(0, null, list));
		Bitmap firstIcon = awaitIcon(first);

		assertNotSame(fifthIcon, firstIcon);
		// Icon 0 has now loaded, yet the recycled row must keep row 5's bitmap, because the load
		// it started for position 0 must not overwrite it.
		assertSame(fifthIcon, icon(thumbnail(recycled)));
	}

	private static ImageView thumbnail(View row) {
		return (ImageView) row.findViewById(R.id.dashboard_thumbnail);
	}

	private static Bitmap awaitIcon(ImageView view) throws InterruptedException {
		// A row waiting for its icon shows a BitmapDrawable without a bitmap.
		for (int i = 0; i < 500 && icon(view) == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(icon(view));
		return icon(view);
	}

	private static Bitmap icon(ImageView view) {
		// Idling first lets a posted icon delivery reach the view before its drawable is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}
}
