/*
 * Logs when the interstitial finishes loading; the launcher later replaces it with
 * InterstitialRequestListener.
 */
package com.norsatro.markedman;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	final AndroidLauncher launcher;

	InterstitialAdListener(AndroidLauncher launcher) {
		super();
		this.launcher = launcher;
	}

	@Override
	public void onAdLoaded() {
		Log.i("AndroidLauncher", "Ad 2 Loded");
	}
}
