/*
 * Draws a scrolling disclaimer on the main-menu canvas and maps its input. Each drawInfo call
 * rewraps the text with GameScreen.wrapText, draws it clipped between the ad strips and moves
 * scrollOffset, so the caller's repaint rate sets the scroll speed. The ad images, offsets and
 * links come from the MainMenuCanvas, and leaving works by setting its currentScreen back to
 * menuScreen.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class InfoScreen {

	public MainMenuCanvas screen;
	int height;
	private int width;
	private int lineIndex;
	private int textY;
	private String infoText;
	private String wrappedLines[];
	private int scrollOffset;
	private Font font;

	public InfoScreen(MainMenuCanvas mainMenu) {
		height = ScreenSize.screenHeight;
		width = ScreenSize.screenWidth;
		infoText = "This app is for fun and entertainment based on questions. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
		screen = mainMenu;
	}

	final void drawInfo(Graphics g) {
		g.drawImage(SplashCanvas.backImage, width - SplashCanvas.backImage.getWidth(),
                height - SplashCanvas.backImage.getHeight(), Graphics.TOP | Graphics.LEFT);
		g.setColor(255, 255, 255);
		wrappedLines = GameScreen.wrapText(infoText, font, width);
		textY = (screen.topAdImage.getHeight() + 5) - scrollOffset;
		lineIndex = 0;
		g.setFont(font);
		// The clip keeps the text between the top strip plus 5 px and the bottom strip minus 5 px.
		g.setClip(0, screen.topAdImage.getHeight() + 5, width, (height - 2
				* screen.topAdImage.getHeight()) - 10);
		for (; lineIndex < wrappedLines.length; lineIndex++) {
			g.drawString(wrappedLines[lineIndex], 2, textY, 0);
			textY += font.getHeight();
		}

		// While the text's end is still below the bottom strip it scrolls up 5 px per call. Once
		// the end has passed above, scrollOffset = -height + 2 * (adHeight + 5) restarts the first
		// line at height - adHeight - 5, just above the bottom strip (height 220, ad 40: offset
		// -130, start y 175).
		if (textY > height - screen.topAdImage.getHeight())
			scrollOffset += 5;
		if (textY < height - screen.topAdImage.getHeight())
			scrollOffset = -height + 2 * (screen.topAdImage.getHeight() + 5);
		try {
			if (screen.topAdImage != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screen.topAdImage.getHeight() - screen.adOffset,
						width, 2);
			}
			if (screen.bottomAdImage != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, (height - screen.bottomAdImage.getHeight() - 2)
						+ screen.adOffset, width, 2);
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Key -5 follows the bottom ad's link and -7 goes back to the menu; other keys are ignored.
	 */
	protected final void handleKey(int i) {
		switch (i) {
		case -2:
		default:
			break;

		case -5:
			try {
				screen.game.platformRequest(screen.bottomAdUrl);
			} catch (Exception exception) {
				System.out.println("Add");
			}
			break;

		case -7:
			screen.currentScreen = screen.menuScreen;
			break;

		case -1:
			break;

		case -6:
			break;
		}
	}

	/**
	 * Same regions as the game screen: either ad strip acts as key -5, and the bottom-right back
	 * button returns to the menu.
	 */
	protected final void handlePointer(int i, int j) {
		if ((i > 0 && i < width && j > height - screen.topAdImage.getHeight() && j < height
				- SplashCanvas.backImage.getHeight())
				|| (i > 0 && i < width - SplashCanvas.backImage.getWidth()
						&& j > height - screen.topAdImage.getHeight() && j < height))
			handleKey(-5);
		else if (i > 0 && i < width && j > 0 && j < screen.topAdImage.getHeight())
			handleKey(-5);
		else if (i > width - SplashCanvas.backImage.getWidth()
				&& j > height - SplashCanvas.backImage.getHeight())
			screen.currentScreen = screen.menuScreen;
	}
}
