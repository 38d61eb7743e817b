/*
 * Stand-in for the Vserv ad SDK's VservManager (an ad service, not rebuilt).
 * It serves no ad: the start ad hands over to the game at once, the end ad ends the MIDlet.
 */
package Templet;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	public static boolean startMainApp = false;

	private MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		((WildWildWestHangman) midlet).constructorMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
