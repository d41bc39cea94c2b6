/*
 * Listener set on a slide-out animation. When the animation ends it makes the view GONE, so the
 * view no longer takes layout space; it ignores start and repeat.
 */
package com.mivorio.dev162819.app404020;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-out animation ends.
 */
final class HideViewOnAnimationEnd implements Animation.AnimationListener {

	private final View view;

	HideViewOnAnimationEnd(View view) {
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
