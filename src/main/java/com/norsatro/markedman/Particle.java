/*
 * A dot that moves 2% of the remaining way toward its target on each update, whatever the delta,
 * so it slows as it nears the target. Example: from 100 units away it moves 2, then 1.96. It is
 * drawn as a filled circle of radius lineWidth.
 */
package com.norsatro.markedman;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Particle {
	Vector2 position;
	Vector2 target;
	public Particle(Vector2 position, Vector2 target, Viewport viewport) {
		this.viewport = viewport;
		this.position = position;
		this.target = target;
	}
	public static final String TAG = Particle.class.getName();
	Viewport viewport;

	public void update(float delta) {
		position.lerp(target, 0.02f);
	}
	public void draw(ShapeRenderer shapeRenderer) {
		shapeRenderer.setColor(GameConfig.shapeColor);
		shapeRenderer.set(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.circle(position.x, position.y, GameConfig.lineWidth);
	}

}
