/*
 * Drives the platform callbacks that the game uses for ads and checks their effect on the
 * launcher's banner and interstitial. The SDK classes here load at once, so every step is
 * synchronous apart from the posts to the UI thread.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

public class AdsTest extends PhoneTest {
	@Test
	public void setAdVisibleShowsAndHidesTheBannerOnTheUiThread() {
		View banner = phone.activity.bannerAd;
		MarkedManGame.platformCallbacks.setAdVisible(true);
		// The banner is still GONE here because the change is posted to the main looper and
		// applies only once that looper is idled.
		assertEquals(View.GONE, banner.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		// A load fires the listener straight away, and it must not hide a banner that is already
		// shown.
		phone.activity.bannerAd.loadAd(new AdRequest.Builder().build());
		assertEquals(View.VISIBLE, banner.getVisibility());
		MarkedManGame.platformCallbacks.setAdVisible(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void showInterstitialShowsAReadyOneElseLoadsOne() {
		int[] closed = { 0 };
		phone.activity.interstitialAd.setAdListener(new InterstitialRequestListener(phone.activity) {
			@Override
			public void onAdClosed() {
				closed[0]++;
				super.onAdClosed();
			}
		});
		MarkedManGame.platformServices.showInterstitial();
		// No ad is ready on the first call, so it only loads one and nothing closes.
		assertEquals(0, closed[0]);
		assertTrue(phone.activity.interstitialAd.isLoaded());
		MarkedManGame.platformServices.showInterstitial();
		// The second call shows the ready ad, which the stubbed SDK closes at once, and another ad
		// is loaded again by the time the call returns.
		assertEquals(1, closed[0]);
		assertTrue(phone.activity.interstitialAd.isLoaded());
	}
}
