/*
 * Renders a help page for the main menu canvas and turns key and touch input on it into either a
 * return to the menu or a platform request for the bottom ad link. drawHelp wraps the help text to
 * the screen width, stacks the lines below the top ad image, draws two-pixel separator bars at the
 * ad edges and puts the back image in the bottom-right corner. handlePointer maps touch regions
 * onto the same actions handleKeyCode takes, and both act on the owning canvas's state.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 *  Draws the help screen and handles its key and pointer input.
 */
public  final class HelpScreen {

    public MainMenuCanvas screen;

    private String helpText =
            "How to use application : "
            + "!1. Launch application by clicking the app ico n. "
            + "! 2. Select Start Game to begi n. "
            + "! 3. Choose correct answer using arrow ke y. "
            + "! 4. Press OK key to select ans.";

    private String[] wrappedLines;
    private int textY;
    private int lineIndex;

    int screenHeight = ScreenSize.screenHeight;
    private int screenWidth = ScreenSize.screenWidth;

    private Font font = Font.getFont(Font.FACE_MONOSPACE,
            Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public HelpScreen(MainMenuCanvas screen) {
        this.screen = screen;
    }

     final void drawHelp(Graphics g) {
        g.setColor(255, 255, 255);
        // The text is rewrapped on every paint, so the line array always matches the current help
        // text and screen width.
        wrappedLines = GameScreen.wrapText(helpText, font, screenWidth);
        // With anchor 0 treated as top-left, a 50-pixel ad puts the first line's top at y 55 and
        // each later line one font height lower.
        textY = screen.topAdImage.getHeight() + 5;
        int lineHeight = font.getHeight();
        lineIndex = 0;
        g.setFont(font);

        while (lineIndex < wrappedLines.length) {
            g.drawString(wrappedLines[lineIndex], 2, textY, 0);
            textY += lineHeight;
            lineIndex++;
        }

         // Any exception while drawing the separator bars is swallowed, so the back image below is
         // still drawn.
         try {

            if(screen.topAdImage!=null) {
               g.setColor(246, 234, 46);
               g.fillRect(0, screen.topAdImage.getHeight()-screen.adOffset, screenWidth, 2);
             }

            if(screen.bottomAdImage!=null) {
                g.setColor(246, 234, 46);
                // The bottom bar sits 2 pixels above the bottom ad image and is shifted down by
                // adOffset, while the top bar is shifted up by it.
                g.fillRect(0, screenHeight-screen.bottomAdImage.getHeight()-2+screen.adOffset, screenWidth, 2);
            }


         } catch (Exception ex) {

         }
        g.drawImage(SplashCanvas.backImage, screenWidth-SplashCanvas.backImage.getWidth(), screenHeight-SplashCanvas.backImage.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

   protected final void handleKeyCode(int keyCode) {

        switch (keyCode) {
            case -7:
                // back to the menu
                screen.currentScreen = screen.menuScreen;
                break;

            case -6:
                break;

            case -5:
                // open the ad link
                try {
                     // Exceptions from the platform request are caught and only printed, so a bad
                     // ad URL does not break key handling.
                     screen.game.platformRequest(screen.bottomAdUrl);
                }catch (Exception ex) {
                   System.out.println("Add");
                }
                break;

            case -2:
                break;

            case -1:
                break;

        }
    }

   protected final void handlePointer(int x1, int y1) {

        // With a 240x320 screen, a 50-pixel top ad and a 40x40 back image, this is y 271 to 279
        // across the width, or y 271 to 319 with x below 200; all bounds are strict.
        if((x1 > 0 && x1 < screenWidth && y1 > screenHeight - screen.topAdImage.getHeight() && y1 < screenHeight - SplashCanvas.backImage.getHeight() )||(x1 > 0 && x1 < screenWidth - SplashCanvas.backImage.getWidth()  && y1 > screenHeight - screen.topAdImage.getHeight() && y1 < screenHeight)) {
            handleKeyCode(-5);
        } else if (x1 > 0 && x1 < screenWidth && y1 > 0 && y1 < screen.topAdImage.getHeight()) {
            handleKeyCode(-5);
        } else if (x1 > screenWidth - SplashCanvas.backImage.getWidth() && y1 > screenHeight - SplashCanvas.backImage.getHeight()) {
            screen.currentScreen = screen.menuScreen;
        }
    }
}
