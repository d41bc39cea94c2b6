package com.mivorio.dev162819.app404020;

import android.graphics.drawable.Drawable;

/**
 * A callback for handling icons that have been previously cached.
 */
final class CachedNotifier implements Runnable {

	/**
	 * Construct a <code>CachedNotifier</code> to handle a cached icon.
	 * 
	 * @param worker
	 *            the associated worker thread runner.
	 * @param request
	 *            the <code>LoadRequest</code> that triggered the notification.
	 */
	CachedNotifier(LoadWorker worker, LoadRequest request) {
		this.worker = worker;
		this.request = request;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if (request.listener != null) {
			// Looked up again here because the entry may have been evicted, or the context
			// collected, between the worker's check and this run.
			Drawable drawable = worker.loader.cache.getDrawable(request.position);
			if (drawable != null) {
				// only notify if the cache still holds the icon
				request.listener.onDrawableLoaded(drawable);
			}
		}
	}

	final LoadWorker worker;
	final LoadRequest request;
}
