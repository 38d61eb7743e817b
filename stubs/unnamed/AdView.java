/*
 * Stand-in for the Vserv ad SDK's AdView (an ad service, not rebuilt).
 * No ad server is reachable, so every refresh tells the listener that no ad came.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

public class AdView {

	private AdListener listener;

	public AdView(MIDlet midlet, String adSpotId, int width, int height, AdListener listener) {
		this.listener = listener;
	}

	public void refresh() {
		listener.useDefaultAds();
	}
}
