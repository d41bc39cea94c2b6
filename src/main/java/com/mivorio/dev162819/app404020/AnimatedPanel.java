/*
 * Base for a panel that a subclass defines by a layout id and a show condition. inflateView builds
 * it and hands it to onViewInflated, and show adds it to a container. For UP and DOWN positions,
 * when ActivityUtil.canAnimate allows, show later slides it off by its own height and passes it to
 * HideViewOnAnimationEnd. The other hooks do nothing unless overridden.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedPanel {
	/**
	 * Returns null when shouldShow is false, the inflater is null or inflation yields nothing; the
	 * view is inflated with no parent, and the boolean from onViewInflated is ignored.
	 */
	public View inflateView(LayoutInflater inflater) {
		int layoutId = getLayoutId();
		View createdView = null;

		if (shouldShow() && (inflater != null)) {
			createdView = inflater.inflate(layoutId, null);
			if (createdView != null) {
				onViewInflated(createdView);
			}
		}
		return createdView;
	}

	protected abstract boolean shouldShow();

	protected abstract int getLayoutId();

	protected abstract boolean onViewInflated(View pane);

	/**
	 * Returns true once the panel is added to vg, whether or not a slide is scheduled; a null
	 * activity or container, or a declined panel, gives false.
	 */
	public boolean show(Activity activity, ViewGroup vg, AdPosition position) {
		boolean result = false;

		if ((activity != null) && (vg != null)) {
			View createdView = inflateView(activity.getLayoutInflater());

			if (createdView != null) {
				vg.addView(createdView);
				result = true;
				// slide the panel out of view after a delay
				switch (position) {
					case UP:
						if (ActivityUtil.canAnimate(activity)) {
							// A no-argument Handler posts to the calling thread's Looper, so show
							// must run on a thread that has one, normally the UI thread.
							Handler handler = new Handler();
							// Slides a full own height upward (-1.0 relative to self) over 500 ms,
							// starting 20000 ms later; DOWN uses +1.0.
							TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1.0f));
							animation.setAnimationListener(new HideViewOnAnimationEnd(createdView));
							handler.postDelayed(new StartAnimationRunnable(createdView, animation), 20000);
						}
						break;

					case DOWN:
						if (ActivityUtil.canAnimate(activity)) {
							Handler handler = new Handler();
							TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1.0f));
							animation.setAnimationListener(new HideViewOnAnimationEnd(createdView));
							handler.postDelayed(new StartAnimationRunnable(createdView, animation), 20000);
						}
						break;

					default:
						break;
				}
			}
		}
		return result;
	}

	protected void onHide(Activity activity) {
	}

	protected void onDetach(Activity activity) {
	}

	protected void onShow(Activity activity) {
	}

	protected void onActivityCreate(Activity activity) {
	}

	protected void onActivityStop(Activity activity) {
	}

	protected void onActivityResume(Activity activity) {
	}

	boolean dismissed = false;
	FallbackHandler host;
}
