package Templet;

public final class ScreenSize {

	public ScreenSize() {
	}

	public static int screenWidth = 176;
	public static int screenHeight = 220;

	static {
		int ai[] = { 0, 2, 32, 36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76 };
	}
}
