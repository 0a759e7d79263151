/*
 * Checks that thumb taps flip the orbit direction: the first tap mirrors the sprite and lowers the
 * progress, and the second tap undoes the mirror and raises it. The first tap also starts the
 * spawner.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThumbTest extends PhoneTest {
	@Test
	public void tapsAlternateClockwiseThenCounterClockwiseAndStartTheSpawner() {
		tapPlay();
		assertFalse(ParticleSpawner.active);
		tapThumb();
		frames(10);
		assertTrue(ParticleSpawner.active);
		assertTrue(Player.mirrored);
		assertTrue(Player.orbitProgress < 0.25f);
		float progress = Player.orbitProgress;
		tapThumb();
		frames(10);
		assertFalse(Player.mirrored);
		assertTrue(Player.orbitProgress > progress);
		// Past a full clockwise turn the spawn angle wraps and keeps turning.
		tapThumb();
		Player.orbitProgress = -0.76f;
		frames(1);
		// With the progress forced past -0.75, the expected angle is 90 minus the rotation, less a
		// further 360.
		assertEquals(90 - Player.rotation - 360, ParticleSpawner.angle, 1e-3);
	}
}
