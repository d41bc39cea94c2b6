/*
 * Runs one full-screen WebView page with an action bar, options menu, ads, analytics and an app
 * rating prompt. onCreate sets up the action bar and the WebView (JavaScript, storage,
 * geolocation, plugins, zoom), then picks the first page: an intent extra, then saved state, then
 * a string resource. The lifecycle methods keep the WebView, the process-wide CookieSyncManager,
 * ads and analytics in step. onStart and onStop bracket analytics tracking, and onResume and
 * onPause start and stop cookie syncing and pass resume and pause to the WebView. The back key
 * walks the WebView history before it leaves the activity.
 */
package com.mivorio.dev162819.app404020;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website235357 extends SherlockActivity {

        /**
         * Static, so every instance of this activity shares one ActionBarIcons; onCreate asks it
         * for the "list" icon.
         */
        private static ActionBarIcons actionBarIcons = new ActionBarIcons();

        WebView webView;

        int navMode = -1;

        // -- Progress indicator
        private MenuItem refreshItem;

        @SuppressWarnings("unused")
        private int unusedActionBarMode = -1;

        @SuppressWarnings("unused")
        boolean unusedFlag = false;

        /**
         * Read only in onCreateOptionsMenu: when true, the spinner goes on the refresh item as
         * soon as the menu is built, because showProgressIndicator does nothing while refreshItem
         * is still null.
         */
        boolean showProgressOnMenu = false;

        /**
         * Checked once in onCreate; changing it later does not touch the WebView that is already
         * set up.
         */
        boolean geolocationEnabled = true;

        
        /**
         * One switch for four WebView settings in onCreate: built-in zoom controls, zoom support,
         * overview mode and wide viewport all take this value.
         */
        private boolean zoomEnabled = true;        

        // --- Utility methods

        // Calls a no-argument WebView method by name, ignoring any failure
        private void invokeWebViewMethod(String name) {
                // A null webView turns the call into a no-op rather than a NullPointerException.
                if (webView==null)
                    return;

                try {
                    // getMethod finds only public methods, so where WebView has no public method
                    // of this name it throws NoSuchMethodException, which is swallowed below and
                    // the call is skipped.
                    java.lang.reflect.Method method = WebView.class.getMethod(name);                    
                    method.invoke(webView); 
                } catch (NoSuchMethodException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
        }
        
        /**
         * Swaps the refresh item's icon for the indeterminate progress layout; does nothing until
         * onCreateOptionsMenu has set refreshItem.
         */
        protected final void showProgressIndicator() {
                if (refreshItem!=null) {
                        refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
                }
        }

        /**
         * A null action view puts the refresh item's normal icon back.
         */
        protected final void hideProgressIndicator() {
                if (refreshItem!=null) {
                        refreshItem.setActionView(null);
                }
        }

        @Override
        public void onBackPressed() {
        	// Ads are told first, before super.onBackPressed, which by default finishes the
        	// activity.
        	AdManager.onActivityBackPressed(this);
                super.onBackPressed();
        }

        @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.website235357);
                
                Analytics.initTracking(this);

                // --- Action bar
               
                if (navMode==-1)
                	navMode = ActionBarHelper.getNavigationMode(this);

                // navMode starts at -1, meaning not chosen yet, so the helper above is asked
                // only once per instance. The mode is applied here and again in onStart.
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                        ActionBarHelper.setupActionBar(actionBar, false, actionBarIcons.getIcon(this, "list"));
                        ActionBarHelper.initNavigationMode(actionBar, navMode);
                }             
                
                // --- Create WebView content

                CookieSyncManager.createInstance(this);                
                webView = (WebView) findViewById(R.id.webView1);
                // The chrome client, the WebViewClient and the settings below are all in place
                // before any page is loaded.
                webView.setWebChromeClient(new BrowserChromeClient());
                if (geolocationEnabled)
                	webView.getSettings().setGeolocationEnabled(true);
                webView.setWebViewClient(new Website235357WebViewClient(this));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setLightTouchEnabled(true);                
	                        	
				webView.getSettings().setDatabaseEnabled(true);
				// Web SQL databases go under the app's own data directory, built from the running
				// package name.
				webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
				webView.getSettings().setDomStorageEnabled(true);
                // ECLAIR_MR1 is API level 7, so plugins are switched on only from API level 8 up,
                // where setPluginState exists.
                if (Build.VERSION.SDK_INT>Build.VERSION_CODES.ECLAIR_MR1)					
                	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                
                webView.getSettings().setBuiltInZoomControls(zoomEnabled);
                webView.getSettings().setSupportZoom(zoomEnabled);
                webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
                webView.getSettings().setUseWideViewPort(zoomEnabled);

                
                webView.setDownloadListener(new BrowserDownloadListener(this));

                String startUrl = "";
                Intent intent = getIntent();
                // getStringExtra returns null when the extra is absent, so startUrl can end up
                // null as well as empty, and the check below treats both as no start page.
                if (intent!=null)
                        startUrl = intent.getStringExtra("com.mivorio.dev162819.app404020" + ".NAVIGATION_PAGE");

                if (startUrl!=null && !startUrl.equals(""))
                	{ webView.loadUrl("file:///android_asset/Website235357" + startUrl);
                } else {
                		// savedInstanceState holds the history that onSaveInstanceState wrote with
                		// saveState.
                		if (savedInstanceState != null) {                        
                        		webView.restoreState(savedInstanceState);
                		} else {
                        		// On a fresh start with no extra, the URL to load comes from a
                        		// string resource.
                        		String content = getString(R.string.Website235357_webview_content);
                        		webView.loadUrl(content);
            		}            	            	
                }   

                // --- Banner ad                

                AdManager.setupAds(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE, false);       
                
                AppRater.appLaunched(this);
        }

        @Override
        protected Dialog onCreateDialog(final int id) {
                final Dialog dialog;

                // Id 0 is the about dialog; other ids go to the platform default, which returns
                // null for ids it does not know.
                switch (id) {
                case 0:
                        dialog = AboutDialog.createAboutDialog(this);
                        break;
                default:
                        dialog = super.onCreateDialog(id);
                }

                return dialog;
        }

        @SuppressLint("NewApi")
        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            	
            	MenuInflater menuInflater = getSupportMenuInflater();
            	menuInflater.inflate(R.menu.webview_options_menu, menu);
            	// Common items are added after the page's own menu, so both sets end up in one
            	// menu.
            	ActionBarHelper.inflateCommonMenu(menuInflater, menu);
            	
            	// findItem returns null if neither inflated menu has a refresh item, and the
            	// progress methods then do nothing.
            	refreshItem = menu.findItem(R.id.refresh);

            	// activate progress indication if flag has been set
            	if (showProgressOnMenu)
            		showProgressIndicator();
            	
                return super.onCreateOptionsMenu(menu);
        }
        
        @Override
        protected void onDestroy() {
        	AdManager.onActivityDestroyed(this);
            super.onDestroy();
        }
        
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
                boolean handled;

                // The back key first steps back through the WebView's history; only when there is
                // none does the default key handling run.
                if (keyCode==KeyEvent.KEYCODE_BACK &&  webView.canGoBack()) {
                        webView.goBack();
                        handled = true;
                } else {
                        handled = super.onKeyDown(keyCode, event);
                }

                return handled;
        }

        @Override
        public boolean onOptionsItemSelected(final MenuItem item) {
        	// Starts true so the refresh case counts as handled; it turns false only when
        	// ActionBarHelper and the superclass both decline the item.
        	boolean handled = true;

        	switch (item.getItemId()) {
        	case R.id.refresh:
        		if (webView!=null)
        			webView.reload();
        		break;
        	default:
        		if (!ActionBarHelper.handleMenuItem(this, item)) {
        			if (!super.onOptionsItemSelected(item))
        				handled = false;
        		}
        	}

        	return handled;
        }

        @Override
        protected void onPause() {
        	// Ads are paused before super.onPause; the WebView and cookie syncing are paused after
        	// it.
        	AdManager.pause();        	
        	AdManager.onActivityPaused(this);
        	super.onPause();
        	
            invokeWebViewMethod("onPause");
            
            // Stops the background cookie sync that onResume starts, so the two calls pair up each
            // time the activity leaves and returns to the foreground.
            CookieSyncManager.getInstance().stopSync();
        }

        @Override
        protected void onPrepareDialog(final int id, final Dialog dialog) {
                super.onPrepareDialog(id, dialog);

                // Runs each time dialog 0 is shown, not only when it is created, so a reused about
                // dialog gets its analytics notice refreshed.
                if (id==0)
                        AboutDialog.refreshAnalyticsNotice(dialog);
        }

        @Override
        protected void onResume() {
        	super.onResume();
            invokeWebViewMethod("onResume");
            // getInstance works here because onCreate already called createInstance; without that
            // call getInstance throws IllegalStateException.
            CookieSyncManager.getInstance().startSync();
        	
        	AdManager.onActivityResumed(this);
        	        	
        }

        @Override
        protected void onSaveInstanceState(final Bundle outState) {
                super.onSaveInstanceState(outState);
                // Writes the WebView history into the bundle; onCreate reads it back only when no
                // start page came with the intent.
                webView.saveState(outState);
        }
        
        @Override
        protected void onStart() {
            super.onStart();
        	AdManager.onActivityStarted(this);

            // Reapplies navMode on every start, because a stopped activity can come back without
            // onCreate running again.
            ActionBarHelper.updateNavigationMode(getSupportActionBar(), navMode);
            
            // Tracking starts here and ends in onStop, so it spans the time the activity is
            // visible.
            Analytics.startActivityTracking(this, "Website");    	        
        }

        @Override
        protected void onStop() {
            super.onStop();
        	AdManager.stop();            

        	Analytics.stopActivityTracking(this);
        }
}
