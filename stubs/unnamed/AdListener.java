/*
 * Stand-in for the Vserv ad SDK's AdListener (an ad service, not rebuilt).
 */
package unnamed;

import java.util.Vector;

public interface AdListener {

	/** An ad came: element 0 is its image, element 1 its link. */
	void setAds(Vector ad);

	/** No ad came: the screen shows its house ad. */
	void useDefaultAds();
}
