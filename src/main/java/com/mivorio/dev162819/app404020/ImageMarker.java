package com.mivorio.dev162819.app404020;

/**
 * A marker interface; it declares no members.
 */
public interface ImageMarker {
}
