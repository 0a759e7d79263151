package com.norsatro.markedman;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsAtTheMenu() throws Exception {
		Device phone = new Device();
		System.out.println("size " + phone.width() + "x" + phone.height());
		phone.frame();
		assertTrue(phone.screen() instanceof MenuScreen);
	}
}
