/*
 * Relays a WebView's page start and finish to Website235034, keeping its showProgressOnCreate flag
 * in step with the progress it shows.
 */
package com.mivorio.dev162819.app404020;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website235034's progress item while a page loads; the flag keeps a start that comes before the
 * menu exists.
 */
final class Website235034WebViewClient extends WebViewClient {

	final Website235034 screen;

	Website235034WebViewClient(Website235034 screen) {
		this.screen = screen;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before the call, so it already reads true while showProgress runs.
		screen.showProgressOnCreate = true;
		screen.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		screen.showProgressOnCreate = false;
		screen.hideProgress();
	}
}
