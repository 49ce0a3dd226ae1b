/*
 * Shows a WebView that loads the address passed in the "jassy" intent extra, with a banner ad
 * added to the layout and, when enabled, a full-screen interstitial ad. onCreate decides at each
 * creation whether interstitials are enabled by comparing a configured day with today, and stores
 * the answer as the "bool" preference that later calls read. Back steps through the WebView
 * history, requesting another interstitial each time, and opens ExitActivity once no history
 * remains.
 */
package com.cylevia.doublewhatapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SetJavaScriptEnabled")
public class Myapp extends Activity {
	InterstitialAd intads;
	SharedPreferences prefs;
	private WebView webView;

	/**
	 * Creates a fresh interstitial on every call and shows it as soon as it has loaded; a failed
	 * load is ignored, so nothing appears.
	 */
	public void loadads()
	{
		intads = new InterstitialAd(getApplicationContext());
		intads.setAdUnitId(getResources().getString(R.string.intersial_id));
		// Only the interstitial request is tagged for child-directed treatment; the banner request
		// below is not.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.build();
		intads.loadAd(adRequest);
		intads.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (intads.isLoaded())
				{
					intads.show();
				}
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);

			}
		});

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.webview);

		try {

			SimpleDateFormat sdfs = new SimpleDateFormat("dd/MM/yyyy");
			String dt = getResources().getString(R.string.ad_date);
			Date date1 = sdfs.parse(dt);

			Calendar c = Calendar.getInstance();
			// Formatting today and parsing it back drops the time of day, so both dates are
			// midnight and the configured day itself already counts as reached.
			String dates =sdfs.format(c.getTime());
			Date date2 = sdfs.parse(dates);

			// Interstitial ads are enabled once the configured ad date has been reached
			if(date1.compareTo(date2)<=0){
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("bool", true);
				editor.apply();
			}else {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("bool", false);
				editor.apply();
			}


		}catch(Exception e){
			// If the resource text does not parse, the flag stored by an earlier launch is kept,
			// or read as false if none was ever stored.
			e.printStackTrace();
		}

		if (prefs.getBoolean("bool",false))
		{
			loadads();
		}

		//-------------------- Banner View ads -------------------
		final AdView mAdView = new AdView(this);

		mAdView.setAdUnitId(getResources().getString(R.string.banner_id));
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner is added in code to the root layout at full width and its own height.
		layout.addView(mAdView, params);
		mAdView.loadAd(new AdRequest.Builder().build());

		webView = findViewById(R.id.webView2);
		webView.getSettings().setJavaScriptEnabled(true);


		String web = getIntent().getExtras().getString("jassy");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().getUserAgentString();
		// Replaces the default mobile user agent with a desktop browser one, so the loaded site
		// sees a desktop client.
		webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Windows 10; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/51.0.2704.81");
		webView.getSettings().setUseWideViewPort(false);

		webView.setWebChromeClient(new WebChromeClient());

		webView.loadUrl(web);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onBackPressed() {
			if (webView.canGoBack())
			{
				webView.goBack();
				// Each step back through history requests and shows another interstitial while the
				// flag is set.
				if (prefs.getBoolean("bool",false))
				{
					loadads();
				}
			}
			else
			{
				Intent i=new Intent(this,ExitActivity.class);
				startActivity(i);
			}
	}
}
