/*
 * Setting the splash screen's height to 320 while keeping the supported width makes a tap end the
 * game.
 */
package Templet;

import static org.junit.Assert.*;

import org.junit.Test;

public class UnsupportedSplashSizeTest {

	@Test
	public void splashOnAScreenOfAnotherHeightEndsTheGameOnATap() throws Exception {
		Phone.launch();
		SplashCanvas splash = (SplashCanvas) Phone.waitFor(SplashCanvas.class);
		splash.sizeChanged(ScreenSize.screenWidth, 320);
		Phone.tap(88, 110);
		assertTrue(Phone.ended());
	}
}
