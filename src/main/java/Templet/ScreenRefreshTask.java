/*
 * Endless thread that refreshes the main menu's two ad views every 10 seconds, sleeping even after
 * a failed refresh; exceptions are swallowed.
 */
package Templet;

final class ScreenRefreshTask implements Runnable {

	private final MainMenuCanvas screen;

	ScreenRefreshTask(MainMenuCanvas mainMenu) {
		super();
		screen = mainMenu;
	}

	public final void run() {
		do
			try {
				try {
					MainMenuCanvas.getTopAdView(screen).refresh();
					MainMenuCanvas.getBottomAdView(screen).refresh();
				} finally {
					Thread.sleep(10000);
				}
			} catch (Exception exception) {
			}
		while (true);
	}

}
