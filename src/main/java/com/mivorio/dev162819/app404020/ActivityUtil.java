/*
 * One check callers make before animating the views of an activity.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;

final class ActivityUtil {
	/**
	 * A missing or finishing activity is not animated.
	 */
	static boolean canAnimate(Activity activity) {
		return activity != null && !activity.isFinishing();
	}
}
