/*
 * Refreshes the menu canvas's ad view every ten seconds without end; the finally keeps the pause
 * even when refresh throws.
 */
package unnamed;

final class AdLoadTask implements Runnable {

	private final MenuCanvas canvas;

	AdLoadTask(MenuCanvas menucanvas) {
		canvas = menucanvas;
	}

	public final void run() {
		do
			try {
				try {
					MenuCanvas.getAdView(canvas).refresh();
				} finally {
					Thread.sleep(10000);
				}
			} catch (Exception exception) {
			}
		while (true);
	}

}
