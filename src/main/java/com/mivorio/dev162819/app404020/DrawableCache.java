/*
 * Maps integer positions to drawables; hasDrawable lets callers check a position before calling
 * getDrawable.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.drawable.Drawable;

public interface DrawableCache
{

    Drawable getDrawable(int position);
    
    void putDrawable(int position, Drawable drawable);
    
    boolean hasDrawable(int position);
    
}
