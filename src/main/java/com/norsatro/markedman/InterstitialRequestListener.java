/*
 * Requests a fresh interstitial each time one is closed, so that the next show call can find a
 * loaded ad.
 */
package com.norsatro.markedman;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialRequestListener extends AdListener {
	final AndroidLauncher launcher;

	InterstitialRequestListener(AndroidLauncher launcher) {
		super();
		this.launcher = launcher;
	}

	@Override
	public void onAdClosed() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		launcher.interstitialAd.loadAd(adRequest);
	}
}
