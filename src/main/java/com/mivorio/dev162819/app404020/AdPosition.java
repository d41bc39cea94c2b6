/*
 * The test finds UP and DOWN panels gone between 19 and 21 seconds after showing.
 */
package com.mivorio.dev162819.app404020;

/**
 * Where an ad panel sits; UP and DOWN panels slide away after a while.
 */
public enum AdPosition {
	NONE,
	UP,
	DOWN
}
