package com.norsatro.markedman;

import com.badlogic.gdx.Game;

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
		// Every switch builds a fresh screen, and Game.setScreen calls hide() on the old one and
		// show() on the new one.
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
