package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Drains loader.pendingIcons on the loader thread and posts each result to loader.mainHandler, so
 * listeners run on that handler's thread.
 */
final class LoadWorker implements Runnable {

	LoadWorker(ActivityIconLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		synchronized (this) {
			while (loader.pendingIcons.size() > 0) {
				// Removes from the head, so requests are served in the order they were queued.
				LoadRequest request = loader.pendingIcons.remove(0);
				Drawable drawable = null;

				if (request != null) {
					// The drawable fetched here is not passed on; CachedNotifier reads the cache
					// again when it runs.
					if (loader.cache.hasDrawable(request.position) && ((drawable = loader.cache.getDrawable(request.position)) != null)) {
						// if we have a cache entry, notify immediately and keep going
						loader.mainHandler.post(new CachedNotifier(this, request));
						continue;
					}
					// otherwise we have to do the work of loading the icon
					Context context = null;
					TypedArray iconArray = null;

					if (loader.contextRef != null) {
						context = loader.contextRef.get();
					}
					if (loader.iconArrayRef != null) {
						iconArray = loader.iconArrayRef.get();
					}
					// The icon array is held weakly; if it was collected and the context is still
					// alive, it is reloaded before use.
					if ((iconArray == null) && (context != null)) {
						// respawn a weak reference, as needed
						loader.reloadIcons(context.getResources());
						if (loader.iconArrayRef != null) {
							iconArray = loader.iconArrayRef.get();
						}
					}
					// Position must lie from 0 to 16777214, below (1 << 24) - 1, and inside the
					// icon array; any other request is dropped and its listener is never called.
					if ((context != null) && (iconArray != null) && (request != null) && (request.position >= 0) && (request.position < ((1 << 24) - 1)) && (request.position < iconArray.length())) {
						try {
							// the icon index value must be a valid positive
							// integer value that fits into the underlying
							// drawable cache.
							drawable = iconArray.getDrawable(request.position);
							if (drawable != null) {
								loader.cache.putDrawable(request.position, drawable);
								loader.mainHandler.post(new LoadedNotifier(this, request, drawable));
							}
						} catch (Resources.NotFoundException e) {
							// ignore missing resources
						}
					}
				}
			}
		}
	}

	final ActivityIconLoader loader;
}
