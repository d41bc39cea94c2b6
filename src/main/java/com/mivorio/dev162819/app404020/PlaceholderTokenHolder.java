/*
 * Holds the one PlaceholderToken, created when this holder class is initialized.
 */
package com.mivorio.dev162819.app404020;

final class PlaceholderTokenHolder
{
	// Shared PlaceholderToken instance.
	public static final PlaceholderToken instance = new PlaceholderToken();
}
