/*
 * Grants every page's geolocation request without a prompt. The last argument, false, means the
 * grant is not retained, so the next request comes back here.
 */
package com.mivorio.dev162819.app404020;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * The screens enable geolocation, so a page's request for it is granted.
 */
final class BrowserChromeClient extends WebChromeClient {
	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, true, false);
	}
}
