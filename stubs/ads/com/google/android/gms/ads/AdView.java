// Stand-in for the Google Mobile Ads SDK, which is not served here: only what Marked Man calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** The banner: a plain view, so a layout holds it and its visibility is the banner's. */
public class AdView extends View {
	AdListener listener;
	AdSize adSize;
	String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void setAdSize(AdSize adSize) {
		// The SDK's AdView throws if the ad size is set a second time, while this stub just
		// overwrites it.
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** The stand-in has no network: every request loads at once. */
	public void loadAd(AdRequest request) {
		if (listener != null)
			listener.onAdLoaded();
	}
}
