package com.mivorio.dev162819.app404020;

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
import java.lang.reflect.Method;

public class Website235032  extends SherlockActivity
{
	private static ActionBarIcons actionBarIcons = new ActionBarIcons();
	
	/**
	 * -1 means the mode is not set; onCreate reads it from ActionBarHelper, and onStart re-applies
	 * it on every start.
	 */
	int navMode = -1;
	private int unusedCounter = -1;
	WebView webView; 
	boolean loadingPending = false;

   /**
    * Lets progress requested before the menu exists appear once onCreateOptionsMenu finds the
    * refresh item.
    */
   boolean showProgressOnCreate = false;
   private MenuItem refreshItem;
   
   boolean geolocationEnabled = true;

   /**
    * Controls built-in zoom controls, zoom support, overview mode and wide viewport as one group
    * in onCreate.
    */
   private boolean zoomEnabled = true;
   
   /**
    * Resolves a public no-argument WebView method by name at run time and invokes it. If the
    * method is absent or inaccessible, or it throws, nothing is reported and nothing happens; a
    * null webView also makes this a no-op.
    */
   private void invokeWebViewMethod(final String name)
   {
      if (webView == null)
         return;
      
      Method method;
      try
      {
         method = WebView.class.getMethod(name);

         try
         {
            method.invoke(webView);
         }
         catch (IllegalAccessException e)
         {
         }
         catch (InvocationTargetException e)
         {
         }

      }
      catch (NoSuchMethodException e)
      {
      }
   }    

   /**
    * Swaps the progress layout into the refresh item; hideProgress restores the normal button with
    * null. Both are no-ops before onCreateOptionsMenu runs.
    */
   protected final void showProgress()
   {
      if (refreshItem != null) {
         refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
      }
   }
   
   protected final void hideProgress()
   {
      if (refreshItem != null) {
         refreshItem.setActionView(null);
      }
   }   

   @Override
   public void onBackPressed()
   {
      AdManager.onActivityBackPressed(this);
      super.onBackPressed();
   }
   
   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.website235032);
      
      Analytics.initTracking(this);
      
      if (navMode == -1) {
         navMode = ActionBarHelper.getNavigationMode(this);
      }

      ActionBar ab = getSupportActionBar();
      if (ab != null) {
         ActionBarHelper.setupActionBar(ab, false, actionBarIcons.getIcon(this, "list"));
         ActionBarHelper.initNavigationMode(ab, navMode);
      }
      
      // This must run before onPause or onResume, which fetch the sync manager through
      // getInstance.
      CookieSyncManager.createInstance(this);      

      String url = "";     
      
      webView = (WebView) findViewById(R.id.webView1);

      webView.setWebChromeClient(new BrowserChromeClient());
      if (geolocationEnabled) { 
         webView.getSettings().setGeolocationEnabled(true);            
      }
      webView.setWebViewClient(new Website235032WebViewClient(this));
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setLightTouchEnabled(true);         
      webView.getSettings().setDatabaseEnabled(true);         
      // A package named a.b yields "/data/data/a.b/databases/" here.
      String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
      webView.getSettings().setDatabasePath(databasePath);
      webView.getSettings().setDomStorageEnabled(true);
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
      {
         webView.getSettings().setPluginState(WebSettings.PluginState.ON);
      }      
      webView.getSettings().setBuiltInZoomControls(zoomEnabled);
      webView.getSettings().setSupportZoom(zoomEnabled);            
      webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
      webView.getSettings().setUseWideViewPort(zoomEnabled);
      
      webView.setDownloadListener(new BrowserDownloadListener(this));      
      
      String navPage = "";
      Intent myIntent = getIntent();
      if (myIntent != null) {
         navPage = myIntent.getStringExtra("com.mivorio.dev162819.app404020.NAVIGATION_PAGE");
      }
      if(navPage != null && (!navPage.equals(""))) {
         url = "file:///android_asset/Website235032" +navPage;
         webView.loadUrl(url);
      } else {
         if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);            
         } else {
            url = getString(R.string.Website235032_webview_content);
            webView.loadUrl(url);            
         }
      }
      
      LinearLayout layout = (LinearLayout)findViewById(R.id.contentLayout);
      AdManager.setupAds(this, layout, AdPosition.NONE, false);      

      AppRater.appLaunched(this);
   }
   
   protected Dialog onCreateDialog(int id)
   {
      Dialog dialog;

      switch (id) {
      case 0:
         dialog = AboutDialog.createAboutDialog(this);
         break;

      default:
         dialog = super.onCreateDialog(id);
         break;
      }

      return dialog;
   }   

   @Override 
   public boolean onCreateOptionsMenu(Menu menu) {
      MenuInflater inflater = getSupportMenuInflater();
      inflater.inflate(R.menu.webview_options_menu, menu);
      ActionBarHelper.inflateCommonMenu(inflater, menu);
      refreshItem = menu.findItem(R.id.refresh);
      if (showProgressOnCreate) {
         showProgress();
      }
      return super.onCreateOptionsMenu(menu);      
   }
@Override
protected void onDestroy()
{
	AdManager.onActivityDestroyed(this);
	super.onDestroy();
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{
	// The key is consumed only when the WebView can go back; on its first page the default back
	// handling runs.
	if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
	{
		webView.goBack();
		return true;
	}
	return super.onKeyDown(keyCode, event);
}

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Refresh reloads the WebView. Other items go to ActionBarHelper, and to the superclass only
      // when the helper returns false, so true means refresh or a helper-handled item.
      boolean handled = true;
      
      switch (item.getItemId())
      {
      case R.id.refresh:
         if (webView != null) {
            webView.reload();
         }
         break;

      default:
         if (!ActionBarHelper.handleMenuItem(this, item)) {
            handled = super.onOptionsItemSelected(item);
         }
         break;
      }
      
      return handled;
   }

@Override
protected void onPause()
{
	// Ads pause before the superclass call, then the WebView pauses and cookie syncing stops;
	// onResume reverses these after calling its superclass.
	AdManager.pause();
	AdManager.onActivityPaused(this);
	super.onPause();
	
   invokeWebViewMethod("onPause");
   CookieSyncManager.getInstance().stopSync();
}

@Override
protected void onPrepareDialog(int id, Dialog dialog)
{
	super.onPrepareDialog(id, dialog);

	// Called on each showing of dialog 0, so the analytics notice is refreshed even when the
	// dialog is reused.
	if (id == 0)
	{
		AboutDialog.refreshAnalyticsNotice(dialog);
	}
}

@Override
protected void onResume()
{
	super.onResume();
	
   invokeWebViewMethod("onResume");
   CookieSyncManager.getInstance().startSync();
	AdManager.onActivityResumed(this);
}

@Override
protected void onSaveInstanceState(Bundle outState)
{
   super.onSaveInstanceState(outState);
   // This is the history that onCreate restores when the intent carries no navigation page.
   webView.saveState(outState);
}

@Override
protected void onStart()
{
	 super.onStart();
	 
	AdManager.onActivityStarted(this);
	ActionBarHelper.updateNavigationMode(getSupportActionBar(), navMode);
	
	Analytics.startActivityTracking(this, "Website");
}

@Override
protected void onStop()
{
	super.onStop();
	
	AdManager.stop();

	Analytics.stopActivityTracking(this);
}
   
}
