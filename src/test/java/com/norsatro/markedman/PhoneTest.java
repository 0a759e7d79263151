/*
 * Each helper composes the ones before it: playToResult runs playToHit, which taps Play and then
 * dodgeToHit, and it then waits four seconds of real time so that the result screen can appear.
 * The cached width and height are the surface size at startup, so a test that resizes must read
 * new sizes from the device.
 */
package com.norsatro.markedman;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app on the device stand-in before each test and taps where the game draws. */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTest {
	Device phone;
	float width, height;

	@Before
	public void startApp() {
		phone = new Device();
		width = phone.width();
		height = phone.height();
	}

	void frames(int count) {
		for (int i = 0; i < count; i++)
			phone.frame();
	}

	void tapPlay() {
		phone.tap(width / 2, height / 2);
	}

	/** Near the corner that Scores' hit test measures from: Play's reaches over Scores' centre here. */
	void tapScores() {
		phone.tap(width / 2 - 1.5f * GameConfig.buttonSize + 4, height * 2 / 3 + GameConfig.buttonSize / 4 - 4);
	}

	void tapThumb() {
		// The thumb zone is centred horizontally, one thumbSize above the bottom edge.
		phone.tap(width / 2, height - GameConfig.thumbSize);
	}

	/** Plays clockwise, then counter-clockwise into the particles, until one hits the player. */
	void playToHit() {
		tapPlay();
		dodgeToHit();
	}

	void dodgeToHit() {
		tapThumb();
		frames(90);
		tapThumb();
		// The loop gives up after 2000 frames, so a round that never ends returns with Player
		// still active.
		for (int i = 0; i < 2000 && Player.active; i++)
			phone.frame();
	}

	void playToResult() throws InterruptedException {
		playToHit();
		phone.waitSeconds(4);
	}
}
