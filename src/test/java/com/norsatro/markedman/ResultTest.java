/*
 * Checks the end of a round: the explosion and the banner on a hit, the delay before the result
 * screen, the reward bands and best-score storage, replay with its ad calls and texture count, the
 * player's hit shape, and BACK on the result screen.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

import android.view.View;

public class ResultTest extends PhoneTest {
	@Test
	public void aHitExplodesShowsTheBannerAndTheResultAfterThreeSeconds() throws InterruptedException {
		playToHit();
		GameScreen game = (GameScreen) phone.screen();
		// A coin reached on the hit frame is counted on the next.
		frames(1);
		int score = CoinRingController.coinsCollected;
		assertTrue(game.exploding);
		assertEquals(View.VISIBLE, phone.activity.bannerAd.getVisibility());
		// The game screen is still shown 2.5 s after the hit and the result screen by 4 s, so the
		// switch falls between the two in real time.
		phone.waitSeconds(2.5f);
		assertSame(game, phone.screen());
		phone.waitSeconds(1.5f);
		ResultScreen result = (ResultScreen) phone.screen();
		assertEquals(score, ResultScreen.score);
		// Three more seconds must not move the app past the result screen by itself.
		phone.waitSeconds(3);
		assertSame(result, phone.screen());
	}

	@Test
	public void theResultRewardsByBandAndStoresANewBest() {
		// The scores sit on both sides of each band edge. The second 601 equals the stored best,
		// so only that last pass is not a new high score.
		int[] scores = { 150, 151, 300, 301, 600, 601, 601 };
		String[] rewards = { "noreward", "Silver", "Silver", "Gold", "Gold", "Diamond", "Diamond" };
		// The best starts at 0, so the first score of 150 already counts as a new best.
		MenuScreen.highScorePreferences.putInteger("best", 0);
		MenuScreen.highScorePreferences.flush();
		for (int i = 0; i < scores.length; i++) {
			ResultScreen.score = scores[i];
			((MarkedManGame) phone.activity.getApplicationListener()).showResult();
			ResultScreen result = (ResultScreen) phone.screen();
			assertEquals(MenuScreen.bundle.get(rewards[i]), result.rewardText);
			assertEquals(i < 6, result.newHighScore);
			assertEquals(scores[i], MenuScreen.highScorePreferences.getInteger("best"));
		}
	}

	@Test
	public void replayHidesTheBannerAsksForAnInterstitialAndStartsANewRound() throws InterruptedException {
		playToResult();
		int textures = Texture.getNumManagedTextures();
		// Replay is centred horizontally, a quarter button size above 90% of the height.
		phone.tap(width / 2, height * 0.9f - GameConfig.buttonSize / 4);
		assertEquals(View.GONE, phone.activity.bannerAd.getVisibility());
		assertTrue(phone.activity.interstitialAd.isLoaded());
		assertTrue(phone.screen() instanceof GameScreen);
		assertTrue(Player.active);
		assertEquals(1, CoinRingController.level);
		assertEquals(0.8f, ParticleSpawner.spawnInterval, 0);
		// The replayed round and its result leave as many textures as the first.
		dodgeToHit();
		phone.waitSeconds(4);
		assertTrue(phone.screen() instanceof ResultScreen);
		assertEquals(textures, Texture.getNumManagedTextures());
	}

	@Test
	public void particlesHitTheSpriteNotTheSquareBelowItsCorner() {
		tapPlay();
		GameScreen game = (GameScreen) phone.screen();
		Vector2 corner = Player.orbitPosition.cpy();
		// This point lies a third of a coin left of and below the orbit corner, outside the
		// sprite, so a particle here must not cause a hit.
		Vector2 beside = corner.cpy().sub(GameConfig.coinSize / 3, GameConfig.coinSize / 3);
		ParticleSpawner.particles.add(new Particle(beside, beside.cpy(), game.viewport));
		frames(1);
		assertFalse(game.exploding);
		// This point lies one coin right of and half a coin above the corner, and a particle here
		// must start the explosion.
		Vector2 edge = corner.cpy().add(GameConfig.coinSize, GameConfig.coinSize / 2);
		ParticleSpawner.particles.add(new Particle(edge, edge.cpy(), game.viewport));
		frames(1);
		assertTrue(game.exploding);
	}

	@Test
	public void backOnTheResultExits() throws InterruptedException {
		playToResult();
		phone.back();
		assertTrue(phone.activity.isFinishing());
	}
}
