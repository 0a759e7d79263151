package com.norsatro.markedman;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * ActionButton is the button for aiming target to which the player object will spins into a ring
 *
 */
public class ActionButton{

	Viewport viewport;
	Texture buttonTexture= new Texture("tbutt.png");
	
	public ActionButton(Viewport viewport)
	{
		this.viewport = viewport;
	}
	public void draw(SpriteBatch batch)
	{
		// The bottom edge is at thumbSize / 2, so the texture's centre sits at (world width / 2,
		// thumbSize).
		batch.draw(buttonTexture,viewport.getWorldWidth() / 2 - GameConfig.thumbSize/2,GameConfig.thumbSize / 2,GameConfig.thumbSize,GameConfig.thumbSize);
	}
}
