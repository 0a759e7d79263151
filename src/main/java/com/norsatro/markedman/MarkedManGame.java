package com.norsatro.markedman;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

//Switches between the Menu, Game, Result and Achievement screens
public class MarkedManGame extends Game{

	/**
	 * Platform dependent callbacks for showing banners and interstitials
	 */
	static AdDisplayer platformServices;
	/**
	 * Each constructor sets only one of these two static callbacks; the other keeps whatever value
	 * it already had.
	 */
	static AdVisibility platformCallbacks;

	public MarkedManGame() {}

	/**
	 * @param adDisplayer
	 */
	public MarkedManGame(AdDisplayer adDisplayer) {
		platformServices = adDisplayer;
	}

	/**
	 * @param adVisiblity
	 */
	public MarkedManGame(AdVisibility adVisiblity) {
		platformCallbacks = adVisiblity;
	}


	/**
	 * Sets the given screen, then disposes of the old one, since every switch builds a fresh screen
	 */
	@Override
	public void setScreen(Screen screen) {
		Screen old = getScreen();
		super.setScreen(screen);
		if (old != null)
			old.dispose();
	}

	/**
	 * Sets the Menu Screen 
	 */
	@Override
	public void create() {
		showMenu();

	}

	/**
	 * Sets the game screen to start the game with given difficulty
	 * @param difficulty Difficulty of the level
	 */
	public void startGame(Difficulty difficulty)
	{
		// Every switch builds a fresh screen, and setScreen calls hide() and dispose() on the old one
		// and show() on the new one.
		setScreen(new GameScreen(this,difficulty));
	}

	/**
	 * Sets the menu screen
	 */
	public void showMenu()
	{
		setScreen(new MenuScreen(this));
	}

	/**
	 * Sets results screen
	 */
	public void showResult()
	{
		setScreen(new ResultScreen(this));
	}

	/**
	 * Sets achievements screen
	 */
	public void showAchievements()
	{
		setScreen(new AchievementScreen(this));
	}
}
