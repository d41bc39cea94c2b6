/*
 * Wraps findViewById, which returns null when no view under parent has the id.
 */
package com.mivorio.dev162819.app404020;

import android.view.View;

final class ViewFinder {
	static View findView(View parent, int id) {
		return parent.findViewById(id);
	}
}
