/*
 * Relays a WebView's page start and finish to Website236822, keeping its showProgressOnMenu flag
 * in step with the indicator it shows.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website236822's progress item while a page loads; the flag keeps a start that comes before the
 * menu exists.
 */
final class Website236822WebViewClient extends WebViewClient {

	/**
	 * A strong reference: the screen stays reachable while anything holds this client.
	 */
	final Website236822 screen;

	Website236822WebViewClient(Website236822 screen) {
		this.screen = screen;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		screen.showProgressOnMenu = true;
		screen.showProgressIndicator();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		screen.showProgressOnMenu = false;
		screen.hideProgressIndicator();
	}
}
