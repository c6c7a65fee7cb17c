/*
 * Shows a web page in a WebView and places ads through AdSelector. onCreate loads the URL from a
 * string resource and hands the ad IDs to AdSelector.init before loadBanner and loadInter. The
 * stored ad field is used again when back is pressed.
 */
package com.zalbetra.katakata;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.builder.simple.AdInfo;
import app.builder.simple.AdSelector;

public class MainActivity extends Activity {
	
	private AdSelector ad;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		final WebView webView = findViewById(R.id.web_view);
		// A plain WebViewClient keeps link navigation inside this WebView.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl( getString(R.string.app_url) );
		
		// Init adSelector
		LinearLayout banner = findViewById(R.id.banner);
		AdInfo id = new AdInfo();
		id.setAdmob(getString(R.string.admob_banner), getString(R.string.admob_interstitial));
		id.setStartAppApp(getString(R.string.start_app_developer_id), getString(R.string.start_app_app_id));
		ad = new AdSelector(this);
		ad.init(id);
		banner.addView(ad.loadBanner());
		ad.loadInter();
		// End init adSelector
	}
	
	@Override
	public void onBackPressed() {
		// Runs before the default back handling, which finishes the activity.
		ad.loadInter();
		super.onBackPressed();
	}
}
