/*
 * Endless thread polling every millisecond for MainMenuCanvas ad images. A null top image is
 * reloaded from the bundled file with the fallback link, and on that same pass a null bottom image
 * is reloaded too; a null bottom image alone is left as is. Errors are swallowed.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Image;

final class ScreenImageLoader implements Runnable {

	private final MainMenuCanvas screen;

	ScreenImageLoader(MainMenuCanvas mainMenu) {
		screen = mainMenu;
	}

	public final void run() {
		do
			try {
				if (screen.topAdImage == null) {
					try {
						screen.topAdImage = Image.createImage("/res/add.png");
						screen.topAdUrl = "http://www.gamestudio.example/";
					} catch (IOException ioexception) {
						ioexception.printStackTrace();
					}
					if (screen.bottomAdImage == null) {
						try {
							screen.bottomAdImage = Image.createImage("/res/add.png");
							screen.bottomAdUrl = "http://www.gamestudio.example/";
						} catch (IOException ioexception1) {
							ioexception1.printStackTrace();
						}
					}
				}
				Thread.sleep(1);
			} catch (Exception exception) {
			}
		while (true);
	}

}
