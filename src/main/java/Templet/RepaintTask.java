package Templet;

import java.util.TimerTask;

/**
 * The Repainting of the Screen is carried out at a specific rate using this TimerTask.
 *
 */
final class RepaintTask  extends TimerTask {
	
	
	private MainMenuCanvas game;
	/**
     * Constructor receiving the game canvas passed to it for later use.
     */
	
	public RepaintTask(MainMenuCanvas game) {
        this.game = game;
    }
	
	/**
     * The method called periodically by the Timer.
     */
	public final void run() {
		// Calls the canvas refresh on every tick; the rate is set where the task is scheduled.
		this.game.refresh();
    }
}
