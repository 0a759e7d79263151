/*
 * Lets shared game code ask the platform layer to show a full-screen interstitial ad.
 */
package com.norsatro.markedman;

public interface AdDisplayer {
	public void showInterstitial();
	}
