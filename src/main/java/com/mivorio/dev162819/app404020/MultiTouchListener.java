package com.mivorio.dev162819.app404020;

/**
 * <code>MultiTouchListener</code> is a simple listener for processing multi-touch 
 * gestures tracked by a {@link com.mivorio.dev162819.app404020.MultiTouchTracker}.
 * 
 * @see com.mivorio.dev162819.app404020.MultiTouchTracker
 * 
 */
public interface MultiTouchListener {
	/**
	 * Receives the tracker so its measurements, such as getCurrentSpan, can be read; returns
	 * whether the event was handled.
	 */
	boolean onScale(MultiTouchTracker scaleGestureDetector);
}
