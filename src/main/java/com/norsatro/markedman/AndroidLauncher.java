/*
 * Hosts the game view and two ads on Android: a banner laid over the game inside one
 * RelativeLayout, and an interstitial. Game code reaches the ads through the AdVisibility and
 * AdDisplayer interfaces this class implements. Banner changes go out as BannerHandler messages,
 * and interstitial work goes through runOnUiThread. The handler and the helper listeners read
 * bannerAd and interstitialAd straight from this instance, so onCreate must have set both fields
 * before any of those calls arrive.
 */
package com.norsatro.markedman;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication implements AdDisplayer, AdVisibility {
	protected AdView bannerAd;
	protected InterstitialAd interstitialAd;

	/**
	 * Message codes that BannerHandler maps to VISIBLE (1) and GONE (0).
	 */
	static final int showValue = 1;
	static final int hideValue = 0;
	Handler handler;
	public AndroidLauncher(){
		handler = new BannerHandler(this);
	}
	@Override
	public void setAdVisible(boolean show) {
		handler.sendEmptyMessage(show? showValue: hideValue);
		}

	@Override
	public void showInterstitial() {
		try {
			// The Runnable decides between showing and loading; any exception from posting it is
			// ignored.
			runOnUiThread(new InterstitialShowRunnable(this));
		} catch (Exception e) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// The game receives this activity as its AdVisibility, so its banner toggling comes back
		// through setAdVisible.
		View gameView = initializeForView(new MarkedManGame((AdVisibility) this), cfg);
		new MarkedManGame((AdDisplayer) this);
		layout.addView(gameView);
		
		bannerAd = new AdView(this);
		bannerAd.setAdListener(new BannerAdListener(this));
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd.setAdUnitId("ADUNIT ID");
		
		bannerAd.setAdSize(AdSize.SMART_BANNER);
		bannerAd.setAdUnitId("ADUNIT ID");
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner is added after the game view, so it is drawn above it.
		layout.addView(bannerAd, adParams);
		bannerAd.loadAd(adBuilder.build());
		// The banner ends up GONE, so it stays hidden until the game calls setAdVisible(true);
		// BannerAdListener keeps that state once the ad loads.
		bannerAd.setVisibility(View.VISIBLE);
		bannerAd.setVisibility(View.GONE);
		
		// Replaces the listener set earlier, so from here on interstitial events go to
		// InterstitialRequestListener, which requests a new ad after each close.
		interstitialAd.setAdListener(new InterstitialRequestListener(this));
		setContentView(layout);
		}
	
}
