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
	}
}
