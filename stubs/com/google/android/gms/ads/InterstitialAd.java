// Stand-in for the ad SDK, which can't be had here: the interstitial. A load never fills; the
// listener is told so on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	public static final int ERROR_CODE_NO_FILL = 3;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private a_2 listener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(a_2 listener) {
		this.listener = listener;
	}

	public void loadAd() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a(ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
