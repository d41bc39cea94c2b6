/*
 * Hands out SimpleDateFormat instances cached per thread, one per format string, all set to UTC.
 * Each thread's map is held softly, so memory pressure may clear it and it is then rebuilt empty;
 * per-thread instances matter because SimpleDateFormat is not thread-safe.
 */
package com.mivorio.dev162819.app404020;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {

	/**
	 * Returns a format for a format string. The returned formatter must not be
	 * modified because it is shared.
	 */
	public static SimpleDateFormat getFormat(String format, boolean localFormat) {
		SoftReference<Map<String, SimpleDateFormat>> ref = formatCache.get();
		Map<String, SimpleDateFormat> formatMap = ref.get();
		if (formatMap == null) {
			formatMap = new HashMap<String, SimpleDateFormat>();
			formatCache.set(new SoftReference<Map<String, SimpleDateFormat>>(
					formatMap));
		}
		// The key is the format string alone, so whichever locale the first call for a format
		// chose on this thread is reused later.
		SimpleDateFormat simpleDateFormat = formatMap.get(format);
		if (simpleDateFormat == null) {
			if (localFormat) {
				simpleDateFormat = new SimpleDateFormat(format,
						Locale.getDefault());
			} else {
				simpleDateFormat = new SimpleDateFormat(format, Locale.US);
			}
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			formatMap.put(format, simpleDateFormat);
		}
		return simpleDateFormat;
	}

	private static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> formatCache = new SoftMapThreadLocal();
}
