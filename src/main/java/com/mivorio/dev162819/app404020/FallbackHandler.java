/*
 * Two steps on a parent view: resetFallbackIndex, then showNextFallback, the order AdManager uses
 * on its own fallback manager.
 */
package com.mivorio.dev162819.app404020;

import android.view.View;

/**
 * Chooses the next ad network to try inside a parent view.
 */
public interface FallbackHandler {
	void resetFallbackIndex();

	void showNextFallback(View parent);
}
