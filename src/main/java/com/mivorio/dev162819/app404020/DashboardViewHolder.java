package com.mivorio.dev162819.app404020;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view holder for performance optimization and caching of list row's fields. These elements are as assigned to and stored with the corresponding view items. This
 * avoids continuously performing expensive lookup operations with <code>findViewById()</code>.
 */
final class DashboardViewHolder {
	/**
	 * Filled once per inflated row; a field stays null if the layout lacks that id.
	 */
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int position = 0;
}
