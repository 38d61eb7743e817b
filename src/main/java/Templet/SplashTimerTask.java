package Templet;

import java.util.TimerTask;

/**
 * Repaints the splash screen; each paint moves the splash on by one frame.
 */
final class SplashTimerTask extends TimerTask {

	private SplashCanvas splash;

	public SplashTimerTask(SplashCanvas splash) {
		this.splash = splash;
	}

	public final void run() {
		this.splash.repaint();
	}
}
