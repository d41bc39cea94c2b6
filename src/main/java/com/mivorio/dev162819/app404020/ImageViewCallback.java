/*
 * Delivers a drawable to an ImageView only if the view is still reachable and its tag still equals
 * the request tag. A view that was retagged for another request is therefore left alone.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewCallback implements DrawableCallback
{
	private final SoftReference<ImageView> viewRef;
	private final int requestTag;

    public ImageViewCallback(ImageView imageView, int requestTag)
	{
        viewRef = new SoftReference<>(imageView);
		this.requestTag = requestTag;
	}	

	@Override
	public final void onDrawableLoaded(Drawable drawable)
	{
        ImageView imageView = viewRef.get();
        if(imageView != null)
		{
            Object tagObj = imageView.getTag();
            if(tagObj != null && tagObj instanceof Integer)
			{
                int tag = (Integer)tagObj;
                if (tag == requestTag)
				{
                    // Clearing the tag marks the request as done, so a second delivery with the
                    // same tag is ignored.
                    imageView.setTag(null);
					imageView.setImageDrawable(drawable);
				}
			}
		}
	}
	
}
