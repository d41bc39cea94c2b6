// Stand-in for the analytics library, which can't be had here: the crash reporter.
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Records an uncaught exception, dispatches it, then hands it to the previous handler.
 */
public final class s implements Thread.UncaughtExceptionHandler {

	private final bn tracker;
	private final v dispatcher;
	private final Thread.UncaughtExceptionHandler previous;

	public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.previous = previous;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable error) {
		tracker.record("exception " + error);
		dispatcher.c();
		if (previous != null) {
			previous.uncaughtException(thread, error);
		}
	}
}
