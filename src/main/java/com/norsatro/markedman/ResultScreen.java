/*
 * Shows the score of the run just ended, saves it as the new best when it beats the stored one,
 * names the reward it earns, and offers a replay button. ShowResultTask sets the static score
 * before switching here. show() then compares the score with the "best" preference, generates the
 * font and picks the reward text. render() widens a title panel by 50 per frame and, once it is
 * full, shows the shaking reward text. Touching replay resets static flags shared with Player,
 * ParticleSpawner and CoinRingController and starts a new game, while back exits the app.
 */
package com.norsatro.markedman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Shows the result after a successful or unsuccessful try plus it provides with button
 * for Replay
 *
 */
public class ResultScreen extends InputAdapter implements Screen{

	/**
	 * This is static so it can be set before the screen object exists.
	 */
	public static int score;
	/**
	 * This is the pixel offset that makes the reward text shake.
	 */
	int rewardOffset;
	public static boolean restarting;
	boolean newHighScore;
	public static final String TAG = MenuScreen.class.getName(); 
	Texture titleTexture= new Texture("popart.png");
	Texture replayTexture = new Texture("pn.png");
	Sound scoreSound = Gdx.audio.newSound(Gdx.files.internal("data/score.wav"));
	Texture backgroundTexture =  new Texture("inv.jpg");
	ShapeRenderer shapeRenderer;
	/**
	 * panelWidth is the drawn width of the title panel, which grows from 0 in render().
	 */
	SpriteBatch batch; int panelWidth;
	BitmapFont font;
	String rewardText;
	ExtendViewport viewport;
	FreeTypeFontGenerator fontGenerator;
	FreeTypeFontParameter fontParameters;
	MarkedManGame game;
	int bestScore;
	float wobbleTimer;

