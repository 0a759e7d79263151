package com.norsatro.markedman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Player object, actively controlled by the user
 *
 */
public class Player extends InputAdapter{

	public static final String TAG = Player.class.getName();	
	
	float spinAngle= 0,baseSpeed = 3;
	/**
	 * Movement state is static, so GameScreen and ResultScreen reset it directly rather than
	 * through a Player instance.
	 */
	static boolean flicking = false;
	static boolean flickArmed;
	static Vector2 orbitPosition;
	static boolean hit = false;
	static boolean active = true;
	static float rotation = 270;
	Texture playerTexture;
	Vector2 center;
	static float orbitProgress; static boolean mirrored; static boolean retracting = false;

	long startTime; int hitCount;	
	Viewport viewport;

	/**
	 * initializes the player object
	 * @param viewport
	 */
	public Player(Viewport viewport)
	{
		this.viewport = viewport;
		playerTexture = new Texture("player.png");
		hitCount = 0;
		mirrored = false;
		reset();
	}

	/**
	 * Initializes the center,position and startTime of player
	 */
	public void reset()
	{
		center = new Vector2(viewport.getWorldWidth() / 2, GameConfig.thumbSize / 2);
		orbitProgress = 0.25f;
		rotation = 270f;
		ParticleSpawner.angle = 0f;
		// Only the Vector2 allocation is kept; the next two lines shift it by half a coin so the
		// sprite's corner centres the sprite on the top of the ring.
		orbitPosition = new Vector2(viewport.getWorldWidth() / 2, viewport.getWorldHeight() / 2 + GameConfig.ringRadius );
		orbitPosition.x = (viewport.getWorldWidth() / 2 - GameConfig.coinSize / 2);
		orbitPosition.y = (viewport.getWorldHeight() / 2 + GameConfig.ringRadius - GameConfig.coinSize / 2);
		startTime = TimeUtils.millis(); 
	}

	/**
	 * updates the player position according to the deltaTime
	 * @param deltaTime time between two consecutive updates
	 */
	public void update(float deltaTime)
	{
		if(active)
		{
			if(flicking)
			{ 
				//Rotating it in anti-clockwise manner with the rotation and position parameters
				mirrored = false;
				orbitPosition.x = ((viewport.getWorldWidth() / 2 - GameConfig.coinSize / 2) + MathUtils.cos(orbitProgress * MathUtils.PI2) * GameConfig.ringRadius);
				// Progress moves 0.0025 between x and y and 0.005 per update, so a full turn of
				// 1.0 takes 200 updates, tied to frames rather than delta.
				orbitProgress += 0.0025f;
				orbitPosition.y = ((viewport.getWorldHeight() / 2 - GameConfig.coinSize / 2) + MathUtils.sin(orbitProgress * MathUtils.PI2) * GameConfig.ringRadius);
				orbitProgress += 0.0025f;
				// 57.296 converts radians to degrees, so rotation = orbitProgress * 360; for
				// example 0.25 gives 90 degrees.
				rotation = orbitProgress * 57.296f * MathUtils.PI2;
				// One wrap step keeps the angle in range; flicking subtracts 360, while retracting
				// does the same.
				ParticleSpawner.angle = 90 - rotation;
				if(ParticleSpawner.angle >= 360)
					ParticleSpawner.angle -= 360;
				else if(ParticleSpawner.angle <= 0)
					ParticleSpawner.angle += 360;

			}
			else if(retracting)
			{
				mirrored = true;
				orbitPosition.x = ((viewport.getWorldWidth() / 2 - GameConfig.coinSize / 2) + MathUtils.cos(orbitProgress * MathUtils.PI2) * GameConfig.ringRadius);
				orbitProgress -= 0.0025f;
				orbitPosition.y = ((viewport.getWorldHeight() - GameConfig.coinSize)/ 2 + MathUtils.sin(orbitProgress * MathUtils.PI2) * GameConfig.ringRadius);
				orbitProgress-=0.0025f;
				rotation = orbitProgress * 57.296f * MathUtils.PI2;
				ParticleSpawner.angle = 90 - rotation;
				if(ParticleSpawner.angle >= 360)
					ParticleSpawner.angle -= 360;
				else if(ParticleSpawner.angle <= 0)
					ParticleSpawner.angle += 360;

			}
		}
	}

	/**
	 * Draws the player using the sprite batch with the paramaters such as position,rotation,color
	 * and reference point
	 * @param batch
	 */
	public void draw(SpriteBatch batch)
	{
		// Origin at the sprite centre, scaled 0.8 by 1.2, using a 400x765 source region, flipped
		// vertically while retracting.
		batch.draw(playerTexture,orbitPosition.x,orbitPosition.y,GameConfig.coinSize/2,GameConfig.coinSize/2,
				GameConfig.coinSize,GameConfig.coinSize,0.8f,1.2f,rotation,0,0,
				400,765,false,mirrored);
	}

	/**
	 * Draws the outline of the ring the player orbits on
	 * @param shapeRenderer
	 */
	public void drawOutline(ShapeRenderer shapeRenderer)
	{
		// Switching type inside begin() needs setAutoShapeType(true) on the renderer.
		shapeRenderer.set(ShapeType.Line);
		shapeRenderer.setColor(Color.BLACK);
		shapeRenderer.circle(viewport.getWorldWidth() / 2,viewport.getWorldHeight() / 2, GameConfig.ringRadius);	
	}

	/**
	 * Checks whether there is collision with the particles or not
	 * @return True If Collision is found
	 */
	public boolean checkCollision(ParticleSpawner enemies)
	{
		// Recomputed on every call, and true if any particle is closer than coinSize / 1.5, for
		// example 40 for a coin size of 60.
		hit = false;
		for(Particle particle : enemies.particles)
		{
			// Distance is measured from half a coin past orbitPosition, which is the sprite's
			// centre.
			if(particle.position.dst(orbitPosition.x + GameConfig.coinSize/2, orbitPosition.y + GameConfig.coinSize/2) < GameConfig.coinSize/1.5)
			{
				hit = true;
			}
		}
		if(hit == true)
			hitCount++;
		return hit;
	}

	/**	
	 * Toggles between flicking and retracting when the thumb button is touched
	 * @return true as the event is always handled
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
			Vector2 touchPoint = viewport.unproject(new Vector2(screenX,screenY));
			if(touchPoint.dst(center) < GameConfig.thumbSize)
			{
				//When flick event is triggered,the particle system is started and the 
				//parameters for flicking,retracting are set
				ParticleSpawner.active = true;
				// Taps alternate: the first starts retracting and arms, the next starts flicking
				// and disarms.
				if(flickArmed)
				{
					retracting = false;
					flicking = true;
					flickArmed = false;
					Gdx.app.log("CW","Click in the button, starting flick.");
				}
				else
				{
					retracting = true;
					flicking = false;
					flickArmed = true;
				}
			}
			// Returns true even when the touch misses the button.
			return true;
	}

}
