/*
 * Starts each thread's value as a soft reference to a new empty HashMap, the store DateFormatCache
 * expects.
 */
package com.mivorio.dev162819.app404020;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {
	@Override
	protected final Object initialValue() {
		return new SoftReference(new HashMap());
	}
}
