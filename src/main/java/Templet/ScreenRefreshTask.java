package Templet;

final class ScreenRefreshTask implements Runnable {

	private final ScreenController screen;

	ScreenRefreshTask(ScreenController screencontroller) {
		super();
		screen = screencontroller;
	}

	public final void run() {
		do
			try {
				ScreenController.getTopAdView(screen).refresh();
				ScreenController.getBottomAdView(screen).refresh();
				Thread.sleep(10000);
			} catch (Exception exception) {
			}
		while (true);
	}

}
