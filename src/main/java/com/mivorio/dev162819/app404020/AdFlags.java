/*
 * Exposes the AdSense flag only through isAdSense, which returns false.
 */
package com.mivorio.dev162819.app404020;

/**
 * Ad feature flags; nothing changes them at runtime.
 */
final class AdFlags {
	private static boolean adSense = false;

	static boolean isAdSense() {
		return adSense;
	}
}
