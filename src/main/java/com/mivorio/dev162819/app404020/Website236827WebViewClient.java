/*
 * Relays a WebView's page start and finish to Website236827, keeping its refreshPending flag in
 * step with the refresh progress it shows.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website236827's progress item while a page loads; the flag keeps a start that comes before the
 * menu exists.
 */
final class Website236827WebViewClient extends WebViewClient {

	/**
	 * A strong reference: the screen stays reachable while anything holds this client.
	 */
	final Website236827 screen;

	Website236827WebViewClient(Website236827 screen) {
		this.screen = screen;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		screen.refreshPending = true;
		screen.showRefreshProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		screen.refreshPending = false;
		screen.hideRefreshProgress();
	}
}
