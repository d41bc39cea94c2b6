package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inert panel. Every override returns false, 0 or null, so it never shows and supplies no view and
 * no real layout id.
 */
public class BlankAdNetworkA extends AnimatedPanel { // BLANK AD NETWORK CLASS

	@Override // com.mivorio.dev162819.app404020.AnimatedPanel
	public final boolean show(Activity paramActivity, ViewGroup paramViewGroup, AdPosition paramAdPosition) {
		return false;
	}

	@Override // com.mivorio.dev162819.app404020.AnimatedPanel
	protected final int getLayoutId() {
		return 0;
	}

	@Override // com.mivorio.dev162819.app404020.AnimatedPanel
	public final View inflateView(LayoutInflater paramLayoutInflater) {
		return null;
	}

	@Override // com.mivorio.dev162819.app404020.AnimatedPanel
	protected final boolean onViewInflated(View paramView) {
		return false;
	}

	@Override // com.mivorio.dev162819.app404020.AnimatedPanel
	protected final boolean shouldShow() {
		return false;
	}
	
}
