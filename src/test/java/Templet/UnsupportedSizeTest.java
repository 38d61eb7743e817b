/*
 * Resizing the menu to 240x320 shows a message instead of the menu, and the next key press ends
 * the game.
 */
package Templet;

import static org.junit.Assert.*;

import org.junit.Test;

public class UnsupportedSizeTest {

	@Test
	public void otherScreenSizeSaysSoAndAKeyEndsTheGame() throws Exception {
		MainMenuCanvas menu = Phone.menu();
		menu.sizeChanged(240, 320);
		Phone.paint();
		assertFalse(Phone.ended());
		Phone.key(Phone.DOWN);
		assertTrue(Phone.ended());
	}
}
