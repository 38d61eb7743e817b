package Templet;

final class AdRefreshTask implements Runnable {

	private final GameModel owner;

	AdRefreshTask(GameModel gamemodel) {
		owner = gamemodel;
	}

	public final void run() {
		do
			try {
				GameModel.getAdViewTop(owner).refresh();
				GameModel.getAdViewBottom(owner).refresh();
				Thread.sleep(30000);
			} catch (Exception exception) {
			}
		while (true);
	}

}
