/*
 * Polls every millisecond forever and reloads the bundled ad image into the GameCanvas's top strip
 * whenever it is null. The bottom strip and the fallback link are restored only on a pass where
 * the top image was null too; a null bottom image alone is left as is. Exceptions are ignored.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Image;

final class GameImageLoader implements Runnable {

	private final GameCanvas canvas;

	GameImageLoader(GameCanvas gamecanvas) {
		super();
		canvas = gamecanvas;
	}

	public final void run() {
		do
			try {
				if (canvas.topAdImage == null) {
					try {
						canvas.topAdImage = Image.createImage("/res/add.png");
					} catch (IOException ioexception) {
						ioexception.printStackTrace();
					}
					if (canvas.bottomAdImage == null) {
						try {
							canvas.bottomAdImage = Image.createImage("/res/add.png");
							canvas.adUrl = "http://www.gamestudio.example/";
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
