/*
 * Shows one WebView page inside an ActionBarSherlock activity. onCreate sets up the action bar,
 * cookie sync and the WebView. It then loads a page, chosen in this order: an intent extra
 * appended to a local asset path, the saved instance state, or a default URL from a string
 * resource. After that it sets up ads and the app-rating prompt. Later lifecycle callbacks forward
 * to AdManager and Analytics, pause and resume the WebView through reflection, and stop or start
 * cookie syncing. Dialog id 0 is the About dialog, and the back key walks the WebView history
 * before leaving the activity.
 */
package com.mivorio.dev162819.app404020;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website236827 extends SherlockActivity {

	  /**
	   * Static, so one instance supplies the action bar icon for every instance of this activity.
	   */
	  private static ActionBarIcons actionBarIcons = new ActionBarIcons();
	    int navMode = -1;
	    private int unusedStyle = -1;
	    /**
	     * Null until onCreateOptionsMenu runs, so the progress helpers below do nothing before the
	     * menu exists.
	     */
	    private MenuItem refreshItem;
	    boolean unusedFlag = false;
	    /**
	     * Checked when the menu is created, so a progress state requested before the menu exists
	     * is applied once the refresh item is found.
	     */
	    boolean refreshPending = false;

	    // Hide or show the WebView progress-indicator on the Refresh item
	    protected final void showRefreshProgress() {
	        if (refreshItem != null) {
	            // The progress layout replaces the item's icon; hideRefreshProgress passes null to
	            // remove it, and the icon shows again.
	            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	        }
	    }

	    protected final void hideRefreshProgress() {
	        if (refreshItem != null) {
	            refreshItem.setActionView(null);
	        }
	    }

	    // WebView
	    WebView webView;
	    /**
	     * Read once in onCreate; changing it afterwards does not touch settings already applied.
	     */
	    boolean geolocationEnabled = true;
	    /**
	     * One flag drives the built-in zoom controls, zoom support, overview mode and wide
	     * viewport together.
	     */
	    private boolean zoomEnabled = true;

	    // Calls a no-argument WebView method by name, if this platform version has it
	    private void invokeWebViewMethod(String name) {
	        // The null check covers calls made before onCreate assigns the view. Every reflection
	        // exception, including one thrown inside the invoked method, is swallowed, so the
	        // lifecycle callbacks never fail here.
	        if (webView != null) {
	            try {
	                Method m = WebView.class.getMethod(name);
	                m.invoke(webView);
	            } catch (NoSuchMethodException e) {
	            } catch (IllegalAccessException e) {
	            } catch (InvocationTargetException e) {
	            }
	        }
	    }

	    @Override
	    public void onBackPressed() {
	        // AdManager is notified before the default handling, which finishes the activity.
	        AdManager.onActivityBackPressed(this);
	        super.onBackPressed();
	    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website236827);
		Analytics.initTracking(this);

		// -1 means the navigation mode has not been resolved yet. It is looked up once per instance and
		// reused by onStart.
		if (navMode == -1)
			navMode = ActionBarHelper.getNavigationMode(this);

		// Set up ActionBar
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			
		    ActionBarHelper.setupActionBar(actionBar, false, actionBarIcons.getIcon(this,"list"));
			ActionBarHelper.initNavigationMode(actionBar, navMode);
		}

		// Initialize the cookie-sync-manager
		CookieSyncManager.createInstance(this);

		// Pass target link to the WebView from our Intent (if provided)
		String targetPage = "";
		Intent intent = this.getIntent();
		// getStringExtra yields null when the extra is absent; the load step below treats null and
		// empty alike.
		if (intent != null)
			targetPage = intent.getStringExtra("com.mivorio.dev162819.app404020.NAVIGATION_PAGE");

		// Set up WebView
		webView = (WebView) findViewById(R.id.webView1);

		// Create the WebChrome client
		webView.setWebChromeClient(new BrowserChromeClient());
		if (geolocationEnabled) {
		    webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Website236827WebViewClient(this));

		// Enable zoom, JavaScript and DOM-storage
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
        // Built by hand from the package name, e.g. package a.b gives /data/data/a.b/databases/.
        String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
        // ECLAIR_MR1 is API level 7, so plugins are turned on from API 8 upward; on 7 and below
        // this call is skipped.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Set up the Download Listener so that the WebView
		// can download files.
		webView.setDownloadListener(new BrowserDownloadListener(this));

		// Load target link (if provided), or restore state from bundle,
		// or load default URL.
		if ((targetPage != null) && !targetPage.equals("")) {
			String navigationUrl = "file:///android_asset/Website236827" + targetPage;
			webView.loadUrl(navigationUrl);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website236827_webview_content));
		}

		// Load advertising
		LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.contentLayout);

		        AdManager.setupAds(
		                this,
		                adViewLayout,
		                AdPosition.NONE,
		                false);
		

		// Show the rate-app dialog when required
		AppRater.appLaunched(this);
	}

	/**
	 * Id 0 builds the About dialog; any other id goes to the default implementation. The activity
	 * keeps a created dialog and shows it again later, running onPrepareDialog before each
	 * showing.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0: // About dialog
			dialog = AboutDialog.createAboutDialog(this);
			break;

		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		// Use compatibility action bar menu inflater
		com.actionbarsherlock.view.MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(menuInflater, menu);
		// Captured so showRefreshProgress and hideRefreshProgress can reach the item; if the
		// inflated menu lacks it, findItem returns null, which those helpers tolerate.
		refreshItem = menu.findItem(R.id.refresh);
		if (refreshPending) showRefreshProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
	    AdManager.onActivityDestroyed(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the WebView has history, the key is consumed as a page back step; only with no
		// history does it reach the default back handling. The WebView is used without a null
		// check, so this relies on onCreate having found it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh reloads the current page. Other items go to ActionBarHelper first, then to the
		// superclass; false is returned only when neither handles the item.
		switch (item.getItemId()) {
        case R.id.refresh:
            // Reload the current page (if there is a WebView)
            if (webView != null) {
                webView.reload();
            }
            break;

		default:
			if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
				return false;
			}
			break;
		}
		return true;
	}

	@Override
	protected void onPause() {
	    // Ads are paused and notified before super.onPause; the WebView and cookie sync are paused
	    // after it.
	    AdManager.pause();
	    AdManager.onActivityPaused(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		// getInstance depends on createInstance having run in onCreate; the platform throws
		// IllegalStateException otherwise.
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);

		// Update the analytics notice of the About dialog
		if (id == 0) {
			// Since the dialog is created once and reused, this keeps its analytics notice in line
			// with the current setting each time it is shown.
			AboutDialog.refreshAnalyticsNotice(dialog);
	    }
	}

	@Override
	protected void onResume() {
		// Reverses the order of onPause: super runs first, then the WebView and cookie sync
		// resume, and AdManager is told last.
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
	    AdManager.onActivityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView's back/forward list; onCreate restores it only when the intent
		// carries no target page.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
        AdManager.onActivityStarted(this);
        // Reapplies the mode resolved in onCreate each time the activity becomes visible.
        ActionBarHelper.updateNavigationMode(getSupportActionBar(), navMode);
		Analytics.startActivityTracking(this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();
        // Pairs with onStart: ads stop, and the activity tracking started there ends.
        AdManager.stop();
		Analytics.stopActivityTracking(this);
	}

}
