/*
 * While active, launches a particle from the viewport center every spawnInterval and drops
 * particles that leave the world bounds. Time is counted in fixed 0.02 steps per update rather
 * than with delta. particles, center, angle, spawnInterval and active are static, so
 * CoinRingController.nextLevel can reset them and shorten the interval between levels. Drawing
 * also depends on Player.active.
 */
package com.norsatro.markedman;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ParticleSpawner {

	public static final String TAG = ParticleSpawner.class.getName();

	public ParticleSpawner(Viewport viewport, Difficulty difficulty) {
		this.difficulty = difficulty;
		this.viewport = viewport;
		count = 0;
		elapsed=0;
		reset();
	}

	public void reset() {
		particles = new DelayedRemovalArray<Particle>(false, 100);
		spawnInterval = 0.8f;
		center = new Vector2(0, 0);
	}

	public void update(float delta) {
		if(active) {
			// Example: with spawnInterval 0.8, a particle spawns about every 40 updates, when
			// timer first exceeds 0.8.
			timer += 0.02;
		if (timer > spawnInterval){
			spawnParticle();
			timer=0;
		}
		for(Particle particle: particles) particle.update(delta);
		particles.begin();
		for (int i=0; i<particles.size; i++){
			// Removals between begin and end are deferred until end, so the indices stay valid
			// during this loop.
			if (particles.get(i).position.y < -GameConfig.lineWidth || particles.get(i).position.y > viewport.getWorldHeight() || particles.get(i).position.x < -GameConfig.lineWidth || particles.get(i).position.x > viewport.getWorldWidth())
			particles.removeIndex(i);
		}
		particles.end();
		}
	}
	public void draw(ShapeRenderer shapeRenderer) {
		if(Player.active) {
			shapeRenderer.setColor(GameConfig.shapeColor);
			for (Particle particle : particles)
				particle.draw(shapeRenderer);
		}
	}

	public void spawnParticle() {
		Vector2 viewportCenter = new Vector2(viewport.getWorldWidth() / 2, viewport.getWorldHeight()/2);
		if(angle>=360){
			angle-=360;
		}else if(angle<=0){
			angle+=360;
		}
		// The target lies baseSpeed from the world origin, not from the viewport center, in the
		// direction of angle*-2 radians.
		center.x = GameConfig.baseSpeed*MathUtils.cos((angle*-2f));
		center.y = GameConfig.baseSpeed*MathUtils.sin((angle*-2f));
		Vector2 targetCenter = new Vector2(center.x,
				center.y) ;
		// Each particle gets its own start vector, because Particle.update moves that vector in
		// place.
		Particle particle = new Particle(viewportCenter,
				targetCenter, viewport);
		particles.add(particle);
	}

	static DelayedRemovalArray<Particle> particles;
	Difficulty difficulty;
	static float angle;
	float timer;
	int count, index;
	float elapsed;
	static Vector2 center;
	Viewport viewport;
	static float spawnInterval;

	static boolean active = false;

}
