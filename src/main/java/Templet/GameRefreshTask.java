/*
 * Endless thread that refreshes the GameCanvas's two ad views, then sleeps 30 seconds even if a
 * refresh threw; exceptions are swallowed.
 */
package Templet;

final class GameRefreshTask implements Runnable {

	private final GameCanvas canvas;

	GameRefreshTask(GameCanvas gamecanvas) {
		canvas = gamecanvas;
	}

	public final void run() {
		do
			try {
				try {
					GameCanvas.getTopAdView(canvas).refresh();
					GameCanvas.getBottomAdView(canvas).refresh();
				} finally {
					Thread.sleep(30000);
				}
			} catch (Exception exception) {
			}
		while (true);
	}

}