	/**
	 * Assigns the game object
	 * @param game
	 */
	public ResultScreen(MarkedManGame game)
	{
		fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("data/myfont2.otf"));
		fontParameters = new FreeTypeFontParameter();
		this.game = game;
	}

	/**
	 * Sets the viewport and the properties of fonts to be rendered,also loads texture
	 */
	@Override
	public void show() {
		newHighScore = false;
		// With the default of 0, any positive score on a first run is a new best. Equal scores do
		// not count, because the comparison is strict.
		bestScore = MenuScreen.highScorePreferences.getInteger("best",0);
		if(score > bestScore)
		{
			newHighScore = true;
			MenuScreen.highScorePreferences.putInteger("best", score);
			// flush writes the new best to storage so it lasts after the app closes.
			MenuScreen.highScorePreferences.flush();
		}
		shapeRenderer = new ShapeRenderer();
		batch = new SpriteBatch();
		rewardOffset = 0;
		panelWidth = 0;
		// The density scales the size before the cast, the same as in AchievementScreen.
		fontParameters.size = (int)(Gdx.graphics.getDensity() * 32);
		fontParameters.color = Color.BLACK;
		font = fontGenerator.generateFont(fontParameters);
		// Reading again after the possible write means bestScore is the higher of the old best and
		// this score.
		bestScore = MenuScreen.highScorePreferences.getInteger("best",0);
		wobbleTimer = 0;
		// The world starts square at screenWidth on each side, and ExtendViewport lengthens one
		// axis to match the window's shape.
		viewport = new ExtendViewport(GameConfig.screenWidth,GameConfig.screenWidth);

		Gdx.input.setInputProcessor(this);
		// The bands are up to 150 none, 151 to 300 Silver, 301 to 600 Gold, and above 600 Diamond.
		// A negative score falls into the first band.
		if(score <= 150)
			rewardText = MenuScreen.bundle.get("noreward");
		else if(score > 150 && score <= 300)
			rewardText = MenuScreen.bundle.get("Silver");
		else if(score > 300 && score <= 600)
			rewardText = MenuScreen.bundle.get("Gold");
		else if(score > 600)
			rewardText = MenuScreen.bundle.get("Diamond");
		scoreSound.play();
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void render(float delta) {
		viewport.apply();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		// As in AchievementScreen, this draw uses the batch's previous projection, and it is
		// flushed when the matrix is set below.
		batch.draw(backgroundTexture,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		batch.setProjectionMatrix(viewport.getCamera().combined);
		font.getData().setScale(1.0f);
		wobbleTimer += Gdx.graphics.getRawDeltaTime() ;
		// The shake waits until the panel is wider than one buttonSize, but wobbleTimer counts up
		// from show() the whole time.
		if(panelWidth > GameConfig.buttonSize)
		{
			if(wobbleTimer >= 1 && wobbleTimer <1.2)
			{
				rewardOffset++;
			}
			else if(wobbleTimer >= 1.2 && wobbleTimer < 1.6)
			{
				rewardOffset--;
			}
			else if(wobbleTimer >= 1.6 && wobbleTimer < 2)
			{
				rewardOffset++;
				if(rewardOffset > 0)
					wobbleTimer = 1;
			}
		}
		if(newHighScore)
		{
			font.draw(batch,"" + MenuScreen.bundle.get("NHS"),viewport.getWorldWidth() / 2,8.0f*viewport.getWorldHeight() / 10.0f,0,Align.center,false);
		}
		// With a buttonSize of 120, the panel grows 0, 50, … 250 over five frames and stops once
		// it passes 240.
		if(panelWidth <= GameConfig.buttonSize * 2)
			panelWidth += 50;
		batch.draw(titleTexture,viewport.getWorldWidth() / 2 - GameConfig.buttonSize,6.0f*viewport.getWorldHeight() / 10.0f - GameConfig.buttonSize,panelWidth,GameConfig.buttonSize * 2);
		font.draw(batch,"" + score,viewport.getWorldWidth() / 2,6.0f*viewport.getWorldHeight() / 10.0f,0,Align.center,false);
		// The reward text appears only after the panel has stopped growing.
		if(panelWidth > GameConfig.buttonSize * 2)
			font.draw(batch,"" + rewardText,viewport.getWorldWidth() / 2 +rewardOffset,4.0f*viewport.getWorldHeight() / 10.0f,0,Align.center,false);
		batch.draw(replayTexture,viewport.getWorldWidth() / 2 - GameConfig.buttonSize /2,1.0f * viewport.getWorldHeight() / 10.0f,GameConfig.buttonSize,GameConfig.buttonSize/2 );
		batch.end();
	}

	/**
	 * Determines if the player wants to replay the level
	 * @return true If event is handled
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		//Finds the coordinates
		Vector2 touchPoint = viewport.unproject(new Vector2(screenX,screenY));
		// The hit test centres on the replay image's lower-left corner, not its middle, with a
		// radius of one buttonSize.
		if(touchPoint.dst(viewport.getWorldWidth() / 2 - GameConfig.buttonSize /2,1.0f * viewport.getWorldHeight() / 10.0f) < GameConfig.buttonSize)
		{
			//Restarts the game
			MarkedManGame.platformCallbacks.setAdVisible(false);
			MarkedManGame.platformServices.showInterstitial();
			restarting = true;
			// The Player constructor and reset() leave these static flags untouched, so they are
			// reset here before the new game reads them.
			CoinRingController.coinsCollected = -2;
			Player.active = true;
			Player.retracting = false;
			Player.flicking  =false;
			Player.flickArmed = false;
			ParticleSpawner.active = false;
			CoinRingController.level = 1;
			ParticleSpawner.spawnInterval = 0.8f;
			Gdx.graphics.setContinuousRendering(true);
			restarting = false;
			// setScreen calls hide() and dispose() on this screen, so none of its resources may be
			// used after this call.
			game.startGame(Difficulty.MEDIUM);	
		}
		return true;
	}

	/**
	 * Exits the application when back is pressed
	 */
	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Keys.BACK) {
			// This is handled on key release rather than on press.
			Gdx.app.exit();
		}
		return false;
	}

	/**
	 * Updates the viewport
	 */
	@Override
	public void resize(int width, int height) {
		viewport.update(width,height,true);	
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * Disposes of the batch, the font and the shape renderer
	 */
	@Override
	public void hide() {
		batch.dispose();
		font.dispose();
		shapeRenderer.dispose();
	}

	@Override
	public void dispose() {
		// hide() has disposed of the batch, the font and the shape renderer.
		titleTexture.dispose();
		replayTexture.dispose();
		backgroundTexture.dispose();
		scoreSound.dispose();
		fontGenerator.dispose();
	}
}
