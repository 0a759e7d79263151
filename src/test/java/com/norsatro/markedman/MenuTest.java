/*
 * Taps each menu button on the running app and checks where it leads: Play starts a medium game,
 * Scores shows achievements and BACK returns, Rate opens the store page, and BACK on the menu
 * exits.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;

import android.content.Intent;

public class MenuTest extends PhoneTest {
	@Test
	public void playStartsTheGameOnMedium() {
		tapPlay();
		assertEquals(Difficulty.MEDIUM, ((GameScreen) phone.screen()).difficulty);
		assertTrue(Player.active);
	}

	@Test
	public void scoresShowsTheAchievementsAndBackReturnsToTheMenu() {
		// The count is taken before leaving, so going to Scores and back must dispose of every
		// texture the achievement screen loaded.
		int textures = Texture.getNumManagedTextures();
		tapScores();
		assertTrue(phone.screen() instanceof AchievementScreen);
		phone.back();
		assertTrue(phone.screen() instanceof MenuScreen);
		assertFalse(phone.activity.isFinishing());
		assertEquals(textures, Texture.getNumManagedTextures());
	}

	@Test
	public void rateOpensTheStorePage() {
		// Rate sits one button size right of centre, on the button row at two thirds of the
		// height.
		phone.tap(width / 2 + GameConfig.buttonSize, height * 2 / 3);
		Intent intent = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.norsatro.markedman", intent.getDataString());
	}

	@Test
	public void backOnTheMenuExits() {
		phone.back();
		assertTrue(phone.activity.isFinishing());
	}
}
