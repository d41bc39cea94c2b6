package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * An adapter for generating a row view of an item in the splash screen.
 */
public class DashboardAdapter extends BaseAdapter {
	private TypedArray typedArray;
	/**
	 * The icon loader that populates the list's icons.
	 */
	private ActivityIconLoader imageLoader = null;
	private Bitmap placeholderBitmap = null;

	/**
	 * Titles and subtitles are parallel arrays indexed by position, so subtitles needs at least as
	 * many entries as titles.
	 */
	public DashboardAdapter(Context context) {

		this.context = context;
		inflater = LayoutInflater.from(context);

		rowLayoutId = R.layout.mivorio_dashboard_list_row;
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		showSubtitle = true;

		Resources resources = context.getResources();

		if (resources != null) {
			titles = resources.getStringArray(R.array.activity_000_titles);
			subtitles = resources.getStringArray(R.array.activity_000_subtitles);
			imageLoader = new ActivityIconLoader(new LruDrawableCache(context), context);
			try {
				highlightColor = resources.getColor(R.color.secondary_color);
				// Returning here skips the fallback colour below.
				return;
			} catch (Resources.NotFoundException e) {
				// do nothing
			}
		}
		// Fallback used when resources are unavailable or the colour resource is missing.
		highlightColor = 0xFF0084C1;
	}

	/**
	 * Recycles image resources and perform other resource maintenance.
	 */
	public final void release() {
		if (typedArray != null) {
			typedArray.recycle();
		}

		if (imageLoader != null) {
			imageLoader.recycleIcons();
		}
	}

	/**
	 * Refreshes this adapter's loaded images with new values.
	 * 
	 * @param context
	 *            the new context to use.
	 */
	public final void refreshResources(Context context) {
		if (context != null) {
			if (imageLoader != null) {
				Resources resources = context.getResources();

				if (resources != null) {
					// Only the icons are reloaded; titles and subtitles keep the values read in
					// the constructor.
					imageLoader.reloadIcons(resources);
				}
			}
		}
	}

	/**
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return titles.length;
	}

	/**
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	/**
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// The position is the id; this holds steady only because the rows come from fixed resource
		// arrays.
		return position;
	}

	/**
	 * @see android.widget.Adapter#hasStableIds()
	 */
	@Override
	public boolean hasStableIds() {
		return true;
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;

		if (rowView == null) {
			// Passing the parent with attachToRoot false gives the row the list's layout params
			// without adding it to the list.
			rowView = inflater.inflate(rowLayoutId, parent, false);
			if (rowView != null) {
				DashboardViewHolder viewHolder = new DashboardViewHolder();

				viewHolder.titleView = (TextView) rowView.findViewById(titleId);
				viewHolder.subtitleView = (TextView) rowView.findViewById(subtitleId);
				viewHolder.thumbnailView = (ImageView) rowView.findViewById(thumbnailId);
				// The holder lives in the row's tag, so recycled rows skip findViewById.
				rowView.setTag(viewHolder);
			}
		}
		if (rowView != null) {
			DashboardViewHolder holder = (DashboardViewHolder) rowView.getTag();

			if (holder != null) {
				if (holder.thumbnailView != null) {
					ImageViewCallback callback = new ImageViewCallback(holder.thumbnailView, position);

					// The tag marks which position this thumbnail is waiting for; a recycled row
					// overwrites it, and it is cleared once a cached icon is shown.
					holder.thumbnailView.setTag(Integer.valueOf(position));

					ActivityIconLoader loader = imageLoader;
					Drawable drawable = null;

					if (loader.cache.hasDrawable(position)) {
						drawable = loader.cache.getDrawable(position);
					}
					if (drawable == null) {
						// queue the icon for loading on the worker thread
						LoadRequest request = new LoadRequest(loader);

						request.position = position;
						request.listener = callback;
						// Cache misses are queued. The thread starts on first use and is replaced
						// once it has finished, because a Thread cannot be started twice.
						loader.pendingIcons.add(request);
						if (loader.loaderThread.getState() == Thread.State.NEW) {
							loader.loaderThread.start();
						} else if (loader.loaderThread.getState() == Thread.State.TERMINATED) {
							loader.loaderThread = new Thread(loader.loaderTask);
							loader.loaderThread.start();
						}
					}

					if (drawable != null) {
						holder.thumbnailView.setImageDrawable(drawable);
						holder.thumbnailView.setTag(null);
					} else {
						// Clears the recycled row's old image until the callback supplies this
						// position's icon.
						holder.thumbnailView.setImageBitmap(null);
					}
				}
				if (holder.subtitleView != null) {
					String subtitle = subtitles[position];

					holder.subtitleView.setText(subtitle);
					// Empty subtitles use GONE rather than INVISIBLE, so they take no space in the
					// row.
					if (showSubtitle && !subtitle.equals(EMPTY_TEXT)) {
						holder.subtitleView.setVisibility(View.VISIBLE);
					} else {
						holder.subtitleView.setVisibility(View.GONE);
					}
				}
				if (holder.titleView != null) {
					holder.titleView.setText(titles[position]);
				}
			}
		}
		return rowView;
	}

	/**
	 * The inflater for generating an {@link android.app.Activity Activity's} view hierarchy.
	 */
	protected final LayoutInflater inflater;

	/**
	 * The layout id for the row item.
	 */
	protected int rowLayoutId;

	/**
	 * The view id for the <code>ImageView</code> forming the row item's thumbnail.
	 */
	protected int thumbnailId;

	/**
	 * The view id for the title element. It must support the <code>setText</code> method (such as a {@link android.widget.TextView}).
	 */
	protected int titleId;

	protected int subtitleId;

	private int highlightColor;

	private final Context context;

	private final boolean showSubtitle;

	private String[] titles;

	private String[] subtitles;

	private static final String EMPTY_TEXT = "";
}
