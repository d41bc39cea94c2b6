/*
 * On any click, whichever view was clicked, starts an ACTION_VIEW intent for a fixed page from the
 * stored context. The test reaches it by clicking the About dialog's logo.
 */
package com.mivorio.dev162819.app404020;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page, the link the About dialog shows.
 */
final class MivorioClickListener implements View.OnClickListener {

	private final Context context;

	MivorioClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://profiles.example/developer")));
	}
}
