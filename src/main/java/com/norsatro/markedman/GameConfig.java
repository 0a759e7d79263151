/*
 * Sizes, speeds and colors shared by the game. Every size is derived from the screen width, read
 * when the class first loads, so Gdx.graphics must be ready before any field is used.
 */
package com.norsatro.markedman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

public class GameConfig {
	//Frequently used class and constants
	public static final float screenWidth = Gdx.graphics.getWidth();
	public static final Color defaultColor = Color.WHITE;
	public static final float ringRadius = screenWidth/2.5f;
	public static final float buttonSize = screenWidth/4f;
	public static final float coinSize= screenWidth/12f;
	public static final float thumbSize = screenWidth/4f;
	/**
	 * Example: on a 720-pixel-wide screen worldScale is 1.5 and baseSpeed is 400/1.5, about 267,
	 * so speed scales with width against a 1080-pixel reference.
	 */
	public static final float worldScale =  1080f/screenWidth;
	public static final float baseSpeed = 400f*(1f/worldScale);
	public static final float playerSize = screenWidth/20f;
	public static final float lineWidth = screenWidth/60f;
	public static final Color shapeColor= Color.WHITE;
	public static final Color blueColor = new Color(0.2f, 0.2f, 1f, 1f);
	public static final Color lightBlueColor = new Color(0.5f, 0.5f, 1f, 1f);
	public static final Color paleBlueColor = new Color(0.7f, 0.7f, 1f, 1f);
	public static final float margin = screenWidth/10;
	/**
	 * Both centers also use the width for y, giving a point half a width up from the bottom.
	 */
	public static final Vector2 screenCenter = new Vector2(screenWidth/2, screenWidth/2);
	public static final Vector2 gameCenter = new Vector2(screenWidth/2, screenWidth/2);
	public static final Vector2 titlePosition = new Vector2(screenWidth/2, screenWidth*3/4);
}
