package com.norsatro.markedman;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

/**
 * A dot moved toward target by update and drawn at lineWidth in shapeColor.
 */
public class Particle {
	Vector2 position;
	Vector2 target;
	/**
	 * Keeps the given vectors. ParticleSpawner passes a fresh pair for every particle.
	 */
	public Particle(Vector2 position, Vector2 target, com.badlogic.gdx.utils.c.c viewport) {
		this.viewport = viewport;
		this.position = position;
		this.target = target;
	}
	public static final String TAG = Particle.class.getName();
	com.badlogic.gdx.utils.c.c viewport;

	public void update(float delta) {
		position.a(target, 0.02f);
	}
	public void draw(ShapeRenderer shapeRenderer) {
		shapeRenderer.setColor(GameConfig.shapeColor);
		shapeRenderer.b(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.a(position.x, position.y, GameConfig.lineWidth);
	}

}
