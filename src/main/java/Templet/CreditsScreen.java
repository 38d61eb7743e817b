package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Handles the credits user interface.
 */
public final class CreditsScreen {
	public MainMenuCanvas screen;
	int height = ScreenSize.screenHeight;
	private int width = ScreenSize.screenWidth;
	private Font titleFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);


    /**
     * Creates the credits screen for the given canvas.
     * @param screen The menu canvas on which the user interface will be painted.
     */
	public CreditsScreen(MainMenuCanvas screen) {
		this.screen = screen;		
    }

    /**
     * Paints the credits screen.
     * @param g The graphics used for painting.
     */
	final void paintCredits(Graphics g) {		
		g.setColor(255, 255, 255);

        // draw title
		g.setFont(this.titleFont);

		// Text starts below the top ad image, and the second title line sits one font height
		// lower.
		g.drawString("Wild Wild", this.width / 2, this.screen.topAdImage.getHeight(), Graphics.TOP | Graphics.HCENTER);
		g.drawString("West Hangman", this.width / 2, this.screen.topAdImage.getHeight() + this.titleFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
		
		// With an ad height of 50 and a font height of 20, the version is drawn at 100, "Developed
		// By:" at 130 and the studio name at 155.
		g.drawString("Version: 1.0.0", this.width / 2, this.screen.topAdImage.getHeight() + 5 + (2 * this.titleFont.getHeight()) + 5, Graphics.TOP | Graphics.HCENTER);
		g.drawString("Developed By:", this.width / 2, this.screen.topAdImage.getHeight() + 5 + (3 * (this.titleFont.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
		g.drawString("Example Studio", this.width / 2, this.screen.topAdImage.getHeight() + 5 + (4 * (this.titleFont.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);

        // draw dividers (gold) next to the ads
		try{
		// Either ad image may be null. A failure here is ignored, so the back image is still
		// drawn.
		if (this.screen.topAdImage != null) {
			g.setColor(246, 234, 46);
			// adOffset moves the top divider up and the bottom divider down by the same amount.
			g.fillRect(0, this.screen.topAdImage.getHeight() - this.screen.adOffset, this.width, 2);
        }
			if (this.screen.bottomAdImage != null) {
			g.setColor(246, 234, 46);
			g.fillRect(0, this.height - this.screen.bottomAdImage.getHeight() - 2 + this.screen.adOffset, this.width, 2);
			
		}
		} catch (Exception ex1) {
		}
		g.drawImage(SplashCanvas.backImage, this.width - SplashCanvas.backImage.getWidth(), this.height - SplashCanvas.backImage.getHeight(), Graphics.TOP | Graphics.LEFT);

	}

    /**
     * Reacts to the pressing of a key.
     * @param key The value of the key pressed.
     */
	protected final void handleKey(int key) {
		// -7 returns to the menu and -5 opens the bottom ad link; every other code does nothing.
		switch(key) {
		case -7:
			this.screen.currentScreen = this.screen.menuScreen;
			return;
		case -6:
			return;
		case -5:
			try{
					this.screen.game.platformRequest(this.screen.bottomAdUrl);
					return;
			}
			catch(Exception e){
				System.out.println("Add");
			}
            break;
		case -2:
			return;
		case -1:
			return;
		default:
			break;
        }
    }

    /**
     * Reacts to a tap on the credits screen.
     * @param x The x coordinate of the pointer.
     * @param y The y coordinate of the pointer.
     */
	protected final void handlePointer(int x, int y) {
		// The bottom strip uses the top ad's height. Its corner under the back image is left out,
		// so a tap there reaches the last branch.
		if ((x > 0 && x < this.width && y > this.height - this.screen.topAdImage.getHeight() && y < this.height - SplashCanvas.backImage.getHeight()) ||
		(x > 0 && x < this.width - SplashCanvas.backImage.getWidth() && y > this.height - this.screen.topAdImage.getHeight() && y < this.height)) {
            handleKey(-5);
        }
		else if (x > 0 && x < this.width && y > 0 && y < this.screen.topAdImage.getHeight()) {
            handleKey(-5);
		} else if (x > this.width - SplashCanvas.backImage.getWidth() && y > this.height - SplashCanvas.backImage.getHeight()) {
                this.screen.currentScreen = this.screen.menuScreen;
        }


	}

}
