/*
 * DashboardAdapter fills the list. A tapped row starts the activity whose class name sits at the
 * same position in a string array resource. getClassNamesArray is the ClassNameSource hook, and
 * the click handler reads it anew each time, so list rows and array entries must line up one to
 * one.
 */
package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher: lists the screens and opens the one tapped.
 */
public class DashboardActivity extends SherlockListActivity implements ClassNameSource {

	private DashboardAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// true marks this as the home screen, so its home button stays disabled.
			ActionBarHelper.setupActionBar(actionBar, true, getResources().getDrawable(R.drawable.ic_launcher_icon));
		}
		adapter = new DashboardAdapter(this);
		setListAdapter(adapter);
	}

	@Override
	public String[] getClassNamesArray(Context context) {
		return context.getResources().getStringArray(R.array.activity_000_class_names);
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		startActivity(new Intent().setClassName(this, getClassNamesArray(this)[position]));
	}

	@Override
	protected void onDestroy() {
		adapter.release();
		super.onDestroy();
	}
}
