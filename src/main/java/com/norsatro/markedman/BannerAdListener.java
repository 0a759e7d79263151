/*
 * Logs when the banner finishes loading and leaves its visibility as it was, by reading it,
 * setting GONE, then restoring the saved value.
 */
package com.norsatro.markedman;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
	final AndroidLauncher launcher;

	BannerAdListener(AndroidLauncher launcher) {
		super();
		this.launcher = launcher;
	}

	@Override
	public void onAdLoaded() {
		int visibility = launcher.bannerAd.getVisibility();
		launcher.bannerAd.setVisibility(View.GONE);
		launcher.bannerAd.setVisibility(visibility);
		Log.i("AndroidLauncher", "Ad Loded");
	}
}
