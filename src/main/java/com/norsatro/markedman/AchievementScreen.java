/*
 * Shows the stored best score with a rank title and a count of unlocked reward icons, sliding the
 * text block in from the right. show() reads the best score from the "High Score" preferences,
 * generates the fonts, and picks the rank and reward tier. render() then animates and draws using
 * those values. The batch and fonts are made in show() and freed in hide(), while the textures and
 * font generator live from construction to dispose(), so show() must run before render(). Pressing
 * back returns to the menu.
 */
package com.norsatro.markedman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Shows different achievement on correspond to the top score
 *
 */
public class AchievementScreen extends InputAdapter implements Screen{

	public static final String TAG = MenuScreen.class.getName();
	/**
	 * These textures load when the screen object is built and are freed only in dispose().
	 */
	Texture background = new Texture("inv.jpg"),goldIcon = new Texture("gc.png"),silverIcon = new Texture("sc.png"),diamondIcon = new Texture("dc.png");
	SpriteBatch batch;
	BitmapFont titleFont,bodyFont;
	ExtendViewport viewport;
	/**
	 * Being static, this handle is fetched when the class first loads, so Gdx.app must already
	 * exist by then.
	 */
	static Preferences settings = Gdx.app.getPreferences("High Score");
	MarkedManGame game;
	int topScore;
	/**
	 * wobble is the pixel offset that shakes the no-reward text; rewardTier counts unlocked icons
	 * from 0 to 3.
	 */
	int wobble,rewardTier;
	/**
	 * render() subtracts 25 per frame while this is positive, so a start of 810 ends at -15 after
	 * 33 frames.
	 */
	int scrollX = (int)GameConfig.screenWidth;
	String rankTitle;
	float wobbleTimer;
	FreeTypeFontGenerator fontGenerator ;
	FreeTypeFontParameter fontParameters ;

