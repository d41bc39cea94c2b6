package com.mivorio.dev162819.app404020;

/**
 * Zoomable detector for image touches.
 */
final class ImageZoomListener implements GestureHandler {

	/**
	 * Constructs a zoomable handler for image touches.
	 * 
	 * @param view
	 *            the zoomable image view.
	 */
	ImageZoomListener(ImageViewTouch view) {
		this.view = view;
	}

	/**
	 * @see com.mivorio.dev162819.app404020.GestureHandler#onZoom(float, float, float)
	 */
	@Override
	public final boolean onZoom(float delta, float x, float y) {
		// Marks a manual zoom, which suppresses long presses in ImageGestureListener.
		view.userScaled = true;
		// delta is multiplicative: scaleFactor 2 and delta 1.1 give 2.2, then the result is
		// clamped to 0.9 to maxZoom.
		float newScale = view.scaleFactor * delta;
		newScale = Math.min(view.getMaxZoom(), Math.max(newScale, 0.9F));
		view.zoomTo(newScale, x, y);
		view.scaleFactor = Math.min(view.getMaxZoom(), Math.max(newScale, 0.9F));
		view.zoomState = 1;
		view.invalidate();

		return true;
	}

	/**
	 * The associated view.
	 */
	final ImageViewTouch view;
}
