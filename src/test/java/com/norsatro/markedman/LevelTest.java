/*
 * Clears the first coin ring with two thumb taps and checks that the next level starts from a
 * reset orbit and a new ring.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;

import org.junit.Test;

public class LevelTest extends PhoneTest {
	@Test
	public void aClearedRingIsTheNextLevel() {
		tapPlay();
		tapThumb();
		tapThumb();
		// The loop stops after 400 frames, so a round that never clears fails on the level check
		// instead of hanging.
		for (int i = 0; i < 400 && CoinRingController.level == 1; i++)
			phone.frame();
		assertEquals(2, CoinRingController.level);
		assertEquals(32, CoinRingController.coinsCollected);
		assertFalse(Player.flicking || ParticleSpawner.active);
		assertEquals(0.25f, Player.orbitProgress, 0);
		assertEquals(0.75f, ParticleSpawner.spawnInterval, 1e-6);
		frames(40);
		assertEquals(32, CoinRingController.coins.size);
	}
}
