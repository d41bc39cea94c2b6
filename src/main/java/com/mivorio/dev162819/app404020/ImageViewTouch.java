/*
 * Feeds touch input to the matrix zoom of ImageViewTouchBase. Each event goes first to
 * MultiTouchTracker, whose pinch steps reach an ImageZoomListener, then to a GestureDetector
 * driving an ImageGestureListener; both listeners hold this view. Zoom and fling change nothing at
 * once: each posts a runnable, carrying its start time, to animationHandler on the main looper.
 */
package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A zoomable image view: pinch and double tap zoom, drag pans while zoomed, fling glides back to
 * the centre, and taps and long presses reach the view's click listeners.
 */
public class ImageViewTouch extends ImageViewTouchBase {

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The pinch listener reaches the view through this GestureHandler rather than calling the
		// view directly.
		final GestureHandler zoom = new ImageZoomListener(this);

		scaleDetector = new MultiTouchTracker(context, new SimpleMultiTouchListener() {
			@Override
			public boolean onScale(MultiTouchTracker tracker) {
				// The span ratio since the last handled event, about the pinch's midpoint.
				return zoom.onZoom(tracker.getCurrentSpan() / tracker.getPreviousSpan(), tracker.focusX, tracker.focusY);
			}
		});
		gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
	}

	/**
	 * Called after a long press reached the view's long-click listener; nothing more to do.
	 */
	static void onLongClickPerformed() {
	}

	/**
	 * @return one step up from scale, or 1 once scale is at maxZoom; the caller clamps to maxZoom,
	 *         so with maxZoom 3 the steps from 1 are 2, 3, then 1
	 */
	float nextDoubleTapScale(float scale, float maxZoom) {
		// The animated scale can stop a hair below its target, hence the margin.
		return (scale >= (maxZoom - 0.01f)) ? 1f : (scale + 1f);
	}

	/**
	 * Zooms to scale about x, y over durationMs.
	 */
	void animateZoomTo(float scale, float x, float y, float durationMs) {
		// Read at post time, so a zoom posted while another is running starts from the current,
		// partly animated scale.
		float startScale = getScale();

		// The rate is per millisecond: zooming from 1 to 3 over 300 ms gives 2 / 300, about 0.0067
		// per ms.
		animationHandler.post(new ZoomAnimationRunnable(this, durationMs, System.currentTimeMillis(), startScale, (scale - startScale) / durationMs, x, y));
	}

	/**
	 * Glides the picture by dx, dy, then brings it back to the centre or the view's edges.
	 */
	void fling(float dx, float dy) {
		animationHandler.post(new ScrollToCenterRunnable(this, System.currentTimeMillis(), dx, dy));
	}

	/**
	 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Each new touch starts with no pinch, so a long press may fire again.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			userScaled = false;
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// Returning true claims the ACTION_DOWN, so the view keeps receiving the rest of the
		// gesture.
		return true;
	}

	/**
	 * The zoom the pinch multiplies from; the double tap sets it to its target.
	 */
	float scaleFactor = 1f;
	/**
	 * Set by a pinch, which suppresses the long press until the next touch.
	 */
	boolean userScaled;
	/**
	 * 1 once the user has pinched.
	 */
	int zoomState;
	final MultiTouchTracker scaleDetector;
	private final GestureDetector gestureDetector;
}
