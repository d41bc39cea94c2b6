package com.mivorio.dev162819.app404020;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Maps touch gestures to control the image view.
 * <p/>
 * The gestures tested are:
 * <ul>
 * <li>Double tap</li>
 * <li>Scroll</li>
 * <li>Fling</li>
 * <li>Long press</li>
 * <li>Click</li>
 * </ul>
 */
final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {

	/**
	 * Constructs a new listener for handing the actions on the view.
	 * 
	 * @param view
	 *            the image to control.
	 */
	ImageGestureListener(ImageViewTouch view) {
		super();
		this.view = view;
	}

	/**
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onSingleTapConfirmed(android.view.MotionEvent)
	 */
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent event) {
		// A tap consumed by the view's click handling ends here; otherwise the default handling
		// applies.
		return view.performClick() ? true : super.onSingleTapConfirmed(event);
	}

	/**
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onDoubleTap(android.view.MotionEvent)
	 */
	@Override
	public final boolean onDoubleTap(MotionEvent event) {
		float scale = view.getScale();
		float targetScale = view.nextDoubleTapScale(scale, view.getMaxZoom());

		// Clamped to the range 0.9 to maxZoom; with maxZoom 3, a target of 4 becomes 3.
		targetScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9F));
		// scaleFactor takes the target at once, not the animated value; ImageZoomListener
		// multiplies from it.
		view.scaleFactor = targetScale;

		// A 200 ms zoom centred on the tap point.
		view.animateZoomTo(targetScale, event.getX(), event.getY(), 200.0f);
		view.invalidate();

		return super.onDoubleTap(event);
	}

	/**
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onScroll(android.view.MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
		boolean result = false;

		if ((event1 != null) && (event2 != null)) {
			// Multi-pointer moves and active pinches belong to scaling, so they are not scrolled.
			if ((event1.getPointerCount() > 1) || (event2.getPointerCount() > 1)) {
				// do nothing
			} else if (view.scaleDetector.isInProgress()) {
				// do nothing
			} else if (view.getScale() != 1f) {
				// only scroll when the image is zoomed
				view.scrollBy(-distanceX, -distanceY);
				view.invalidate();
				result = super.onScroll(event1, event2, distanceX, distanceY);
			}
		}
		return result;
	}

	/**
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		boolean handled = false;

		if ((e1 == null) || (e1.getPointerCount() > 1) || (e2.getPointerCount() > 1)) {
			// do nothing
		} else if (view.scaleDetector.isInProgress()) {
			// do nothing
		} else {
			// Velocity is divided by 3 to damp the fling.
			view.fling(velocityX / 3f, velocityY / 3f);
			view.invalidate();
			handled = super.onFling(e1, e2, velocityX, velocityY);
		}
		return handled;
	}

	/**
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onLongPress(android.view.MotionEvent)
	 */
	@Override
	public final void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		// A long press only fires after no pinch zoom, because ImageZoomListener sets userScaled.
		if (!view.userScaled) {
			view.performLongClick();
			ImageViewTouch.onLongClickPerformed();
		}
	}

	/**
	 * The associated view.
	 */
	final ImageViewTouch view;
}
