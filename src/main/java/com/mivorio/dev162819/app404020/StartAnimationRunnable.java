/*
 * Starts an animation on a weakly held view when run. Nothing happens if the view was collected or
 * is GONE, or if the animation is null.
 */
package com.mivorio.dev162819.app404020;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationRunnable implements Runnable
{

	private final WeakReference<View> viewRef;
	private final Animation anim;
	
	public StartAnimationRunnable(View view, Animation anim)
	{
        viewRef = new WeakReference<>(view);
		this.anim = anim;
	}
	
	@Override
	public final void run()
	{
        View view = viewRef.get();
        if(view != null && anim != null)
		{
			if(view.getVisibility() != View.GONE)
			{
				view.startAnimation(anim);
			}
		}
	}
	
}
