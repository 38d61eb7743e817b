/*
 * Endless thread polling every millisecond: whenever the GameScreen's adImage is null, it reloads
 * the bundled ad image and resets platformUrl to the fallback link; errors are swallowed.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Image;

final class ImageLoader implements Runnable {

	private final GameScreen owner;

	ImageLoader(GameScreen gameScreen) {
		owner = gameScreen;
	}

	public final void run() {
		do
			try {
				if (owner.adImage == null)
					try {
						owner.adImage = Image.createImage("/res/add.png");
						owner.platformUrl = "http://www.gamestudio.example/";
					} catch (IOException ioexception) {
						ioexception.printStackTrace();
					}
				Thread.sleep(1);
			} catch (Exception exception) {
			}
		while (true);
	}

}
