/*
 * Single-method callback that is handed a Drawable; ImageViewCallback implements it.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
    void onDrawableLoaded(Drawable drawable);
}
