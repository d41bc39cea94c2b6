/*
 * Cubic ease-out of a distance over time; halfway yields 0.875 of it.
 */
package com.mivorio.dev162819.app404020;

final public class Easing {

	final static public float easeOut(float currentTimeInMs, float totalDistance, float totalDurationInMs) {
		float x = (currentTimeInMs / totalDurationInMs) - 1;

		return (1 + x * x * x) * totalDistance;
	}
}
