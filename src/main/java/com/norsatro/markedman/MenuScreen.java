package com.norsatro.markedman;

import java.util.Locale;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.I18NBundle;

public class MenuScreen extends com.badlogic.gdx.p implements com.badlogic.gdx.u {

	public MenuScreen(MarkedManGame game) {
		this.game = game;
	}
	MarkedManGame game;
	public static final String TAG = MenuScreen.class.getName();
	
	com.badlogic.gdx.utils.c.a viewport;
	com.badlogic.gdx.graphics.g2d.u batch;
	BitmapFont titleFont;
	BitmapFont subtitleFont;
	FreeTypeFontGenerator titleGenerator;
	FreeTypeFontGenerator subtitleGenerator;
	/**
	 * These statics are set at class load, so Gdx.app and Gdx.files must already exist.
	 */
	static Preferences highScoreLabel = Gdx.app.getPreferences("High Score");
	static I18NBundle bundle;
	static FileHandle bundleFile = Gdx.files.b("ii8n/MyBundle");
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
	FreeTypeFontGenerator.FreeTypeFontParameter fontParameters = new FreeTypeFontGenerator.FreeTypeFontParameter();
	@Override
	public void a() {
		titleGenerator = new FreeTypeFontGenerator(Gdx.files.b("data/myfont.ttf"));
		subtitleGenerator = new FreeTypeFontGenerator(Gdx.files.b("data/myfont2.otf"));
		viewport = new com.badlogic.gdx.utils.c.a(Gdx.graphics.a(), Gdx.graphics.b());
		batch = new com.badlogic.gdx.graphics.g2d.u();
		
		// The cast truncates before multiplying: a factor of 1.5 gives 64, not 96.
		fontParameters.a = (int) Gdx.graphics.f() * 64;
		fontParameters.d = Color.w;
		titleFont = titleGenerator.generateFont(fontParameters);
		// Same truncation: a factor of 1.5 gives 11.
		fontParameters.a = (int) Gdx.graphics.f() * 11;
		fontParameters.d = Color.c;
		subtitleFont = subtitleGenerator.generateFont(fontParameters);
		
		// Uses the locale captured at class load, not one read here.
		bundle = I18NBundle.createBundle(bundleFile, locale);

		// This screen gets keys and touches until another processor is set.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void a(float delta) {
		viewport.a();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.b();
		batch.a(backgroundTexture, 0, 0, Gdx.graphics.a(), Gdx.graphics.b());
		batch.d();
		batch.b();
		
		batch.a(viewport.b().f);
		titleFont.draw(batch, "Marked Man\n", viewport.c() / 2,
				viewport.d() - titleFont.d(), 0, 1, false);
		subtitleFont.draw(batch, bundle.get("Copyright") + " Example Studio-2017", viewport.c() / 2,
				titleFont.d(), 0, 1, false);
		batch.a(logoTexture, viewport.c() / 2 - GameConfig.buttonSize
				/ 2, viewport.d()
				* 4f / 6f, GameConfig.buttonSize, GameConfig.buttonSize);
		// Play is centred at 3/6 height; score sits left and rate right at 2/6. Hit tests in the
		// touch handler use these same points.
		batch.a(playButton, viewport.c() * 1f / 2f
				- GameConfig.buttonSize / 2, viewport.d()
				* 3f / 6f - GameConfig.buttonSize / 4, GameConfig.buttonSize,
				GameConfig.buttonSize / 2);
		batch.a(scoreButton, viewport.c() * 1f / 2
				- 3f * GameConfig.buttonSize / 2, viewport.d()
				* 2f / 6 - GameConfig.buttonSize / 4, GameConfig.buttonSize,
				GameConfig.buttonSize / 2);
		batch.a(rateButton, viewport.c() * 1f / 2f
				+ GameConfig.buttonSize / 2, viewport.d()
				* 2f / 6f - GameConfig.buttonSize / 4, GameConfig.buttonSize,
				GameConfig.buttonSize / 2);
		batch.d();

	}

	@Override
	public boolean a(int keycode) {
		// BACK exits from the menu. Returning false leaves the key unconsumed.
		if (keycode == Input.Keys.BACK) {
			Gdx.app.exit();
		}
		return false;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		Vector2 touch = viewport.a(new Vector2(
				screenX, screenY));
		
		// Each check uses a button's drawn corner and buttonSize as its bound. Change these points
		// together with the draw calls.
		if (touch.b(viewport.c() * 1f / 2f-GameConfig.buttonSize / 2,
				viewport.d() * 3f / 6f-GameConfig.buttonSize / 4) < GameConfig.buttonSize) {
			// The menu always starts the game on MEDIUM.
			game.startGame(Difficulty.MEDIUM);
			Player.active = true;
			}
		if (touch.b(viewport.c() * 1f / 2 - 3f * GameConfig.buttonSize / 2, viewport.d() * 2f / 6
				- GameConfig.buttonSize / 4) < GameConfig.buttonSize){
			game.showAchievements();
			}
		if (touch.b(viewport.c() * 1f / 2f + GameConfig.buttonSize / 2, viewport.d()
				* 2f / 6f - GameConfig.buttonSize / 4) < GameConfig.buttonSize) {
			Gdx.net.openURI("http://play.google.com/store/apps/details?id=com.norsatro.markedman");
			}
		// Every touch is consumed, including ones off the buttons.
		return true;
		}
	@Override
	public void a_(int screenX, int screenY) {
		viewport.a(screenX, screenY, true);
		}

	@Override
	public void b() {
		}

	@Override
	public void c() {
		}

	@Override
	public void d() {
		batch.c();
		titleFont.c();
		subtitleFont.c();
		}


}
