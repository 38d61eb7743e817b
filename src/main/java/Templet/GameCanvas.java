/*
 * Draws the hangman game screen and turns key and touch input into ad clicks or a return to the
 * main menu. The constructor loads the gallows frames and installs the house ad so both ad strips
 * have an image before the first paint. It then creates two AdViews and starts a 500 ms timer task
 * plus two endless threads: one refreshes the AdViews, the other restores ad images that become
 * null. paint reads wrongCount, gameOver and deadFrameIndex, which other classes set directly,
 * along with GameScreen's static scores. Normal drawing and input happen only at the exact
 * ScreenSize dimensions; otherwise any key press or pointer release builds a static-ad table and
 * calls showAtEnd.
 */
package Templet;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.AdListener;
import unnamed.AdView;

public final class GameCanvas
	extends Canvas
	implements AdListener {

	/**
	 * Canvas callback for a display change; recomputes sizeSupported, which gates all painting and
	 * input, and stores the new size for layout.
	 */
	protected final void sizeChanged(int i, int j) {
		if (i == ScreenSize.screenWidth && j == ScreenSize.screenHeight)
			sizeSupported = true;
		else
			sizeSupported = false;
		height = j;
		width = i;
	}

	public GameCanvas(WildWildWestHangman wildwildwesthangman) {
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
		height = ScreenSize.screenHeight;
		width = ScreenSize.screenWidth;
		adUrl = "";
		topAdImage = null;
		bottomAdImage = null;
		frameCount = 6;
		adShift = 15;
		wrongCount = 0;
		hangmanFrames = new Image[frameCount];
		topAdView = null;
		bottomAdView = null;
		deadFrameCount = 5;
		deadFrameIndex = 0;
		deadFrames = new Image[deadFrameCount];
		gameOver = false;
		System.out.println("1");
		setFullScreenMode(true);
		// Starts from the ScreenSize values copied above; sizeChanged updates the flag whenever
		// the real display size is reported.
		if (width == ScreenSize.screenWidth && height == ScreenSize.screenHeight) {
			sizeSupported = true;
			System.out.println("2");
		} else {
			sizeSupported = false;
		}
		game = wildwildwesthangman;
		loadImages();
		useDefaultAds(); // the house ad shows until an ad is served
		topAdView = new AdView(game, "YOUR_AD_APP_ID",
				getWidth(), getHeight(), this);
		bottomAdView = new AdView(game, "YOUR_AD_APP_ID",
				getWidth(), getHeight(), this);
		// refreshTimer has not been assigned yet, so the task is scheduled once per canvas: first
		// run after 500 ms, then every 500 ms.
		if (refreshTimer == null) {
			refreshTimer = new Timer();
			refreshTimer.schedule(new AnimationTask(this), 500L, 500L);
		}
		new Thread(new GameRefreshTask(this)).start();
		new Thread(new GameImageLoader(this)).start();
	}

	/**
	 * Loads the background and the six gallows frames 1.png to 6.png into hangmanFrames[0..5],
	 * then five death frames; any failure aborts the rest, leaving later entries null, and is only
	 * logged.
	 */
	private void loadImages() {
		try {
			background = Image.createImage("/res/background.png");
			for (int i = 0; i < frameCount; i++) {
				System.out.println("AnimationItem " + i);
				hangmanFrames[i] = Image.createImage("/res/hangman/" + (i+1) + ".png");
			}

			for (int j = 0; j < deadFrameCount; j++) {
				System.out.println("SkeletonSwingMaxImage" + j);
				// Death frames: j = 0, 1, 3, 4 load 61, 62, 64 and 65.png, while index 2 reuses
				// the plain 6.png frame.
				if (j != 2)
					deadFrames[j] = Image.createImage("/res/hangman/6" + (j + 1) + ".png");
				else
					deadFrames[j] = Image.createImage("/res/hangman/6.png");
			}

		} catch (Exception exception) {
			System.out.println(exception.toString());
		}
		}

	/**
	 * Integer percentage of 15 questions: only currentScore 15 gives 100 (14 gives 1400 / 15 =
	 * 93), and 100 selects the survived message below.
	 */
	public final void paint(Graphics g) {
		score = (GameScreen.currentScore * 100) / 15;
		// Nothing at all is drawn when the display size is unsupported.
		if (sizeSupported) {
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, width, height);
			g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
			if (!gameOver) {
				// Frames are stacked at the centre, one per wrong guess, so wrongCount must stay
				// within 0..6.
				for (int i = 0; i < wrongCount; i++) {
					g.drawImage(hangmanFrames[i], width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
				}

			} else {
				// At game end the last earned frame is replaced by deadFrames[deadFrameIndex], so
				// deadFrameIndex must stay within 0..4.
				for (int j = 0; j < wrongCount - 1; j++)
					g.drawImage(hangmanFrames[j], width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);

				g.drawImage(deadFrames[deadFrameIndex], width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
			}
			if (gameOver) {
				g.setColor(255, 255, 0);
				g.setFont(font);
				// The survived line sits just below the top ad strip; the dead line sits one text
				// line plus 10 px above centre.
				if (score == 100)
					g.drawString("You Survived", width / 2, topAdImage.getHeight() + 10,
							Graphics.TOP | Graphics.HCENTER);
				else
					g.drawString("You are Dead", width / 2, height / 2 - font.getHeight() - 10,
							Graphics.TOP | Graphics.HCENTER);
				g.drawString("Your score:" + GameScreen.currentScore + "/15", width / 2,
						height / 2, Graphics.TOP | Graphics.HCENTER);
				g.drawString("Highest score:" + GameScreen.highScore + "/15", width / 2,
						height / 2 + font.getHeight() + 10, Graphics.TOP | Graphics.HCENTER);
			}
			// Both strips are shifted by adShift (15 px): the top image starts above the screen
			// and the bottom one runs past its lower edge, each on a yellow backing rectangle. An
			// exception, such as from a null ad image, skips the strips but not the back button.
			try {
				g.setColor(246, 234, 46);
				g.fillRect(0, -adShift, topAdImage.getWidth(),
						topAdImage.getHeight() + 2);
				g.setColor(246, 234, 46);
				g.fillRect(0, (height - bottomAdImage.getHeight() - 2) + adShift,
						bottomAdImage.getWidth(), bottomAdImage.getHeight());
				g.drawImage(bottomAdImage, 0,
						(height - bottomAdImage.getHeight()) + adShift, 0);
				g.drawImage(topAdImage, 0, -adShift, 0);
			} catch (Exception exception1) {
			}
			// The back button is anchored in the bottom-right corner; pointerReleased tests the
			// same rectangle.
			g.drawImage(SplashCanvas.backImage, width - SplashCanvas.backImage.getWidth(),
	                height - SplashCanvas.backImage.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * Requests a repaint and blocks until pending repaints are served, so the new frame is drawn
	 * before this returns.
	 */
	public final void refresh() {
		repaint();
		serviceRepaints();
	}

	/**
	 * Key -5 follows adUrl and key -7 zeroes the running score and goes back to the menu; the
	 * screen is repainted after any key.
	 */
	protected final void keyPressed(int keyCode) {
		if (sizeSupported) {
			if (sizeSupported) {
				switch (keyCode) {
				default:
					break;

				case -5:
					// opens the current ad link
					try {
						game.platformRequest(adUrl);
					} catch (Exception exception) {
						System.out.println("Add");
					}
					break;

				case -7:
					GameScreen.currentScore = 0;
					game.showMainMenu();
					break;
				}
			}
			refresh();
		}
		// At an unsupported size any key rebuilds the shared static-ad table and calls showAtEnd
		// with it.
		if (!sizeSupported) {
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens",
					"352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");
			new VservManager(game, configHashTable).showAtEnd();
		}
	}

	/**
	 * Only logs which ad strip was touched; the action happens on release.
	 */
	protected final void pointerPressed(int i, int j) {
		if (sizeSupported) {
			if (j < topAdImage.getHeight()) {
				System.out.println("Top ADS");
			} else if (j >= height - topAdImage.getHeight())
				System.out.println("Bottum ADS");
		}
	}

	/**
	 * A touch in the bottom band, whose height is taken from topAdImage, outside the back-button
	 * corner, or a touch in the top strip, acts as key -5. The corner itself resets the score and
	 * returns to the menu. Bounds are strict, so a touch at x = 0 never hits an ad strip.
	 */
	protected final void pointerReleased(int i, int j) {
		if (sizeSupported) {
			if ((i > 0 && i < width && j > height - topAdImage.getHeight() && j < height
					- SplashCanvas.backImage.getHeight())
					|| (i > 0 && i < width - SplashCanvas.backImage.getWidth()
							&& j > height - topAdImage.getHeight() && j < height))
				keyPressed(-5);
			else if (i > 0 && i < width && j > 0 && j < topAdImage.getHeight())
				keyPressed(-5);
			else if (i > width - SplashCanvas.backImage.getWidth()
					&& j > height - SplashCanvas.backImage.getHeight()) {
				GameScreen.currentScore = 0;
				game.showMainMenu();
			}
		}
		if (!sizeSupported) {
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens",
					"352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");
			new VservManager(game, configHashTable).showAtEnd();
		}
	}

	protected final void pointerDragged(int i, int j) {
	}

	/**
	 * Expects element 0 to be the ad image, used for both strips, and element 1 to be its link.
	 */
	public final void setAds(Vector vector) {
		topAdImage = (Image) vector.elementAt(0);
		bottomAdImage = (Image) vector.elementAt(0);
		adUrl = (String) vector.elementAt(1);
	}

	/**
	 * Falls back to the bundled ad image for both strips together with its fixed link; if loading
	 * fails, the previous values remain.
	 */
	public final void useDefaultAds() {
		try {
			topAdImage = Image.createImage("/res/add.png");
			bottomAdImage = topAdImage;
			adUrl = "http://www.gamestudio.example/";
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
	}

	/**
	 * Static accessors let GameRefreshTask reach the private ad views.
	 */
	static AdView getTopAdView(GameCanvas gamecanvas) {
		return gamecanvas.topAdView;
	}

	static AdView getBottomAdView(GameCanvas gamecanvas) {
		return gamecanvas.bottomAdView;
	}

	private WildWildWestHangman game;
	private boolean sizeSupported;
	private Image background;
	private Timer refreshTimer;
	private int score;
	private int frameCount;
	/**
	 * Number of wrong guesses, which is also how many gallows frames paint stacks.
	 */
	int wrongCount;
	private Image hangmanFrames[];
	private AdView topAdView;
	private AdView bottomAdView;
	private int deadFrameCount;
	/**
	 * Index into deadFrames for the end-of-game picture.
	 */
	int deadFrameIndex;
	private Image deadFrames[];
	boolean gameOver;
	private Font font;
	private int height;
	private int width;
	/**
	 * Link opened by key -5; written by setAds, useDefaultAds and GameImageLoader.
	 */
	String adUrl;
	Image topAdImage;
	Image bottomAdImage;
	private int adShift;
	/**
	 * Static table, rebuilt on each input at an unsupported size.
	 */
	static Hashtable configHashTable;
}
