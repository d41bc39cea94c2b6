package com.mivorio.dev162819.app404020;

import android.graphics.drawable.Drawable;

/**
 * Drawable store keyed by an int id.
 */
public interface DrawableCache
{

    Drawable getDrawable(int paramInt);
    
    void putDrawable(int paramInt, Drawable paramDrawable);
    
    boolean hasDrawable(int paramInt);
    
}
