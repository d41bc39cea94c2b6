/*
 * Each screen reads its navigation mode from an integer resource and applies it, then sets its
 * icon and home button with setupActionBar and inflates the shared menu. It then hands each
 * selected item to handleMenuItem, whose result tells the screen whether the item was consumed, so
 * the screen knows when to fall back to its own handling.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and common menu shared by the dashboard and the website screens.
 */
final class ActionBarHelper {

	static int getNavigationMode(Context context) {
		return context.getResources().getInteger(R.integer.navigation_mode);
	}

	static void initNavigationMode(ActionBar actionBar, int mode) {
		actionBar.setNavigationMode(mode);
	}

	/**
	 * Null-safe form of initNavigationMode for screens that may have no action bar.
	 */
	static void updateNavigationMode(ActionBar actionBar, int mode) {
		if (actionBar != null) {
			initNavigationMode(actionBar, mode);
		}
	}

	/**
	 * Only a screen other than the home screen gets the home button, which leads back home.
	 */
	static void setupActionBar(ActionBar actionBar, boolean isHomeScreen, Drawable icon) {
		actionBar.setIcon(icon);
		actionBar.setHomeButtonEnabled(!isHomeScreen);
	}

	static void inflateCommonMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.common_menu, menu);
	}

	static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(activity, DashboardActivity.class);
			// CLEAR_TOP finishes the activities above an existing dashboard, so home goes back to
			// it rather than stacking another one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			return true;
		case R.id.about:
			activity.showDialog(0);
			return true;
		case R.id.settings:
			activity.startActivity(new Intent(activity, SettingsActivity.class));
			return true;
		default:
			return false;
		}
	}
}
