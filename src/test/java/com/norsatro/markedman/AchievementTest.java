/*
 * Writes each best score to the achievement settings, opens Scores from the menu and checks the
 * rank title and reward tier the screen derives from it. It goes back to the menu before the next
 * pass.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;

import org.junit.Test;

public class AchievementTest extends PhoneTest {
	@Test
	public void ranksTheStoredBestByBand() {
		int[] bests = { 99, 150, 151, 301, 601, 1000 };
		String[] ranks = { "Snail", "Human", "Human", "Thug", "SuperHuman", "AreYou" };
		// A best of 150 and a best of 151 share the Human rank but not a tier, so the rank bands
		// and the reward bands split at different points.
		int[] unlocked = { 0, 0, 1, 2, 3, 3 };
		for (int i = 0; i < bests.length; i++) {
			AchievementScreen.settings.putInteger("best", bests[i]);
			AchievementScreen.settings.flush();
			tapScores();
			AchievementScreen screen = (AchievementScreen) phone.screen();
			frames(3);
			assertEquals(MenuScreen.bundle.get(ranks[i]), screen.rankTitle);
			assertEquals(unlocked[i], screen.rewardTier);
			// The NAH text, and only it, moves its timer on.
			assertEquals(bests[i] <= 150, screen.wobbleTimer > 0);
			phone.back();
		}
	}
}
