/*
 * Robolectric tests of small shared classes: CursorPagerAdapter's row count, ids and page
 * positions over a MatrixCursor, DateFormatCache's per-thread formats, BitmapSampler's sample size
 * and Easing's ease-out curve. RowPagesAdapter fills in getFragment with a plain fragment per row.
 */
package com.mivorio.dev162819.app404020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.util.SparseIntArray;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

	/** A caller's adapter: one plain fragment per row. */
	private static final class RowPagesAdapter extends CursorPagerAdapter {
		RowPagesAdapter(Context context, FragmentManager fm, Cursor cursor) {
			super(context, fm, cursor);
		}

		@Override
		public Fragment getFragment(Cursor cursor) {
			return new Fragment();
		}
	}

	@Test
	public void cursorPagesFollowTheirRowsById() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		FrameLayout container = new FrameLayout(activity);
		// The fragment manager adds pages into the container by this id, so it needs one.
		container.setId(42);
		activity.setContentView(container);
		MatrixCursor cursor = new MatrixCursor(new String[] { "_id" });
		cursor.addRow(new Object[] { 10 });
		cursor.addRow(new Object[] { 20 });
		cursor.addRow(new Object[] { 30 });

		RowPagesAdapter adapter = new RowPagesAdapter(activity, activity.getSupportFragmentManager(), cursor);
		assertEquals(3, adapter.getCount());
		assertEquals(20, adapter.getItemId(1));
		// These are the calls a ViewPager makes around creating a page.
		adapter.startUpdate(container);
		Object page = adapter.instantiateItem(container, 1);
		adapter.finishUpdate(container);

		// Without an idToPosition map the page is reported gone. Once row id 20 maps to position
		// 0, the page follows its row there.
		assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(page));
		adapter.idToPosition = new SparseIntArray();
		adapter.idToPosition.put(20, 0);
		assertEquals(0, adapter.getItemPosition(page));

		// A null cursor counts 0 pages and refuses to build one, throwing IllegalStateException.
		RowPagesAdapter empty = new RowPagesAdapter(activity, activity.getSupportFragmentManager(), null);
		assertEquals(0, empty.getCount());
		try {
			empty.instantiateItem(container, 0);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void dateFormatsAreKeptPerThreadAndPrintInUtc() throws InterruptedException {
		SimpleDateFormat format = DateFormatCache.getFormat("yyyy-MM-dd HH:mm", false);
		// The same pattern on the same thread gives back the cached instance.
		assertSame(format, DateFormatCache.getFormat("yyyy-MM-dd HH:mm", false));
		// One day after the epoch prints midnight on 2 January, whatever the JVM's default time
		// zone.
		assertEquals("1970-01-02 00:00", format.format(new Date(24L * 60 * 60 * 1000)));

		final SimpleDateFormat[] other = new SimpleDateFormat[1];
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				other[0] = DateFormatCache.getFormat("yyyy-MM-dd HH:mm", false);
			}
		});
		thread.start();
		thread.join();
		assertNotSame(format, other[0]);
	}

	@Test
	public void theSampleSizeIsThePowerOfTwoThatFitsTheRequestAndTheTexture() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 3000;
		options.outHeight = 2000;
		// The request is met from size 4: size 2 leaves 1500x1000, wider than 1024, while size 4
		// leaves 750x500.
		assertEquals(4, BitmapSampler.calculateSampleSize(options, 1024, 1024));
		BitmapSampler.maxWidth = 512;
		try {
			// With a 512 limit, 750 is too wide, so size 8 gives 375x250.
			assertEquals(8, BitmapSampler.calculateSampleSize(options, 1024, 1024));
		} finally {
			// maxWidth is static and outlives this test, so it is reset even if the assertion
			// fails.
			BitmapSampler.maxWidth = 0;
		}
	}

	@Test
	public void easeOutCoversSevenEighthsOfTheDistanceAtHalfTime() {
		assertEquals(0f, Easing.easeOut(0, 100, 500), 0.001f);
		// 87.5 is 100 × (1 − 0.5³), the value a cubic ease-out gives at half time.
		assertEquals(87.5f, Easing.easeOut(250, 100, 500), 0.001f);
		assertEquals(100f, Easing.easeOut(500, 100, 500), 0.001f);
	}
}
