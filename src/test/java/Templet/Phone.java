package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Test helper: runs the game in MicroEmulator's headless phone (once a test JVM), sends it keys and
 * taps the way the phone does, and records the links that the game hands to platformRequest.
 */
public final class Phone {

	/**
	 * The phone's key codes as keyPressed receives them; all are negative.
	 */
	public static final int UP = -1, DOWN = -2, RIGHT = -4, FIRE = -5, RIGHT_SOFT = -7;

	/**
	 * Link requests arrive here as message texts ending in the link. The listener thread fills
	 * this, and tests read it.
	 */
	private static final Vector messages = new Vector();

	private static boolean launched = false;

	/** Starts the game as the phone does; the first screen is the splash. */
	public static synchronized void launch() throws Exception {
		// The headless phone is started only once per test JVM.
		if (launched)
			return;
		launched = true;
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.addElement(text);
			}
		});
		// The system class loader makes the game's classes the test's own, so their static fields
		// are shared.
		Headless.main(new String[] {"--usesystemclassloader", "Templet.WildWildWestHangman"});
	}

	/** Starts the game (once) and waits (up to 15 s) until the splash has run into the main menu. */
	public static void start() throws Exception {
		launch();
		// 300 tries of 50 ms each give 15 s.
		for (int i = 0; i < 300 && (WildWildWestHangman.filmGuru == null || current() == null
				|| current() instanceof SplashCanvas); i++)
			Thread.sleep(50);
	}

	/** Goes back to a fresh main menu, as the game's back keys do. */
	public static MainMenuCanvas menu() throws Exception {
		start();
		Displayable shown = current();
		WildWildWestHangman.filmGuru.showMainMenu();
		// Without this wait, waitFor could return the menu that was shown before.
		for (int i = 0; i < 100 && current() == shown; i++)
			Thread.sleep(50);
		return (MainMenuCanvas) waitFor(MainMenuCanvas.class);
	}

	public static Displayable current() {
		return Display.getDisplay(WildWildWestHangman.filmGuru).getCurrent();
	}

	/** Waits up to 15 s for a screen of the given class to be shown. */
	public static Displayable waitFor(Class screen) throws Exception {
		for (int i = 0; i < 300; i++) {
			if (WildWildWestHangman.filmGuru != null && screen.isInstance(current()))
				return current();
			Thread.sleep(50);
		}
		throw new AssertionError("not shown: " + screen.getName() + ", shown: " + current());
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(WildWildWestHangman.filmGuru).getDisplayAccess();
	}

	/** Presses each key in turn (the game reads no releases), and waits until the game has handled them. */
	public static void keys(int[] codes) throws Exception {
		for (int i = 0; i < codes.length; i++)
			display().keyPressed(codes[i]);
		settle();
	}

	public static void key(int code) throws Exception {
		keys(new int[] {code});
	}

	/** Taps the screen at x, y and waits until the game has handled it. */
	public static void tap(int x, int y) throws Exception {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		settle();
	}

	/** Waits until every event sent so far has been handled, or the game has ended. */
	public static void settle() throws Exception {
		final Object done = new Object();
		final boolean[] ran = {false};
		synchronized (done) {
			// callSerially runs after the events already queued, so once it has run, those events
			// are handled.
			Display.getDisplay(WildWildWestHangman.filmGuru).callSerially(new Runnable() {
				public void run() {
					synchronized (done) {
						ran[0] = true;
						done.notifyAll();
					}
				}
			});
			// The lock is held until wait, so the notify cannot come before it. Stops once the
			// game has ended, because its queue then may never run.
			for (int i = 0; i < 100 && !ran[0] && MIDletBridge.getCurrentMIDlet() == WildWildWestHangman.filmGuru; i++)
				done.wait(50);
		}
		// Fails only while the game is still running.
		if (!ran[0] && MIDletBridge.getCurrentMIDlet() == WildWildWestHangman.filmGuru)
			throw new AssertionError("the phone did not handle the events");
	}

	/** Paints the shown screen into a 176x220 picture. */
	public static Image paint() {
		// The screen size is 176x220.
		Image image = Image.createImage(ScreenSize.screenWidth, ScreenSize.screenHeight);
		display().paint(image.getGraphics());
		return image;
	}

	/** True once the game has ended and the phone has gone back to its launcher. */
	public static boolean ended() throws Exception {
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == WildWildWestHangman.filmGuru; i++)
			Thread.sleep(50);
		return MIDletBridge.getCurrentMIDlet() != WildWildWestHangman.filmGuru;
	}

	/** True once the game has asked the phone to open the link (waits up to 5 s). */
	public static boolean requested(String url) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (int j = 0; j < messages.size(); j++)
				if (((String) messages.elementAt(j)).endsWith(url)) {
					// Each request matches only once, so a later check needs a new request.
					messages.removeElementAt(j);
					return true;
				}
			Thread.sleep(50);
		}
		return false;
	}
}
