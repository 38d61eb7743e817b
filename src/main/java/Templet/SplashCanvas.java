/*
 * Shows the startup splash and then moves on to the main menu. A splash timer task is scheduled
 * every 500 ms, and each paint advances frameCount, so paints pace the sequence: the progress bar
 * fills, the main picture shows for five paints, then the timer is cancelled and the menu opens.
 * At any size other than ScreenSize it shows only the logo and an unsupported message, and any key
 * or touch builds the static-ad table and calls showAtEnd. It also loads backImage, the static
 * back-button picture that other screens draw.
 */
package Templet;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas
	extends Canvas {

	private Image logoImage;
	public static Image backImage;
	private Image mainImage;
	private WildWildWestHangman game;
	private Timer refreshTimer;
	private int screenHeight;
	private int screenWidth;
	private int progressBarOffset;
	private int progress;
	private int frameCount;
	private int progressBarBottom;
	private int progressStep;
	private int textBottom;
	private TextRenderer textRenderer;
	static Hashtable configHashTable;

	/**
	 * When the display reaches the supported size, it goes straight to the main menu and skips the
	 * rest of the splash.
	 */
	protected final void sizeChanged(int i, int j) {
		screenHeight = j;
		screenWidth = i;
		if (i == ScreenSize.screenWidth && j == ScreenSize.screenHeight)
			game.showMainMenu();
	}

	public SplashCanvas(WildWildWestHangman wildwildwesthangman) {
		screenHeight = ScreenSize.screenHeight;
		screenWidth = ScreenSize.screenWidth;
		progressBarOffset = 50;
		progress = 0;
		frameCount = 0;
		progressBarBottom = 80;
		progressStep = 4;
		textBottom = 70;
		setFullScreenMode(true);
		// Dimensions are read after switching to full screen, so they reflect the full-screen
		// area.
		screenHeight = getHeight();
		screenWidth = getWidth();
		textRenderer = new TextRenderer();
		game = wildwildwesthangman;
		try {
			System.out.println("before loading");
			logoImage = Image.createImage("/res/logo.png");
			System.out.println("before loading2");
			mainImage = Image.createImage("/res/main.png");
			backImage = Image.createImage("/res/back.png");
		} catch (Exception exception) {
			
		}
		// refreshTimer is still null here, so the splash task is scheduled once: first after 10
		// ms, then every 500 ms.
		if (refreshTimer == null) {
			refreshTimer = new Timer();
			refreshTimer.schedule(new SplashTimerTask(this), 10L, 500L);
		}
	}

	public final void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenWidth, screenHeight);
		if (screenWidth == ScreenSize.screenWidth
				&& screenHeight == ScreenSize.screenHeight) {
			g.drawImage(logoImage, screenWidth / 2, screenHeight / 2
					- 2 * logoImage.getHeight(), Graphics.TOP | Graphics.HCENTER);
			g.setColor(255, 0, 0);
			// The bar starts 50 px left of centre; progress * 5 reaches 100 px at progress 20,
			// filling the 100 px outline drawn next.
			g.fillRect(screenWidth / 2 - progressBarOffset, screenHeight
					- progressBarBottom, progress * 5, 5);
			g.setColor(0, 0, 0);
			g.drawRect(screenWidth / 2 - progressBarOffset, screenHeight
					- progressBarBottom, 100, 5);
			g.setColor(255, 0, 0);
			textRenderer.drawText(g, "www.gamestudio.example", screenWidth / 2, screenHeight
					- textBottom, 5, 6);
			// frameCount 0..5 raise progress by 4 up to 20 (0, 4, ..., 20 after five paints).
			// Values 6..10 draw the main picture over everything, and 11 cancels the timer and
			// opens the main menu. Later paints draw only the logo, bar and text.
			if (frameCount < 6) {
				if (progress < 20)
					progress += progressStep;
			} else if(frameCount > 5 && frameCount <= 10){
				g.drawImage(mainImage, 0, 0, Graphics.TOP | Graphics.LEFT);
			} else if (frameCount == 11) {
				if (frameCount > 6) {
					if (refreshTimer != null) {
						refreshTimer.cancel();
						refreshTimer = null;
					}
					if (screenWidth == ScreenSize.screenWidth
							&& screenHeight == ScreenSize.screenHeight)
						game.showMainMenu();
				}
			}
			frameCount++;
		} else {
			// At an unsupported size the logo is reloaded on each paint before the message is
			// drawn.
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, screenWidth, screenHeight);
			try {
				logoImage = Image.createImage("/res/logo.png");
			} catch (IOException ioexception) {
				ioexception.printStackTrace();
			}
			g.drawImage(logoImage, screenWidth / 2, screenHeight / 2
					- 2 * logoImage.getHeight(), Graphics.TOP | Graphics.HCENTER);
			g.setColor(0, 0, 0);
			g.drawString("SIZE NOT SUPORTED", screenWidth / 2, screenHeight / 2,
					Graphics.TOP | Graphics.HCENTER);
		}
	}

	/**
	 * At an unsupported size a touch rebuilds the shared static-ad table and calls showAtEnd with
	 * it; otherwise touches are ignored.
	 */
	protected final void pointerPressed(int i, int j) {
		if (screenWidth != ScreenSize.screenWidth
				|| screenHeight != ScreenSize.screenHeight) {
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
	 * Keys behave the same way as touches in pointerPressed.
	 */
	protected final void keyPressed(int i) {
		if (screenWidth != ScreenSize.screenWidth
				|| screenHeight != ScreenSize.screenHeight) {
			
			  configHashTable = new Hashtable(); 
			  configHashTable.put("staticAdOnlyOnFailure","false");
			  configHashTable.put("zoneId", "YOUR_ZONE_ID");
			  configHashTable.put("viewMandatory","true");
			  configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			  configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
			  configHashTable.put("staticAdPosition", "0");
			  configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			  configHashTable.put("showAds", "true"); 
			  new VservManager(game, configHashTable).showAtEnd();
		}
	}

}
