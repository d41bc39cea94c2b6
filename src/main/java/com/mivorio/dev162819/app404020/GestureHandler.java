package com.mivorio.dev162819.app404020;

/**
 * Receives zoom steps from a pinch.
 */
interface GestureHandler {
	/**
	 * delta is the span ratio since the last handled step (above 1 when spreading apart), and x, y
	 * is the pinch's focus in view coordinates; returns whether the step was handled.
	 */
	boolean onZoom(float delta, float x, float y);
}
