/*
 * Passes a drawable that LoadWorker loaded to the request's listener when run from the loader's
 * main handler; with no listener it does nothing.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.drawable.Drawable;

final class LoadedNotifier implements Runnable {

	LoadedNotifier(LoadWorker worker, LoadRequest request, Drawable drawable) {
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		if (request.listener != null) {
			request.listener.onDrawableLoaded(drawable);
		}
	}

	final LoadWorker worker;
	final LoadRequest request;
	final Drawable drawable;
}
