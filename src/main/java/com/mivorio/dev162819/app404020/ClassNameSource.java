package com.mivorio.dev162819.app404020;

import android.content.Context;

/**
 * A common interface for implementing sources of fully qualified activity class names, the targets of explicit {@link android.content.Intent Intents} that launch
 * Activities.
 */
public interface ClassNameSource {

	/**
	 * @param context
	 *            the context in which the array is used.
	 * @return an array of strings encoding fully qualified Activity class names.
	 */
	String[] getClassNamesArray(Context context);
}
