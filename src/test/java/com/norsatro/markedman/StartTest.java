/*
 * Checks the app's first state: the menu is showing, and the banner is hidden and sits in the same
 * layout as the game view. It also checks that font sizes scale with screen density.
 */
package com.norsatro.markedman;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.annotation.Config;

import android.view.View;

public class StartTest extends PhoneTest {
	@Test
	public void startsAtTheMenuWithAHiddenBanner() {
		MenuScreen menu = (MenuScreen) phone.screen();
		assertSame(phone.view.getParent(), phone.activity.bannerAd.getParent());
		assertEquals(View.GONE, phone.activity.bannerAd.getVisibility());
		long frame = phone.graphics.getFrameId();
		frames(2);
		// Each frame() draws once, so two frames must raise the frame id by exactly two.
		assertEquals(frame + 2, phone.graphics.getFrameId());
		assertSame(menu, phone.screen());
		assertTrue(menu.titleFont.getLineHeight() > menu.subtitleFont.getLineHeight());
		assertEquals("Copyright", MenuScreen.bundle.get("Copyright"));
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void fontSizesFollowTheDensity() {
		MarkedManGame game = (MarkedManGame) phone.activity.getApplicationListener();
		assertEquals(16, ((MenuScreen) phone.screen()).fontParameters.size);
		game.showAchievements();
		assertEquals(40, ((AchievementScreen) phone.screen()).fontParameters.size);
		game.showResult();
		assertEquals(48, ((ResultScreen) phone.screen()).fontParameters.size);
	}
}
