/*
 * Relays a WebView's page start and finish to Website236823, keeping its showProgressOnMenu flag
 * in step with the indicator it shows.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website236823's progress item while a page loads; the flag keeps a start that comes before the
 * menu exists.
 */
final class Website236823WebViewClient extends WebViewClient {

	final Website236823 screen;

	Website236823WebViewClient(Website236823 screen) {
		this.screen = screen;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before the call, so it already reads true while showProgressIndicator
		// runs.
		screen.showProgressOnMenu = true;
		screen.showProgressIndicator();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		screen.showProgressOnMenu = false;
		screen.hideProgressIndicator();
	}
}
