/*
 * Picks a power-of-two decode sample size so a bitmap's bounds fit requested limits, which the
 * static maxWidth and maxHeight can replace when positive.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.BitmapFactory;

public final class BitmapSampler
{

    static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int textureWidth;
        if(BitmapSampler.maxWidth > 0)
            textureWidth = BitmapSampler.maxWidth;
        else
            textureWidth = 1024;
        int heightLimit;
        if(BitmapSampler.maxHeight > 0)
            heightLimit = BitmapSampler.maxHeight;
        else
            heightLimit = 1024;

        // the requested bounds are limited by the maximum texture size
        if(1024 > textureWidth)
            reqWidth = textureWidth;
        // With maxHeight unset the height limit becomes reqHeight; a 4000x3000 image with a
        // 1000x1000 request tries 1, 2, 4 and returns 4, as 3000/4 = 750 and 4000/4 = 1000 both
        // fit.
        if(1024 <= heightLimit)
            heightLimit = reqHeight;

        int inSampleSize;
        for(inSampleSize = 1; outHeight / inSampleSize > heightLimit || outWidth / inSampleSize > reqWidth; inSampleSize *= 2)
        {
        }
        return inSampleSize;
    }

    public BitmapSampler()
    {
    }

	static int maxWidth = 0;
	static int maxHeight = 0;

}
