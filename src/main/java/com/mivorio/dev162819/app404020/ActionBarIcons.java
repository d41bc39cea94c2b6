/*
 * getIcon looks the name up in the map. On a miss it resolves the name as a drawable resource of
 * this package and caches the result, so each name is decoded once per instance and later calls
 * return the same Drawable.
 */
package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Action bar icons by drawable name, each loaded once and kept.
 */
final class ActionBarIcons {

	private final HashMap<String, Drawable> icons = new HashMap<String, Drawable>();

	Drawable getIcon(Context context, String name) {
		Drawable icon = icons.get(name);
		if (icon == null) {
			Resources resources = context.getResources();
			icon = resources.getDrawable(resources.getIdentifier(name, "drawable", context.getPackageName()));
			icons.put(name, icon);
		}
		return icon;
	}
}
