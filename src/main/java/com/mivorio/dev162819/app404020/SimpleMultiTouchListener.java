package com.mivorio.dev162819.app404020;

/**
 * A simple implementation of the {@link com.mivorio.dev162819.app404020.MultiTouchListener} 
 * interface that accepts every scale event.
 */
public class SimpleMultiTouchListener implements MultiTouchListener {
	/**
	 * @see com.mivorio.dev162819.app404020.MultiTouchListener#onScale(com.mivorio.dev162819.app404020.MultiTouchTracker)
	 */
	@Override
	public boolean onScale(MultiTouchTracker scaleGestureDetector) {
		// Reports every scale event as handled without reading the tracker; subclasses override it
		// to react.
		return true;
	}
}
