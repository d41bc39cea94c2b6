package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * A class for caching Drawable images.
 * <p/>
 * This implementation uses an LRU cache of Bitmaps.
 */
public final class LruDrawableCache implements DrawableCache {
	/**
	 * The underlying LRU cache.
	 */
	private final LruCache cache;

	/**
	 * @param context
	 *            the context used to create resources.
	 */
	public LruDrawableCache(Context context) {
		// Keys are the decimal string of the position, so position 12 is stored under "12";
		// getDrawable, putDrawable and hasDrawable must all build keys this way.
		cache = new LruCache(context);
		// The context is held weakly so the cache does not keep it alive; once it is collected,
		// getDrawable returns null even for cached bitmaps.
		contextRef = new WeakReference<Context>(context);
	}

	/**
	 * @param position
	 *            the adapter position index of the item whose icon is queried.
	 * @return the Drawable for the requested icon, or <code>null</code> if an icon is not available for this position.
	 */
	public final Drawable getDrawable(int position) {
		Bitmap bitmap = cache.get(Integer.toString(position));
		Context context = null;
		Resources resources = null;

		if ((contextRef != null) && ((context = contextRef.get()) != null)) {
			resources = context.getResources();
		}
		// Each call wraps the cached bitmap in a new BitmapDrawable; null when nothing is cached
		// or no resources are available.
		return ((bitmap != null) && (resources != null)) ? new BitmapDrawable(resources, bitmap) : null;
	}

	/**
	 * 
	 * Associates a <code>Drawable</code> with an adapter position index.
	 * <p/>
	 * This implementation saves a reference to the <code>Drawable</code>'s {@link android.graphics.Bitmap} because it uses an LRU bitmap cache.
	 * 
	 * @param position
	 *            the adapter position index.
	 * @param drawable
	 *            the <code>Drawable</code> to associate with the index.
	 */
	public final void putDrawable(int position, Drawable drawable) {
		Bitmap bitmap = null;

		if (drawable instanceof BitmapDrawable) {
			// optimization for bitmap drawables
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			// create a new bitmap of appropriate dimensions
			int width = drawable.getIntrinsicWidth();
			int height = drawable.getIntrinsicHeight();

			// Non-positive intrinsic sizes, such as -1 for drawables without a size, are raised to
			// 1 because createBitmap rejects zero or negative dimensions.
			bitmap = Bitmap.createBitmap(width > 0 ? width : 1, height > 0 ? height : 1, Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmap);

			// The bounds must be set before drawing, or the drawable paints into its old bounds;
			// this changes the caller's drawable bounds.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		// A BitmapDrawable can hold no bitmap, and nothing is cached then.
		if (bitmap != null) {
			cache.set(Integer.toString(position), bitmap);
		}
	}

	/**
	 * Reports whether the requested drawable exists in the cache.
	 * 
	 * @see com.mivorio.dev162819.app404020.DrawableCache#hasDrawable(int)
	 */
	public final boolean hasDrawable(int position) {
		// This only checks the bitmap; getDrawable can still return null once the context is
		// collected.
		return cache.get(Integer.toString(position)) != null;
	}

	private WeakReference<Context> contextRef = null;
}
