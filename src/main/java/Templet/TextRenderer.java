package Templet;

import javax.microedition.lcdui.Graphics;

/**
 * Draws a line of text one character a cell, centred on x, its top at y.
 */
final class TextRenderer {

	public final void drawText(Graphics g, String text, int x, int y, int charWidth, int charHeight) {
		int left = x - (text.length() * charWidth) / 2;
		for (int i = 0; i < text.length(); i++) {
			g.drawChar(text.charAt(i), left + i * charWidth + charWidth / 2, y + charHeight,
					Graphics.BASELINE | Graphics.HCENTER);
		}
	}
}
