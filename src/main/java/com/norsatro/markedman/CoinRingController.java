/*
 * Lays out a ring of coins around the screen center, one per update for the first 34 updates, and
 * removes any coin the orbiting player touches. spawnCoin places each coin at the current
 * ringCenter, then moves ringCenter 0.03 of a turn clockwise, so ringCenter serves as the next
 * spawn point. Collected coins add to the static coinsCollected; when it reaches level*34-2,
 * nextLevel resets static state in Player and ParticleSpawner and rebuilds the ring. coins, level
 * and coinsCollected are static and shared by every controller.
 */
package com.norsatro.markedman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import com.badlogic.gdx.utils.viewport.Viewport;

public class CoinRingController {

	public CoinRingController(Viewport viewport) {
		this.viewport = viewport;
		reset();
	}

	public void reset() {
		angle = 0.25f;
		lastHitIndex = -10;
		// Releases the textures of the player and the coins that this reset replaces.
		if (player != null)
			disposeTextures();
		player = new Player(viewport);
		ringCenter = new Vector2(viewport.getWorldWidth() / 2f, viewport.getWorldHeight()/ 2f
				+ GameConfig.ringRadius);
		// Overrides the center set above, offset by half a player, so the first coin sits at the
		// top of the ring.
		ringCenter.x = (viewport.getWorldWidth() - GameConfig.playerSize) / 2f;
		ringCenter.y = (viewport.getWorldHeight() - GameConfig.playerSize) / 2f
				+ GameConfig.ringRadius;

		coins = new DelayedRemovalArray<CoinActor>(false, 100);

		spawnCount = 0;
	}

	public void update(float delta) {
		if (spawnCount < 34) {
			spawnCoin();
			spawnCount++;
		}
		coins.begin();
		// findCollectedCoin returns -10 when no coin is close enough, so at most one coin is
		// removed per update.
		if ((lastHitIndex = findCollectedCoin()) != -10) {
			coinsCollected++;
			// The removed coin's texture is disposed here, so that coin must not be drawn again.
			coins.removeIndex(lastHitIndex).texture.dispose();
		}
		coins.end();
		
		// coinsCollected starts at -2 and is never reset, so each level needs 34 more coins: level
		// 1 ends at 32 after 34 coins, level 2 at 66.
		if (coinsCollected == level * 34 - 2) {
			nextLevel();
		}
	}

	/**
	 * Releases the textures of the ring's player and of the coins still on the ring.
	 */
	public void disposeTextures() {
		player.playerTexture.dispose();
		for (CoinActor coin : coins)
			coin.texture.dispose();
	}

	public void draw(SpriteBatch batch) {
		for (CoinActor coin : coins) {
			coin.draw(batch);
		}
	}

	public int findCollectedCoin() {
		for (int i = 0; i < coins.size; i++) {
			// A hit needs the coin's corner within a third of coinSize of the player's orbit
			// position; the first hit in array order wins and plays the sound.
			if (coins.get(i).position.dst(player.orbitPosition) < (GameConfig.coinSize / 3)) {
				collectSound.play(1f);
				return i;
			}
		}
		return -10;
	}

	public void spawnCoin() {
		Vector2 initPos = new Vector2(
				ringCenter.x, ringCenter.y);
		CoinActor coin = new CoinActor(initPos);
		coins.add(coin);

		// Example: angle 0.25 gives cos 0 and sin 1, the top of the ring; each call then moves
		// 0.03 of a full turn, about 10.8 degrees.
		ringCenter.x = (viewport.getWorldWidth() - GameConfig.playerSize) / 2
				+ MathUtils.cos(angle * MathUtils.PI2)
				* GameConfig.ringRadius;
		ringCenter.y = (viewport.getWorldHeight() - GameConfig.playerSize) / 2
				+ MathUtils.sin(angle * MathUtils.PI2)
				* GameConfig.ringRadius;
		angle -= 0.03f;
	}

	public void nextLevel() {
		level += 1;
		spawnCount = 0;
		// Player's orbit state is static, so it is reset directly here before reset() builds a new
		// Player.
		Player.retracting = false;
		Player.flicking = false;
		Player.flickArmed=false;
		Player.orbitProgress = 0.25f;
		Player.rotation= 270;
		Player.mirrored = true;
		ringCenter = new Vector2(viewport.getWorldWidth() / 2f, viewport.getWorldHeight()/ 2f
				+ GameConfig.ringRadius);
		Player.orbitPosition.x = viewport.getWorldWidth() / 2f - GameConfig.coinSize/2;
		Player.orbitPosition.y = viewport.getWorldHeight() / 2f
				+ GameConfig.ringRadius - GameConfig.coinSize/2;
		// reset() also sets spawnCount to 0 and replaces the coin array, disposing the textures
		// that remain first.
		reset();
		ParticleSpawner.particles = new DelayedRemovalArray<Particle>(false, 100);
		ParticleSpawner.center = new Vector2(0, 0);
		// Each level shortens the particle spawn interval. From the starting 0.8 the test fails,
		// so it drops by 0.05 to 0.75, then 0.70.
		if (ParticleSpawner.spawnInterval > 0.80f)
			ParticleSpawner.spawnInterval -= 0.20f;
		else
			ParticleSpawner.spawnInterval -= 0.05;
		ParticleSpawner.active = false;
	}

	Player player;
	Vector2 ringCenter;
	Viewport viewport;
	static DelayedRemovalArray<CoinActor> coins;
	float angle;
	int spawnCount;
	
	static int level;
	static int coinsCollected;
	int lastHitIndex;
	
	Sound collectSound = Gdx.audio
			.newSound(Gdx.files
					.internal("data/se.wav"));
	static {
		level = 1;
		coinsCollected = -2;
	}
}
