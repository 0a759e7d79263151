/*
 * A coin drawn as a square of playerSize at a fixed position; each instance loads its own texture,
 * which CoinRingController disposes when the coin is collected or reset.
 */
package com.norsatro.markedman;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public class CoinActor {
	public static final String TAG = CoinActor.class.getName();

	public CoinActor(Vector2 position) {
		this.position = position;
		texture = new Texture("thecoin.png");
	}

	Vector2 position;
	Texture texture;
	public void draw(SpriteBatch batch) {
		batch.draw(texture, position.x, position.y, GameConfig.playerSize, GameConfig.playerSize);
	}
}
