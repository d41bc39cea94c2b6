/*
 * Builds the About dialog: it inflates a themed layout, fills or hides each optional view the
 * layout provides, and puts a single click listener on the logo and banner views. Strings come
 * from format resources, and some are parsed as HTML so links inside them work.
 * refreshAnalyticsNotice re-checks the analytics notice on a dialog that already exists, so a
 * reused dialog can follow the current setting. getVersionName supplies the package's version name
 * for the version line.
 */
package com.mivorio.dev162819.app404020;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialog {

	/**
	 * Strings are resolved from the caller's context, while the view and the builder use the
	 * themed wrapper, so the layout and the dialog share the AboutDialog style. Each view lookup
	 * is null-checked, so a layout without one of these ids just skips that part. The dialog is
	 * returned without being shown.
	 */
	static AlertDialog createAboutDialog(Context context) {
		// AlertDialog
		String appName = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
		Context wrappedContext = new ContextThemeWrapper(context, R.style.AboutDialog);
		// Inflated without a parent; the builder's setView attaches it later.
		View view = View.inflate(wrappedContext, R.layout.about_dialog, null);

		// app version
		TextView textView = (TextView) view.findViewById(R.id.app_version);
		if (textView != null) {
			String versionLabel = context.getString(R.string.about_dialog_app_version, getVersionName(context));
			// Parsed as HTML so markup in the formatted string renders as styling instead of
			// literal tags.
			textView.setText(Html.fromHtml(versionLabel));
		}

		// app developer
		textView = (TextView) view.findViewById(R.id.app_developer);
		if (textView != null) {
			// Without LinkMovementMethod the anchor would render but ignore taps.
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			String developedBy = context.getString(R.string.about_dialog_developed_by,
					"<b><a href=\"http://profiles.example/developer\">Example Developer</a></b>");
			textView.setText(Html.fromHtml(developedBy));
			// Set visible explicitly, whatever visibility the layout declares.
			textView.setVisibility(View.VISIBLE);
		}

		// build version
		textView = (TextView) view.findViewById(R.id.build_version);
		if (textView != null) {
			String buildLabel = context.getString(R.string.about_dialog_build_version, "4.2.0/319");
			// Set as plain text, so unlike the lines above, any markup here would show literally.
			textView.setText(buildLabel);
		}

		// copyright
		textView = (TextView) view.findViewById(R.id.copyright);
		if (textView != null) {
			String copyrightLabel = context.getString(R.string.about_dialog_copyright, "2015");
			textView.setText(copyrightLabel);
		}

		// Mivorio information
		MivorioClickListener listener = new MivorioClickListener(context);
		View mivorioSeparator = view.findViewById(R.id.about_separator);
		if (mivorioSeparator != null) {
			mivorioSeparator.setVisibility(View.GONE);
		}
		textView = (TextView) view.findViewById(R.id.about_mivorio);
		if (textView != null) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			String about_mivorio = context.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://profiles.example/developer\">Mivorio</a></b>");
			textView.setText(Html.fromHtml(about_mivorio));
		}
		// The listener created above is shared by both the logo and the banner views.
		View mivorioLogoImage = view.findViewById(R.id.mivorio_logo);
		if (mivorioLogoImage != null) {
			mivorioLogoImage.setOnClickListener(listener);
		}
		View mivorioBannerImage = view.findViewById(R.id.mivorio_banner);
		if (mivorioBannerImage != null) {
			mivorioBannerImage.setOnClickListener(listener);
		}

		// Custom text
		textView = (TextView) view.findViewById(R.id.custom_text);
		if (textView != null) {
			textView.setVisibility(View.GONE);
		}

		// The result of this check is not used here
		AdFlags.isAdSense();

		// Analytics notice
		View analyticsNotice = view.findViewById(R.id.analytics_notice);
		if (analyticsNotice != null) {
		    // Visibility is decided when the dialog is built; refreshAnalyticsNotice repeats this
		    // check on later showings.
		    analyticsNotice.setVisibility(Analytics.isAnalyticsEnabled(context) ? View.VISIBLE : View.GONE);
		}
		// Runs each time a dialog is built; an activity that reuses its managed dialog builds it
		// only once.
		Analytics.trackAdEvent("About Dialog", "Shown");
		  
		// A null listener on the OK button leaves only the default dismissal.
		return new AlertDialog.Builder(wrappedContext).setTitle(appName).setView(view).setPositiveButton(android.R.string.ok, null)
				.setIcon(R.drawable.ic_launcher_icon).create();
	}

	/**
	 * Updates only when Analytics.isTrackingEnabled() is true; otherwise the notice keeps the
	 * visibility set when the dialog was built or last refreshed.
	 */
	static void refreshAnalyticsNotice(Dialog aboutDialog) {

            if (Analytics.isTrackingEnabled()) {
                View view = aboutDialog.findViewById(R.id.analytics_notice);
                if (view != null) {
                    view.setVisibility(Analytics.isAnalyticsEnabled(aboutDialog.getContext()) ? View.VISIBLE : View.GONE);
                }
            }
	}

	private static String getVersionName(Context context) {
		String version = "";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// On NameNotFoundException the initial empty string is returned, so the version label
			// is formatted with an empty value.
			version = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// ignore
		}
		return version;
	}

}
