/*
 * Zooms an ImageViewTouchBase linearly around a fixed focal point, reposting itself on the view's
 * animation handler until the duration has passed.
 */
package com.mivorio.dev162819.app404020;

/**
 * A runnable for animating the view's magnification.
 */
final class ZoomAnimationRunnable implements Runnable {

	ZoomAnimationRunnable(ImageViewTouchBase view, float durationMs, long startTime, float startScale, float scaleDelta, float focalX, float focalY) {
		this.view = view;
		duration = durationMs;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleDelta = scaleDelta;
		this.focusX = focalX;
		this.focusY = focalY;
	}

	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		float currentDuration = Math.min(duration, now - startTime);
		// scaleDelta is a per-millisecond rate: start 1, delta 0.005 and 200 ms end at 2, and
		// clamping elapsed time makes the last frame land exactly there.
		float newScale = startScale + (scaleDelta * currentDuration);

		view.zoomTo(newScale, focusX, focusY);

		if (currentDuration < duration) {
			view.animationHandler.post(this);
		}
	}

	final ImageViewTouchBase view;
	final long startTime;
	final float duration;
	final float startScale;
	final float scaleDelta;
	final float focusX;
	final float focusY;
}
