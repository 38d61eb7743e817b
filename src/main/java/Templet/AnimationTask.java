package Templet;

import java.util.TimerTask;

/**
 * Changes the hangman images to plot failed guesses.
 *
 */
final class AnimationTask  extends TimerTask {
	
	private GameCanvas owner;
	private boolean ascending = true;
	
	/**
     * Constructor receiving the game canvas passed to it for later use.
     */
	public AnimationTask(GameCanvas owner) {
		this.owner = owner;
	}
	
	/**
     * Increases wrongCount by 1 until it reaches 6, then flags the game as over.
     * deadFrameIndex moves up to 4 and back down to 0 over and over.
     */
	public final void run() {
		// wrongCount stops at 6; from then on each run sets gameOver instead of counting.
		if (this.owner.wrongCount == 6) {
			this.owner.gameOver = true;
		} else {
			this.owner.wrongCount++;
        }
		// The bounds are checked before stepping, so the index runs 0..4: at 4 it turns down, and
		// at 0 it turns up.
		if (this.owner.deadFrameIndex == 4) this.ascending = false;
		if (this.owner.deadFrameIndex == 0) this.ascending = true;
		if (this.ascending) {
			this.owner.deadFrameIndex++;
		} else {
			this.owner.deadFrameIndex--;
        }
		this.owner.refresh();
    }

}
