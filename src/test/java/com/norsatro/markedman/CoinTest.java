/*
 * Starts a round, waits for the ring of 32 coins to spawn, then sends the player round it and
 * checks that each coin it passes is counted and removed from the ring.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoinTest extends PhoneTest {
	@Test
	public void coinsThePlayerPassesAreCollected() {
		tapPlay();
		frames(40);
		// Two coins are spawned where the player stands, and taken at once.
		assertEquals(32, CoinRingController.coins.size);
		assertEquals(0, CoinRingController.coinsCollected);
		tapThumb();
		frames(60);
		assertTrue(CoinRingController.coinsCollected > 5);
		assertEquals(32 - CoinRingController.coinsCollected, CoinRingController.coins.size);
	}
}
