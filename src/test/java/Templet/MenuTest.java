/*
 * Drives the main menu through the headless Phone: moving the focus with keys and taps, the info,
 * help and credits screens that the menu draws itself and the ways back from them, the two ad
 * slots and their links, pausing and resuming, and the wrapping of help text by
 * GameScreen.wrapText. Each test opens a fresh menu with the focus on the first item.
 */
package Templet;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.junit.Test;

public class MenuTest {

	// MainMenuCanvas.currentScreen of the three screens it draws itself
	private static final int HELP = 2, CREDITS = 3, INFO = 4;

	/**
	 * A tap near the bottom-right corner of the 176x220 screen, which the info and credits screens
	 * take as back.
	 */
	private static final int[] BACK_CORNER = {160, 210};

	@Test
	public void focusWrapsThroughTheAdsAndEnterOpensTheFocusedItem() throws Exception {
		MainMenuCanvas menu = Phone.menu();
		// item 1, up to the top ad, round to the bottom ad, down round to item 1, then item 2
		Phone.keys(new int[] {Phone.UP, Phone.UP, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE});
		assertEquals(INFO, menu.currentScreen);
	}

	@Test
	public void tapFocusesAnItemAndItsReleaseOpensIt() throws Exception {
		MainMenuCanvas menu = Phone.menu();
		Phone.tap(88, 110); // the middle of the third of five 24-pixel items
		assertEquals(HELP, menu.currentScreen);
		menu = Phone.menu();
		Phone.key(Phone.DOWN);
		Phone.tap(88, 45); // the blank between the top ad and the first item keeps the focus
		assertEquals(INFO, menu.currentScreen);
	}

	@Test
	public void infoScrollsItsDisclaimerAndTheBackCornerReturns() throws Exception {
		MainMenuCanvas menu = Phone.menu();
		Phone.keys(new int[] {Phone.DOWN, Phone.FIRE});
		assertEquals(INFO, menu.currentScreen);
		// Each paint scrolls the disclaimer on, so two paints in a row differ in their pixels.
		assertFalse(Arrays.equals(pixels(Phone.paint()), pixels(Phone.paint())));
		Phone.tap(BACK_CORNER[0], BACK_CORNER[1]);
		// Back puts currentScreen back to the menu's own menuScreen value.
		assertEquals(menu.menuScreen, menu.currentScreen);
	}

	@Test
	public void helpShowsAndTheRightSoftKeyReturns() throws Exception {
		MainMenuCanvas menu = Phone.menu();
		Phone.keys(new int[] {Phone.DOWN, Phone.DOWN, Phone.FIRE});
		assertEquals(HELP, menu.currentScreen);
		Phone.paint();
		Phone.key(Phone.RIGHT_SOFT);
		assertEquals(menu.menuScreen, menu.currentScreen);
	}

	@Test
	public void creditsShowAndTheBackCornerReturns() throws Exception {
		MainMenuCanvas menu = Phone.menu();
		Phone.keys(new int[] {Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE});
		assertEquals(CREDITS, menu.currentScreen);
		Phone.paint();
		Phone.tap(BACK_CORNER[0], BACK_CORNER[1]);
		assertEquals(menu.menuScreen, menu.currentScreen);
	}

	@Test
	public void adsShowTheHouseAdAndSelectingOrTappingOneOpensItsLink() throws Exception {
		MainMenuCanvas menu = Phone.menu();
		// The stub AdView always reports that no ad came, so both slots hold the 40-pixel-high
		// house ad image.
		assertEquals(40, menu.topAdImage.getHeight());
		assertEquals(40, menu.bottomAdImage.getHeight());
		// UP from item 1 focuses the top ad, and FIRE asks the phone to open its link, which Phone
		// records.
		Phone.keys(new int[] {Phone.UP, Phone.FIRE});
		assertTrue(Phone.requested("http://www.studio.example/"));
		// From the top ad, DOWN reaches item 1, a second DOWN reaches item 2, and FIRE opens the
		// info screen, whose bottom ad is tapped next.
		Phone.keys(new int[] {Phone.DOWN, Phone.DOWN, Phone.FIRE});
		Phone.tap(88, 190); // the bottom ad of the info screen
		assertTrue(Phone.requested("http://www.studio.example/"));
	}

	@Test
	public void resumeGoesOnWithTheGameAndShowsNoSecondStartAd() throws Exception {
		MainMenuCanvas menu = Phone.menu();
		// Pausing and starting again must leave the same menu shown; the one-second wait lets any
		// start ad that startApp queues appear first.
		MIDletBridge.getMIDletAccess(WildWildWestHangman.filmGuru).pauseApp();
		MIDletBridge.getMIDletAccess(WildWildWestHangman.filmGuru).startApp();
		Thread.sleep(1000);
		assertSame(menu, Phone.current());
	}

	@Test
	public void wrapTextBreaksAtTheWidthAndAtTheMarks() throws Exception {
		Phone.start();
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		String[] lines = GameScreen.wrapText("Use the arrow keys to choose an answer and the OK key to select it.", font, 100);
		// At a width of 100 pixels the sentence breaks into several lines, and none of them may be
		// wider than 100.
		assertTrue(lines.length > 1);
		for (int i = 0; i < lines.length; i++)
			assertTrue(lines[i], font.stringWidth(lines[i]) <= 100);
		// " !" ends a line and glues the word before it, as the help text is written
		lines = GameScreen.wrapText("Help : !1. Start the gam e. ! 2. Pick.", font, 176);
		// "gam e. !" gives "game." and "Help : !" gives "Help:", while "!1." starts the next line
		// as "1.".
		assertEquals(Arrays.asList(new String[] {"Help:", "1. Start the game.", "2. Pick."}), Arrays.asList(lines));
	}

	private static int[] pixels(Image image) {
		// Copies the whole picture row by row, so that two paints can be compared with
		// Arrays.equals.
		int[] rgb = new int[image.getWidth() * image.getHeight()];
		image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return rgb;
	}
}
