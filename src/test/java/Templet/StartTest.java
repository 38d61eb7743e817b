package Templet;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {

	@Test
	public void startAdHandsOverToTheSplashWhichRunsIntoTheMenu() throws Exception {
		Phone.launch();
		Phone.waitFor(SplashCanvas.class);
		long shown = System.currentTimeMillis();
		// Set as soon as the start ad handed over to the game.
		assertTrue(VservManager.startMainApp);
		Phone.waitFor(MainMenuCanvas.class);
		// eleven frames of 500 ms: the bar grows, then main.png shows
		assertTrue(System.currentTimeMillis() - shown >= 4000);
	}
}
