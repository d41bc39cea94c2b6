/*
 * Five mode constants with no fields or behavior of their own.
 */
package com.mivorio.dev162819.app404020;

public enum ImageViewMode {
	Center,
	Move,
	Zoom,
	Layout,
	Reset
}
