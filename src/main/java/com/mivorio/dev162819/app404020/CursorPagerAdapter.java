/*
 * Pages one fragment per cursor row, building each through getFragment after moving the cursor to
 * that page's position. instantiateItem records each page against its row's _id and destroyItem
 * removes it, so getItemPosition can map a page back through idToPosition. When the cursor is null
 * at construction the count is 0 and no fragment is made.
 */
package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {
	protected int idColumn;
	protected boolean cursorValid;
	protected Cursor cursor;
	protected SparseIntArray idToPosition;
	protected HashMap instantiatedIds = new HashMap();
	protected Context context;

	public CursorPagerAdapter(Context context, FragmentManager fm, Cursor cursor) {
		super(fm);

		boolean cursorPresent = cursor != null;
		this.cursor = cursor;
		this.cursorValid = cursorPresent;
		this.context = context;
		// getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no _id column;
		// -1 marks the no-cursor case.
		this.idColumn = cursorPresent ? cursor.getColumnIndexOrThrow("_id") : -1;
	}

	public abstract Fragment getFragment(Cursor cursor);

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		instantiatedIds.remove(object);
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {

		int count = 0;

		if (cursorValid) {
			count = cursor.getCount();
		}
		return count;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;

		if (cursorValid) {
			cursor.moveToPosition(position);
			fragment = getFragment(cursor);
		}
		return fragment;
	}

	@Override
	public long getItemId(int position) {
		long id = -1;

		if (cursorValid && cursor.moveToPosition(position)) {
			id = cursor.getInt(idColumn);
		} else {
			// Falls back to the base id, which is the position itself, when there is no cursor or
			// the row does not exist.
			id = super.getItemId(position);
		}
		return id;
	}

	@Override
	public int getItemPosition(Object object) {
		int position = POSITION_NONE;
		Integer id = (Integer) instantiatedIds.get(object);

		if (id != null) {
			// While idToPosition is null every page reports POSITION_NONE, which makes the pager
			// drop and recreate it.
			if (idToPosition != null) {
				position = idToPosition.get(id, POSITION_NONE);
			}
		}
		return position;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (!cursorValid) {
			throw new IllegalStateException("this should only be called when the cursor is valid");
		}
		if (!cursor.moveToPosition(position)) {
			throw new IllegalStateException("couldn't move cursor to position " + position);
		}

		Integer id = cursor.getInt(idColumn);
		Object obj = super.instantiateItem(container, position);

		instantiatedIds.put(obj, id);
		return obj;
	}
}
