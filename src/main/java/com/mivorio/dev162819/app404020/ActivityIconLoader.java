/*
 * Holds what is needed to load activity icons: a Handler, a worker Thread built around a
 * LoadWorker that gets this loader, a shared DrawableCache and a list of pending LoadRequests. The
 * icon TypedArray is held weakly, is freed through recycleIcons, and is replaced through
 * reloadIcons.
 */
package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityIconLoader
{

	final Handler mainHandler;
	final LoadWorker loaderTask;
	
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> iconArrayRef = null;

	private int iconArrayResId = 0;
	
	final DrawableCache cache;
	final ArrayList<LoadRequest> pendingIcons;
	
	Thread loaderThread;

    ActivityIconLoader(DrawableCache cache, Context context)
	{
		// Binds to the Looper of the constructing thread, so construction must happen on a thread
		// that has one. The worker thread is created here but not started.
		mainHandler = new Handler();
		loaderTask = new LoadWorker(this);
		loaderThread = new Thread(loaderTask);
		
		this.cache = cache;
        pendingIcons = new ArrayList<>();
		
		iconArrayResId = R.array.activity_000_icons;
		
		contextRef = new WeakReference<>(context);
        Resources res = context.getResources();
        if(res != null)
		{
            iconArrayRef = new WeakReference<>(res.obtainTypedArray(R.array.activity_000_icons));
		}
	}
	
	public final void recycleIcons()
	{
		if(iconArrayRef != null)
		{
            TypedArray iconArray = iconArrayRef.get();
            if(iconArray != null)
		    {
	            iconArray.recycle();
		    }
		}
	}
	
	public final void reloadIcons(Resources res)
	{
		recycleIcons();
		
		if(res != null)
		{
			iconArrayRef = new WeakReference<>(res.obtainTypedArray(iconArrayResId));
		}
	}

}
