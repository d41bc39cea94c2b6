// Stand-in base for the ad network panels whose SDKs this build leaves out: inert, it never shows.
package com.mivorio.dev162819.app404020;

import android.view.View;

public abstract class InertAdNetwork extends AnimatedPanel {

	@Override // com.mivorio.dev162819.app404020.AnimatedPanel
	protected final int getLayoutId() {
		return 0;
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
