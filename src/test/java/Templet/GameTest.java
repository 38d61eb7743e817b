/*
 * Plays the quiz through the headless Phone: each test stores a question counter, opens a game
 * from the main menu's first item, and drives it with key presses or taps. Right answers come from
 * QuestionBank.questionParts, whose sixth part holds the right answer's number, 1 to 4. The tests
 * then check the static score, the kept counter and high score, the lock after a wrong answer, and
 * the end screen.
 */
package Templet;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameTest {

	@BeforeClass
	public static void startThePhone() throws Exception {
		Phone.start();
	}

	/** Opens a new game from the main menu's first item, with the kept question counter at counter. */
	private static GameScreen play(int counter) throws Exception {
		// The counter is kept as a decimal string; currentScore is static, so it carries over
		// between games unless it is reset here.
		PrefsStore.put("counter", "" + counter);
		GameScreen.currentScore = 0;
		Phone.menu();
		Phone.key(Phone.FIRE);
		return (GameScreen) Phone.waitFor(GameScreen.class);
	}

	private static int rightAnswer() {
		return Integer.parseInt(QuestionBank.questionParts[5].trim());
	}

	/** Moves the focus from the first answer to the given one and presses Enter. */
	private static void answer(int radio) throws Exception {
		// Answer n takes n-1 RIGHT presses then FIRE; for answer 3 the keys are RIGHT, RIGHT,
		// FIRE.
		int[] keys = new int[radio];
		for (int i = 0; i < radio - 1; i++)
			keys[i] = Phone.RIGHT;
		keys[radio - 1] = Phone.FIRE;
		Phone.keys(keys);
	}

	/** Waits (up to 5 s) until a wrong answer no longer locks answering. */
	private static void waitForUnlock(GameScreen game) throws Exception {
		// 100 polls of 50 ms give the 5-second limit.
		for (int i = 0; i < 100 && game.wrongAnswer; i++)
			Thread.sleep(50);
		assertFalse(game.wrongAnswer);
	}

	@Test
	public void rightAnswerScoresAndTheNextQuestionFollows() throws Exception {
		play(0);
		int index = QuestionBank.questionIndex;
		String question = QuestionBank.questionParts[0];
		assertEquals("" + index, PrefsStore.get("counter"));
		answer(rightAnswer());
		assertEquals(1, GameScreen.currentScore);
		assertEquals("" + (index + 1), PrefsStore.get("counter"));
		assertFalse(question.equals(QuestionBank.questionParts[0]));
	}

	@Test
	public void wrongAnswerLocksAnsweringForAMoment() throws Exception {
		GameScreen game = play(0);
		int index = QuestionBank.questionIndex;
		// rightAnswer() % 4 + 1 is always another of 1 to 4: right answer 4 gives 1, right answer
		// 2 gives 3.
		answer(rightAnswer() % 4 + 1);
		assertTrue(game.wrongAnswer);
		assertEquals(0, GameScreen.currentScore);
		answer(rightAnswer());
		assertEquals(index + 1, QuestionBank.questionIndex);
		waitForUnlock(game);
		answer(1);
		assertEquals(index + 2, QuestionBank.questionIndex);
	}

	@Test
	public void tapsChooseAndAnswer() throws Exception {
		play(0);
		Phone.paint();
		int radio = rightAnswer();
		// two rows of two 28-pixel buttons above the 40-pixel ad, 3 pixels apart
		int x = radio % 2 == 1 ? 40 : 130;
		// Odd answers sit in the left column and answers 1 and 2 in the top row; answer 3, for
		// example, is tapped at 40, 163.
		int y = radio <= 2 ? 132 : 163;
		Phone.tap(x, y);
		assertEquals(1, GameScreen.currentScore);
	}

	@Test
	public void rightSoftKeySkipsTheQuestionAndTheNextGameGoesOn() throws Exception {
		play(0);
		int index = QuestionBank.questionIndex;
		answer(rightAnswer());
		Phone.key(Phone.RIGHT_SOFT);
		Phone.waitFor(MainMenuCanvas.class);
		assertEquals(0, GameScreen.currentScore);
		// The counter stands two past the first index, counting both the answered question and the
		// skipped one.
		assertEquals("" + (index + 2), PrefsStore.get("counter"));
		Phone.key(Phone.FIRE);
		Phone.waitFor(GameScreen.class);
		assertTrue(QuestionBank.questionIndex >= index + 2);
	}

	@Test
	public void counterWrapsAtFifty() throws Exception {
		// Opening a game moves the kept counter on by one, modulo 50, and shows that question: 49
		// becomes 0 and 48 becomes 49, and answering question 49 stores "0".
		play(49);
		assertEquals(0, QuestionBank.questionIndex);
		play(48);
		assertEquals(49, QuestionBank.questionIndex);
		answer(rightAnswer());
		assertEquals("0", PrefsStore.get("counter"));
	}

	@Test
	public void everyLineOfTheQuestionFileHasFourAnswersAndTheRightOne() throws Exception {
		play(0);
		QuestionBank bank = new QuestionBank();
		for (int i = 0; i < QuestionBank.questions.length; i++) {
			// splitCurrentQuestion reads the line at the static questionIndex, so the index is set
			// before each split, and a failing line is shown as the assertion message.
			QuestionBank.questionIndex = i;
			String[] parts = bank.splitCurrentQuestion(QuestionBank.questions);
			assertEquals(QuestionBank.questions[i], 6, parts.length);
			int right = Integer.parseInt(parts[5].trim());
			assertTrue(right >= 1 && right <= 4);
		}
	}

	@Test
	public void sixWrongAnswersEndTheGameAndTheRightSoftKeyReturns() throws Exception {
		GameScreen game = play(0);
		answer(rightAnswer());
		// One right answer, then six wrong ones, each waiting out the lock before the next, so the
		// final score is 1.
		for (int i = 0; i < 6; i++) {
			answer(rightAnswer() % 4 + 1);
			waitForUnlock(game);
		}
		GameCanvas result = (GameCanvas) Phone.waitFor(GameCanvas.class);
		assertEquals(1, GameScreen.currentScore);
		assertFalse(survived(result));
		Phone.key(Phone.RIGHT_SOFT);
		Phone.waitFor(MainMenuCanvas.class);
		assertEquals(0, GameScreen.currentScore);
	}

	@Test
	public void fifteenRightAnswersSurviveAndKeepTheHighScore() throws Exception {
		play(0);
		for (int i = 0; i < 15; i++)
			answer(rightAnswer());
		GameCanvas result = (GameCanvas) Phone.waitFor(GameCanvas.class);
		// Fifteen right answers set the high score both in memory and in the "HighScore" record.
		assertEquals(15, GameScreen.highScore);
		assertEquals("15", PrefsStore.get("HighScore"));
		assertTrue(survived(result));
	}

	@Test
	public void keptHighScoreIsNotOverwrittenByALowerOne() throws Exception {
		// The kept high score of 9 is read when the game opens, and a score of 1 leaves it as it
		// is.
		PrefsStore.put("HighScore", "9");
		play(0);
		assertEquals(9, GameScreen.highScore);
		answer(rightAnswer());
		assertEquals(9, GameScreen.highScore);
		assertEquals("9", PrefsStore.get("HighScore"));
	}

	/** Waits for the hangman to stop, then looks for the yellow "You Survived" line under the top ad. */
	private static boolean survived(GameCanvas result) throws Exception {
		for (int i = 0; i < 100 && !result.gameOver; i++)
			Thread.sleep(50);
		assertTrue(result.gameOver);
		Image image = Phone.paint();
		// getRGB with a scanlength of 176 fills band row by row with screen rows 50 to 69; the
		// 0xFFFFFF mask drops alpha so that only pure yellow matches.
		int[] band = new int[176 * 20];
		image.getRGB(band, 0, 176, 0, 50, 176, 20);
		for (int i = 0; i < band.length; i++)
			if ((band[i] & 0xFFFFFF) == 0xFFFF00)
				return true;
		return false;
	}
}
