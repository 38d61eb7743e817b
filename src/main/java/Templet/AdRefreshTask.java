/*
 * Endless loop that refreshes the GameScreen's top and bottom ad views every 30 seconds; any
 * exception, including one from a refresh, is swallowed and the loop goes on.
 */
package Templet;

final class AdRefreshTask implements Runnable {

	private final GameScreen owner;

	AdRefreshTask(GameScreen gameScreen) {
		owner = gameScreen;
	}

	public final void run() {
		do
			try {
				try {
					GameScreen.getAdViewTop(owner).refresh();
					GameScreen.getAdViewBottom(owner).refresh();
				} finally {
					Thread.sleep(30000);
				}
			} catch (Exception exception) {
			}
		while (true);
	}

}
