/*
 * Turns each WebView download into an ACTION_VIEW intent for its URL, so another app handles the
 * fetch. The user agent, content disposition, MIME type and length are not used.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system.
 */
final class BrowserDownloadListener implements DownloadListener {

	private final Activity activity;

	BrowserDownloadListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
