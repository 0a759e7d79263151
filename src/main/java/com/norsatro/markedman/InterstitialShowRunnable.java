/*
 * Runs on the UI thread from showInterstitial. It shows the interstitial when one is loaded;
 * otherwise it starts a load tagged with a test device and shows nothing this time.
 */
package com.norsatro.markedman;

import com.google.android.gms.ads.AdRequest;

class InterstitialShowRunnable implements Runnable {
	final AndroidLauncher launcher;

	InterstitialShowRunnable(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public void run() {
		if (launcher.interstitialAd.isLoaded()) {
			launcher.interstitialAd.show();
		} else {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("3F0C94A798AB1B9121412BA880388751")
					.build();
			launcher.interstitialAd.loadAd(adRequest);
		}
	}
}
