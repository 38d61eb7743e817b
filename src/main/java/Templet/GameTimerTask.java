/*
 * Timer tick for GameScreen: once animationTicks passes stepCount, it clears wrongAnswer and
 * restarts the count, then advances the animation and repaints.
 */
package Templet;

import java.util.TimerTask;

final class GameTimerTask extends TimerTask {

	public GameTimerTask(GameScreen gameScreen) {
		super();
		gameState = gameScreen;
	}

	public final void run() {
		if (gameState.animationTicks > gameState.stepCount) {
			gameState.wrongAnswer = false;
			gameState.animationTicks = 0;
		}
		gameState.tickAnimation();
		gameState.refresh();
	}

	private GameScreen gameState;
}
