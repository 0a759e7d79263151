// Stand-in for the Google Mobile Ads SDK, which is not served here: only what Marked Man calls.
package com.google.android.gms.ads;

/** Told by AdView and InterstitialAd when an ad has loaded or an interstitial was closed. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
