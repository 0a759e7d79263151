/*
 * Follows one particle from its spawn at the screen centre through its first move. It then waits
 * for a particle aimed past the left or bottom edge and checks that the particle is removed only
 * once it is beyond that edge.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

public class ParticleTest extends PhoneTest {
	@Test
	public void particlesSpawnFromTheCentreMoveAndAreDroppedOffScreen() {
		tapPlay();
		// With no thumb tap yet, 100 frames must pass without the spawner emitting anything.
		frames(100);
		assertEquals(0, ParticleSpawner.particles.size);
		tapThumb();
		tapThumb();
		for (int i = 0; i < 100 && ParticleSpawner.particles.size == 0; i++)
			phone.frame();
		Particle particle = ParticleSpawner.particles.first();
		Vector2 start = particle.position.cpy();
		assertTrue(start.dst(width / 2, height / 2) < GameConfig.lineWidth);
		frames(1);
		assertNotEquals(start, particle.position);
		Particle leaving = null;
		// If no such particle appears within 200 frames, leaving stays null and the test fails
		// with a NullPointerException.
		for (int i = 0; i < 200 && leaving == null; i++) {
			phone.frame();
			for (Particle each : ParticleSpawner.particles)
				if (each.target.x < -GameConfig.lineWidth || each.target.y < -GameConfig.lineWidth)
					leaving = each;
		}
		while (ParticleSpawner.particles.contains(leaving, true))
			phone.frame();
		assertTrue(leaving.position.x < -GameConfig.lineWidth || leaving.position.y < -GameConfig.lineWidth);
	}
}
