/*
 * Opens the fifth main-menu item, the other-apps MenuCanvas, and taps the second app's row to
 * request its store link. Two DOWN presses then reach the wide button, whose FIRE ends the game.
 */
package Templet;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;

import org.junit.Test;

import unnamed.MenuCanvas;

public class OtherAppsTest {

	@Test
	public void tapOpensAnAppsLinkAndTheWideButtonEndsTheGame() throws Exception {
		Phone.menu();
		Phone.keys(new int[] {Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE});
		Phone.waitFor(MenuCanvas.class);
		Phone.paint();
		// the second app's row: under the title, one 20-pixel icon down
		int fontHeight = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight();
		Phone.tap(88, fontHeight + 20 + 20 + 10);
		assertTrue(Phone.requested("http://store.ovi.com/content/304057"));
		assertFalse(Phone.ended());
		Phone.keys(new int[] {Phone.DOWN, Phone.DOWN, Phone.FIRE});
		assertTrue(Phone.ended());
	}
}
