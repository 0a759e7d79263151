/*
 * Used as a manual runner rather than an assertion test: it replays the steps and prints the state
 * after each one. That state is the current screen, score, level, stored best, banner visibility
 * and whether the activity is finishing.
 */
package com.norsatro.markedman;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

/**
 * Starts the app on the device stand-in and plays the steps given in -Dsteps, for example
 * "tap:160,207 wait:2 back": a tap at a surface pixel, a wait in seconds of frames, BACK.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() throws Exception {
		Device phone = new Device();
		System.out.println("surface " + phone.width() + "x" + phone.height());
		show(phone, "start");
		// With no property the string is empty, so the split gives one empty step, which matches
		// no command and is skipped.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			// For example, tap:160,207 splits on the colon and the comma into tap, 160 and 207.
			String[] parts = step.split("[:,]");
			if (parts[0].equals("tap"))
				phone.tap(Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
			else if (parts[0].equals("wait"))
				phone.waitSeconds(Float.parseFloat(parts[1]));
			else if (parts[0].equals("back"))
				phone.back();
			else
				continue;
			show(phone, step);
		}
	}

	static void show(Device phone, String step) {
		System.out.println(step + " -> " + phone.screen().getClass().getSimpleName() + ", score "
				+ CoinRingController.coinsCollected + ", level " + CoinRingController.level + ", best "
				+ MenuScreen.highScorePreferences.getInteger("best", 0) + ", banner "
				+ (phone.activity.bannerAd.getVisibility() == View.VISIBLE ? "shown" : "hidden")
				+ (phone.activity.isFinishing() ? ", finishing" : ""));
	}
}
