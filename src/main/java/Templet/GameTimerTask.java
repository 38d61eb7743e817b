package Templet;

import java.util.TimerTask;

final class GameTimerTask extends TimerTask {

	public GameTimerTask(GameScreen gamemodel) {
		super();
		gameState = gamemodel;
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
