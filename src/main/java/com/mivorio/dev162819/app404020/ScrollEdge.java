/*
 * Three constants: no edge, left edge and right edge.
 */
package com.mivorio.dev162819.app404020;

enum ScrollEdge {
	NONE,
	LEFT,
	RIGHT
}
