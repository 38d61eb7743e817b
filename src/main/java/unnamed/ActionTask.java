package unnamed;

/**
 * Carries out the selected item of the menu, as the select key does.
 */
final class ActionTask implements Runnable {

	private final MenuCanvas canvas;

	ActionTask(MenuCanvas menucanvas) {
		canvas = menucanvas;
	}

	public final void run() {
		canvas.keyPressed(-5);
	}

}
