/*
 * The display size, 176 by 220, that canvases compare against before drawing.
 */
package Templet;

public final class ScreenSize {

	public ScreenSize() {
	}

	public static int screenWidth = 176;
	public static int screenHeight = 220;
}
