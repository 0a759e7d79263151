/*
 * Checks that pausing and resuming the activity sends the round back to level 1 on the game
 * screen. It also checks that a surface resize in mid-round re-centres the player and its orbit
 * start point.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;

import org.junit.Test;

public class LifecycleTest extends PhoneTest {
	@Test
	public void pauseAndResumeResetTheRound() throws InterruptedException {
		tapPlay();
		tapThumb();
		frames(60);
		assertTrue(CoinRingController.coinsCollected > 0);
		phone.pauseAndResume();
		assertEquals(1, CoinRingController.level);
		assertFalse(Player.retracting || Player.flickArmed || ParticleSpawner.active);
		assertTrue(phone.screen() instanceof GameScreen);
	}

	@Test
	public void aResizePlacesTheActorsForTheNewSize() {
		tapPlay();
		tapThumb();
		frames(30);
		phone.resize(600, 400);
		GameScreen game = (GameScreen) phone.screen();
		// The orbit start sits half a coin left of the world's horizontal centre, while the
		// player's centre sits on that centre.
		assertEquals(game.viewport.getWorldWidth() / 2 - GameConfig.coinSize / 2, Player.orbitPosition.x, 1e-3);
		assertEquals(0.25f, Player.orbitProgress, 0);
		assertEquals(game.viewport.getWorldWidth() / 2, game.player.center.x, 1e-3);
	}
}
