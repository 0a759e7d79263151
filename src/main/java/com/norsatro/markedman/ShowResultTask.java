package com.norsatro.markedman;

import com.badlogic.gdx.utils.Timer.Task;

/**
 * Task on the timer after which the ResultScreen object is set
 *
 */
class ShowResultTask extends Task {

	final GameScreen screen;
	
	/**
	 * Initialises the task
	 */
	ShowResultTask(GameScreen screen)
	{
		super();
		this.screen = screen;
	}
	
	/**
	 * Sets the new score and shows the ResultScreen
	 */
	@Override
	public void run() {
		// Copies the coin count before switching, because ResultScreen.show() reads score to rank
		// and store it.
		ResultScreen.score = CoinRingController.coinsCollected;
		screen.game.showResult();
	}

}
