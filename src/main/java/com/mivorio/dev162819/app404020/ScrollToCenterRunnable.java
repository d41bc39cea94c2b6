/*
 * Pans an ImageViewTouchBase toward a target offset over 500 ms with cubic ease-out, reposting
 * itself on the view's animation handler each frame, then scrolls away any offset getCenter still
 * reports.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.RectF;

final class ScrollToCenterRunnable implements Runnable {
	final float duration;
	final long startTime;
	final float targetX;
	final float targetY;
	float currentX;
	float currentY;
	final ImageViewTouchBase view;

	ScrollToCenterRunnable(ImageViewTouchBase view, long startTime, float targetX, float targetY) {
		this.view = view;
		duration = 500;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		currentX = 0.0F;
		currentY = 0.0F;
	}

	public final void run() {
		long now = System.currentTimeMillis();
		float currentMs = Math.min(duration, now - startTime);
		float newX = Easing.easeOut(currentMs, targetX, duration);
		float newY = Easing.easeOut(currentMs, targetY, duration);

		// Only the change since the last frame is applied: for a target X of 100, the total after
		// 250 ms is 87.5, and each pan adds just the gap from the previous total.
		view.panBy(newX - currentX, newY - currentY);
		currentX = newX;
		currentY = newY;
		if (currentMs < duration) {
			view.animationHandler.post(this);
		} else {
			// once finished, correct any remaining centering offset
			RectF rect = view.getCenter();

			if ((rect.left != 0) || (rect.top != 0)) {
				view.scrollBy(rect.left, rect.top);
			}
		}
	}
}
