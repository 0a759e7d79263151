/*
 * Draws the title menu and turns taps into actions. show builds the viewport, batch and fonts and
 * takes input; render draws a stretched background, then text and four images in world
 * coordinates; touchDown tests each tap against the image positions that render uses. Textures
 * load when the screen is constructed and are freed in dispose, while the batch, fonts and
 * generators made in show are freed in hide, so the screen can be shown again. Preferences, the
 * bundle file and the locale are static and are read once when the class loads.
 */
package com.norsatro.markedman;

import java.util.Locale;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class MenuScreen extends InputAdapter implements Screen {

	public MenuScreen(MarkedManGame game) {
		this.game = game;
	}
	MarkedManGame game;
	public static final String TAG = MenuScreen.class.getName();
	
	ExtendViewport viewport;
	SpriteBatch batch;
	BitmapFont titleFont;
	BitmapFont subtitleFont;
	FreeTypeFontGenerator titleGenerator;
	FreeTypeFontGenerator subtitleGenerator;
	static Preferences highScorePreferences = Gdx.app.getPreferences("High Score");
	static I18NBundle bundle;
	static FileHandle bundleFile = Gdx.files.internal("i18n/MyBundle");
	static Locale locale = Locale.getDefault();
	Texture backgroundTexture = new Texture(
			"3.jpg");
	Texture logoTexture = new Texture(
			"mm.png");
	Texture playButton = new Texture(
			"pn.png");
	Texture scoreButton = new Texture(
			"sb.png");
	Texture rateButton = new Texture(
			"rater.png");
	/**
	 * One parameter object serves both fonts; each generateFont call reads its size and color at
	 * that moment.
	 */
	FreeTypeFontGenerator.FreeTypeFontParameter fontParameters = new FreeTypeFontGenerator.FreeTypeFontParameter();
	@Override
	public void show() {
		titleGenerator = new FreeTypeFontGenerator(Gdx.files.internal("data/myfont.ttf"));
		subtitleGenerator = new FreeTypeFontGenerator(Gdx.files.internal("data/myfont2.otf"));
		viewport = new ExtendViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch = new SpriteBatch();
		
		// Sizes scale with the density before the cast: a factor of 1.5 gives 96.
		fontParameters.size = (int) (Gdx.graphics.getDensity() * 64);
		fontParameters.color = Color.YELLOW;
		titleFont = titleGenerator.generateFont(fontParameters);
		fontParameters.size = (int) (Gdx.graphics.getDensity() * 11);
		fontParameters.color = Color.BLACK;
		subtitleFont = subtitleGenerator.generateFont(fontParameters);
		
		bundle = I18NBundle.createBundle(bundleFile, locale);

		// From here on taps and keys reach touchDown and keyDown.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) {
		viewport.apply();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// On the first frame this pass uses the batch's default projection; later frames reuse the
		// camera matrix set below, since the batch keeps it.
		batch.draw(backgroundTexture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();
		batch.begin();
		
		batch.setProjectionMatrix(viewport.getCamera().combined);
		titleFont.draw(batch, "Marked Man\n", viewport.getWorldWidth() / 2,
				viewport.getWorldHeight() - titleFont.getLineHeight(), 0, Align.center, false);
		subtitleFont.draw(batch, bundle.get("Copyright") + " Example Studio-2017", viewport.getWorldWidth() / 2,
				titleFont.getLineHeight(), 0, Align.center, false);
		// The logo is a buttonSize square centered horizontally, with its bottom at two thirds of
		// the height.
		batch.draw(logoTexture, viewport.getWorldWidth() / 2 - GameConfig.buttonSize
				/ 2, viewport.getWorldHeight()
				* 4f / 6f, GameConfig.buttonSize, GameConfig.buttonSize);
		// Buttons are buttonSize wide and half that tall; play is centered at mid height, and
		// score and rate sit left and right of center at one third of the height.
		batch.draw(playButton, viewport.getWorldWidth() * 1f / 2f
				- GameConfig.buttonSize / 2, viewport.getWorldHeight()
				* 3f / 6f - GameConfig.buttonSize / 4, GameConfig.buttonSize,
				GameConfig.buttonSize / 2);
		batch.draw(scoreButton, viewport.getWorldWidth() * 1f / 2
				- 3f * GameConfig.buttonSize / 2, viewport.getWorldHeight()
				* 2f / 6 - GameConfig.buttonSize / 4, GameConfig.buttonSize,
				GameConfig.buttonSize / 2);
		batch.draw(rateButton, viewport.getWorldWidth() * 1f / 2f
				+ GameConfig.buttonSize / 2, viewport.getWorldHeight()
				* 2f / 6f - GameConfig.buttonSize / 4, GameConfig.buttonSize,
				GameConfig.buttonSize / 2);
		batch.end();

	}

	@Override
	public boolean keyDown(int keycode) {
		// Back exits the app; returning false still lets other processors see the key.
		if (keycode == Input.Keys.BACK) {
			Gdx.app.exit();
		}
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// unproject turns screen pixels, whose origin is top-left, into the world coordinates used
		// for drawing.
		Vector2 touch = viewport.unproject(new Vector2(
				screenX, screenY));
		
		// The three checks are independent ifs, each measured from the image's bottom-left corner
		// out to one buttonSize. Example: on a 720-wide screen buttonSize is 180, so a tap within
		// 180 units of the play image's corner starts a MEDIUM game.
		if (touch.dst(viewport.getWorldWidth() * 1f / 2f-GameConfig.buttonSize / 2,
				viewport.getWorldHeight() * 3f / 6f-GameConfig.buttonSize / 4) < GameConfig.buttonSize) {
			game.startGame(Difficulty.MEDIUM);
			// Player.active is static and also gates ParticleSpawner.draw.
			Player.active = true;
			}
		if (touch.dst(viewport.getWorldWidth() * 1f / 2 - 3f * GameConfig.buttonSize / 2, viewport.getWorldHeight() * 2f / 6
				- GameConfig.buttonSize / 4) < GameConfig.buttonSize){
			game.showAchievements();
			}
		if (touch.dst(viewport.getWorldWidth() * 1f / 2f + GameConfig.buttonSize / 2, viewport.getWorldHeight()
				* 2f / 6f - GameConfig.buttonSize / 4) < GameConfig.buttonSize) {
			Gdx.net.openURI("http://play.google.com/store/apps/details?id=com.norsatro.markedman");
			}
		// Reports every touch as handled.
		return true;
		}
	@Override
	public void resize(int screenX, int screenY) {
		// Passing true recenters the camera, so the world origin is at the bottom-left.
		viewport.update(screenX, screenY, true);
		}

	@Override
	public void pause() {
		}

	@Override
	public void dispose() {
		backgroundTexture.dispose();
		logoTexture.dispose();
		playButton.dispose();
		scoreButton.dispose();
		rateButton.dispose();
		}

	@Override
	public void resume() {
		}

	@Override
	public void hide() {
		batch.dispose();
		titleFont.dispose();
		subtitleFont.dispose();
		titleGenerator.dispose();
		subtitleGenerator.dispose();
		}


}
