/*
 * An AnimatedPanel that does nothing: show returns false, the layout id is 0, no view is inflated
 * and an inflated view is declined. Unlike the other blank panels, this class is not final.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BlankAdNetworkA extends AnimatedPanel { // BLANK AD NETWORK CLASS

	@Override
	public final boolean show(Activity activity, ViewGroup vg, AdPosition position) {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	public final View inflateView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final boolean onViewInflated(View pane) {
		return false;
	}

	@Override
	protected final boolean shouldShow() {
		return false;
	}
	
}