	/**
	 * Initialises the object
	 * @param game
	 */
	public AchievementScreen(MarkedManGame game)
	{
		this.game = game;
		// The generator is kept so that every show() can build new fonts from it.
		fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("data/myfont.ttf"));
		fontParameters = new FreeTypeFontParameter();
		rewardTier = 0;
	}
	
	/**
	 * Loads all the necessary assets and set the fields
	 */
	@Override
	public void show() {
		viewport = new ExtendViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch = new SpriteBatch();

		// The density scales the size before the cast: density 2.625 gives (int)141.75 = 141.
		fontParameters.size = (int)(Gdx.graphics.getDensity() * 54);
		fontParameters.color = Color.WHITE;
		// The font is built from the parameters as they stand at this call, so the same object can
		// be changed for the body font below.
		titleFont = fontGenerator.generateFont(fontParameters);
		
		fontParameters.size = (int)(Gdx.graphics.getDensity() * 27);
		fontParameters.color = Color.BLACK;
		bodyFont = fontGenerator.generateFont(fontParameters);
	
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		// getInteger returns 0 when "best" has never been stored, which gives the lowest rank and
		// tier 0.
		topScore = settings.getInteger("best");
		
		//Fetch the reward according to the top score
		if(topScore <100)
		{
			rankTitle = MenuScreen.bundle.get("Snail");
		}
		else if(topScore >= 100 && topScore < 170)
		{
			rankTitle = MenuScreen.bundle.get("Human");
		}
		else if(topScore >= 170 && topScore <320)
		{
			rankTitle = MenuScreen.bundle.get("Thug");
		}
		else if(topScore >=320 && topScore<420)
		{
			rankTitle = MenuScreen.bundle.get("Savage");
			
		}
		else if(topScore>=420 && topScore<660)
		{
			rankTitle = MenuScreen.bundle.get("SuperHuman");
		}
		else if(topScore>=660 && topScore< 1000)
		{
			rankTitle = MenuScreen.bundle.get("GodMode");
		}
		else 
		{
			rankTitle = MenuScreen.bundle.get("AreYou");
		}
		
		// The checks overwrite one another in order: 151 gives 1, 301 gives 2, 601 gives 3, and
		// exactly 150 stays 0. The icon checks in render() use the same thresholds.
		if(topScore>150)
		{
			rewardTier = 1;
		}
		if(topScore > 300)
			rewardTier = 2;
		if(topScore > 600)
			rewardTier = 3;
		
	}

	/**
	 * Renders the frame
	 * @param delta Time between two consecutive render calls
	 */
	@Override
	public void render(float delta) {
		viewport.apply();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		// This is drawn before the viewport matrix is set, so it uses the batch's previous
		// projection; setting the matrix inside begin() flushes this draw first.
		batch.draw(background,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		batch.setProjectionMatrix(viewport.getCamera().combined);
		titleFont.getData().setScale(1.0f);
		titleFont.draw(batch,"" + MenuScreen.bundle.get("achievements"), 1.0f * viewport.getWorldWidth()/2.0f, viewport.getWorldHeight() - titleFont.getLineHeight(),0,Align.center,false);
		if(scrollX > 0)
		{
			scrollX -= 25;
		}
		//Determine the details of reward according to the highscore
		bodyFont.draw(batch,MenuScreen.bundle.get("aTopScore") + "               :  " + topScore + "\n" + 
									MenuScreen.bundle.get("aReflexLevel") + "           :  " + rankTitle+"\n"
									+ MenuScreen.bundle.get("aUnlocked")+ "   :   " + rewardTier + "/3",1.0f * viewport.getWorldWidth()/2.0f - scrollX,4*viewport.getWorldHeight() / 6.0f,0,Align.center,false);
		// NAH up to 150, where the silver icon takes over.
		if(topScore <=150)
		{
			wobbleTimer += Gdx.graphics.getRawDeltaTime();
			// Before one second the text stays still. From 1 to 1.2 s it moves right one pixel per
			// frame, from 1.2 to 1.6 s left, and from 1.6 s right again, resetting the timer to 1
			// once the offset is positive, which repeats the shake.
			if(wobbleTimer >= 1 && wobbleTimer <1.2)
			{
				wobble++;
			}
			else if(wobbleTimer >= 1.2 && wobbleTimer < 1.6)
			{
				wobble--;
			}
			else if(wobbleTimer >= 1.6 && wobbleTimer < 2)
			{
				wobble++;
				if(wobble > 0)
					wobbleTimer = 1;
			}
			bodyFont.draw(batch,"" + MenuScreen.bundle.get("NAH"),1.0f * viewport.getWorldWidth()/2.0f + wobble,2*viewport.getWorldHeight() / 6.0f,0,Align.center,false);
		}
		if(topScore > 150)
			batch.draw(silverIcon,1.0f*viewport.getWorldWidth() / 3.0f - GameConfig.buttonSize,1*viewport.getWorldHeight() / 6.0f,GameConfig.buttonSize,GameConfig.buttonSize);
		if(topScore > 600)
			batch.draw(diamondIcon,2.0f*viewport.getWorldWidth() / 3.0f - GameConfig.buttonSize,1*viewport.getWorldHeight() / 6.0f,GameConfig.buttonSize,GameConfig.buttonSize);
		if(topScore > 300)
			batch.draw(goldIcon,3.0f*viewport.getWorldWidth() / 3.0f - GameConfig.buttonSize,1*viewport.getWorldHeight() / 6.0f,GameConfig.buttonSize,GameConfig.buttonSize);
		batch.end();
	}

	/**
	 * Goes back to the menu screen
	 * @return True if the event was handled
	 */
	@Override
	public boolean keyDown(int keycode) {
		// Returns false even after switching screens, so the event is not marked as handled.
		if (keycode == Keys.BACK) {
			game.showMenu();
			
		}
		return false;
	}
	
	/**
	 * Updates the viewport with the given parameters
	 */
	@Override
	public void resize(int width, int height) {
		viewport.update(width,height,true);
	}

	/**
	 * Dispose of the objects
	 */
	@Override
	public void dispose() {
		// hide() has disposed of the batch and the fonts.
		background.dispose();
		goldIcon.dispose();
		silverIcon.dispose();
		diamondIcon.dispose();
		fontGenerator.dispose();
	}


	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
	
	/**
	 * Disposes of the batch and the fonts
	 */
	@Override
	public void hide() {
		// These are rebuilt on every show(), so they are freed here to match.
		batch.dispose();
		titleFont.dispose();
		bodyFont.dispose();
	}
}
