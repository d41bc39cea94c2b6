/*
 * Pairs an icon position with the callback to notify, tied to its loader.
 */
package com.mivorio.dev162819.app404020;

final class LoadRequest {

	/**
	 * Construct an empty request.
	 */
	LoadRequest(ActivityIconLoader loader) {
		this.loader = loader;
	}

	public int position;

	public DrawableCallback listener;

	final ActivityIconLoader loader;
}
