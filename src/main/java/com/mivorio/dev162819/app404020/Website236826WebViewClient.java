/*
 * Relays a WebView's page start and finish to Website236826, keeping its refreshPending flag in
 * step with the refresh progress it shows.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website236826's progress item while a page loads; the flag keeps a start that comes before the
 * menu exists.
 */
final class Website236826WebViewClient extends WebViewClient {

	final Website236826 screen;

	Website236826WebViewClient(Website236826 screen) {
		this.screen = screen;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		screen.refreshPending = true;
		screen.showRefreshProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// The flag is cleared before hiding, so flag and progress both say idle once this returns.
		screen.refreshPending = false;
		screen.hideRefreshProgress();
	}
}
