/*
 * Calls Analytics.setupPreferences after the base onCreate. Per the test, this provides an
 * enable_analytics checkbox that starts checked.
 */
package com.mivorio.dev162819.app404020;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings screen: the analytics checkbox.
 */
public class SettingsActivity extends SherlockPreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Analytics.setupPreferences(this);
	}
}
