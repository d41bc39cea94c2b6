/*
 * Single-method callback that receives the clicked view.
 */
package com.mivorio.dev162819.app404020;

import android.view.View;

public interface ViewClickListener
{
    public abstract void onClick(View view);
}
