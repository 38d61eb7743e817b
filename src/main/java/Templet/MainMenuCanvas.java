/*
 * Runs the hangman game's main menu as a full-screen canvas. It draws a background, a top and a
 * bottom ad banner and a column of five menu images. Key and pointer input goes either to the menu
 * itself or to the help, credits or info handler that currentScreen names. selectedMenu runs from
 * firstMenuIndex to lastMenuIndex, and 0 and menuItemCount+1 stand for the two banners. When the
 * canvas size differs from ScreenSize, painting shows only a logo and a message, and a key or tap
 * instead builds an ad configuration and calls showAtEnd.
 */
package Templet;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.AdListener;
import unnamed.AdView;
import unnamed.MenuCanvas;

public final class MainMenuCanvas extends Canvas implements AdListener {

    /**
     * Screen ids 1 to 4 are only compared with currentScreen in paint and the input methods, so
     * only their being distinct matters.
     */
    int menuScreen = 1;

    private int helpScreen = 2;

    private int creditsScreen = 3;

    private int infoScreen = 4;

    private Timer refreshTimer;

    int currentScreen = menuScreen;

    private int screenHeight = ScreenSize.screenHeight;

    private int screenWidth = ScreenSize.screenWidth;

    private int menuItemHeight = 30;

    private int menuItemSpacing = 0;

    private int menuItemCount = 5;

    private int menuX = screenWidth / 2;

    /**
     * Centres the menu block vertically. For example, with height 30, five items, no spacing and a
     * 320-pixel screen, menuY = 160 - 150/2 = 85. The constructor recomputes it once the real
     * image height is known.
     */
    private int menuY = screenHeight / 2 - (menuItemHeight * menuItemCount + menuItemSpacing * (menuItemCount - 1)) / 2;

    String topAdUrl = "";

    String bottomAdUrl = "";

    //Index of the currently focused menu item, 0 for the top ad and menuItemCount+1 for the bottom ad.
    private int selectedMenu = 1;

    /**
     * Index 0 is the top banner and index 1 the bottom one. The constructor reads them to decide
     * whether selection can wrap onto a banner.
     */
    private boolean adEnabled[] = {true, true};

    private int firstMenuIndex;

    private int lastMenuIndex;

    private Image menuImages[];

    private Image logoImage;

    private Image selectedMenuImages[];

    private Image backgroundImage;

    Image topAdImage = null;

    Image bottomAdImage = null;

    WildWildWestHangman game;
    
    /**
     * Both banners are shifted this many pixels outward: the top one is drawn at y = -15 and the
     * bottom one 15 pixels below the screen edge.
     */
    int adOffset = 15;
    
	private AdView topAdView = null; 
	private AdView bottomAdView = null;

    private final HelpScreen helpHandler;
	
    private final CreditsScreen creditsHandler;
	
	private final InfoScreen infoHandler;
	private boolean sizeSupported;
	/**
	 * Static and replaced by a new table on each key or tap while the size is unsupported.
	 */
	static Hashtable configHashTable;





    /**
     * The size counts as supported only on an exact match with ScreenSize. menuX and menuY are not
     * recomputed here, so the menu keeps its original position.
     */
    protected final void sizeChanged(int width, int height) {
		if (width == ScreenSize.screenWidth && height == ScreenSize.screenHeight)
			sizeSupported = true;
		else
			sizeSupported = false;
		this.screenHeight = height;
		this.screenWidth = width;
	}

    public MainMenuCanvas(WildWildWestHangman game) {
        setFullScreenMode(true);

		// The fields were initialised from ScreenSize, so this starts out true, and only
		// sizeChanged can clear it.
		if (screenWidth == ScreenSize.screenWidth && screenHeight == ScreenSize.screenHeight)
			sizeSupported = true;
		else
			sizeSupported = false;


        menuImages = new Image[menuItemCount];
		selectedMenuImages = new Image[menuItemCount];
		this.game = game;

		// Runs before the AdView objects are created, so paint has banner images to draw before
		// either view reports back.
		useDefaultAds(); // the house ad shows until an ad is served
		topAdView = new AdView(this.game, "Example_Hangman_other", getWidth(), getHeight(), this); 
		bottomAdView = new AdView(this.game, "Example_Hangman_other", getWidth(), getHeight(), this);
		new Thread(new ScreenRefreshTask(this)).start();
		helpHandler = new HelpScreen(this);
		creditsHandler = new CreditsScreen(this);
		infoHandler = new InfoScreen(this);
		loadImages();


        // Needs loadImages to have filled menuImages[0]; the menu row height follows the image
        // height rather than the default 30.
        menuItemHeight = menuImages[0].getHeight();
        menuY = screenHeight / 2 - (menuItemHeight * menuItemCount + menuItemSpacing * (menuItemCount - 1)) / 2;
		
		startTimer();
		
		// With both banners enabled, selection wraps over 0..6; with the top one disabled it wraps
		// over 1..6.
		if(adEnabled[0]){
			firstMenuIndex=0;
		}else{
			firstMenuIndex=1;
		}

		if(adEnabled[1]){
			lastMenuIndex=menuItemCount+1;
		}else{
			lastMenuIndex=menuItemCount;
		}
		
		new Thread(new ScreenImageLoader(this)).start();
				
    }

    /**
     * Loads the normal images 1.png to 5.png and the selected images 1s.png to 5s.png. One failure
     * ends the loop and leaves later entries and the background null.
     */
    private void loadImages() {
		
		try {
			
			for(int i=0;i<menuItemCount;i++){
				System.out.println("Loading "+i);
				menuImages[i]=Image.createImage("/res/menu/"+(i+1)+".png");
				selectedMenuImages[i] = Image.createImage("/res/menu/"+(i+1)+"s.png");
				
			}
			backgroundImage = Image.createImage("/res/background.png");
			
							
		} catch (Exception e) {
			System.out.println(e.toString());
		}
		
	}


	/**
	 * The highlight rectangles are filled before the banner images, so they show only where they
	 * stick out around a banner. Any exception in the banner block is swallowed, and the menu or
	 * sub-screen still paints.
	 */
	public final void paint(Graphics g) {
		if(sizeSupported){
			g.setColor(255,255,255);
			g.fillRect(0, 0, screenWidth, screenHeight);
	
			g.drawImage(backgroundImage, 0,0, Graphics.TOP | Graphics.LEFT);
					

			// Paint the top and bottom ads
			try{
				if(selectedMenu == 0){
					g.setColor(246,234,46);
					// The fill is 2 pixels taller than the banner, leaving a 2-pixel strip visible
					// below the top banner.
					g.fillRect(0,-adOffset,topAdImage.getWidth(), topAdImage.getHeight()+2);
				}
				
				if(selectedMenu == menuItemCount+1){
					g.setColor(246,234,46);
					// The fill starts 2 pixels above the bottom banner's drawn top, so a strip
					// shows above it.
					g.fillRect(0,screenHeight-bottomAdImage.getHeight()-2+adOffset,bottomAdImage.getWidth(), bottomAdImage.getHeight());
				}
				
				g.drawImage(bottomAdImage,0,screenHeight-bottomAdImage.getHeight()+adOffset,0);
				g.drawImage(topAdImage,0,-adOffset,0);		
			}catch (Exception e) {
			}
	
	
			if(currentScreen == menuScreen){
				paintMenu(g);
				
			}else if(currentScreen == helpScreen){
				
				helpHandler.drawHelp(g);
				
				
			}else if(currentScreen == creditsScreen){
				
				creditsHandler.paintCredits(g);
				
				
			}else if(currentScreen == infoScreen){
				
				infoHandler.drawInfo(g);
				
			}
		}
		if(!sizeSupported)
		{
			g.setColor(255,255,255);
			g.fillRect(0, 0, screenWidth, screenHeight);
			
			try {
				// The logo is reloaded on every paint while the size is unsupported.
				logoImage = Image.createImage("/res/logo.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			g.drawImage(logoImage,screenWidth/2, screenHeight/2-2*logoImage.getHeight(), Graphics.HCENTER | Graphics.TOP);
			g.setColor(0,0,0);
			g.drawString("SIZE NOT SUPORTED",screenWidth/2,screenHeight/2, Graphics.HCENTER | Graphics.TOP);
		}
	}


	/**
	 * serviceRepaints blocks until the queued paint has run, so the screen is up to date when this
	 * returns.
	 */
	public final void refresh() {
		repaint();
		serviceRepaints();
	}

	protected final void keyPressed(int keyCode) {
		if(sizeSupported)
		{
			//Key handling done from Main Menu
			if(currentScreen == menuScreen){
				
				/*
				 * -1 - Key UP Arrow
				 * -2 - Key Down Arrow
				 * -5 - Middle Key (Enter Key)
				 */
				if(sizeSupported){
					if (keyCode == -2) {
						
						System.out.println("selectedMenu ="+selectedMenu);
						// Example: with lastMenuIndex 6, Down on 6 moves selection past the end
						// and wraps it to firstMenuIndex.
						selectedMenu++;
						if(selectedMenu > lastMenuIndex){
							selectedMenu = firstMenuIndex;
						}
						
					} else if (keyCode == -1) {
						
						System.out
								.println("selectedMenu ="+selectedMenu);
						
						selectedMenu--;
						if(selectedMenu < firstMenuIndex){
							selectedMenu = lastMenuIndex;
						}
						
					} else if (keyCode == -5) {

						// Mapping: 0 opens the top banner URL, 1 shows a new GameScreen, 2 info, 3
						// help, 4 credits, 5 shows a MenuCanvas on the filmGuru midlet, and
						// menuItemCount+1 opens the bottom banner URL.
						if(selectedMenu == 0){
							
							try {
								game.platformRequest(topAdUrl);
								
							} catch (Exception e) {
								
								System.out.println("Add");
							}
							
						}else if(selectedMenu == 1){
							GameScreen gameScreen = new GameScreen(game);
							Display.getDisplay(game).setCurrent(gameScreen);
							System.out.println("Start Game Screen");

						}else if(selectedMenu == 2){
							currentScreen = infoScreen;
							
						}else if(selectedMenu == 3){
							currentScreen = helpScreen;
							
						}else if(selectedMenu == 4){
							currentScreen = creditsScreen;

						}else if(selectedMenu == 5){
			            	MenuCanvas menuCanvas = new MenuCanvas(WildWildWestHangman.filmGuru);
			            	Display display = Display.getDisplay(WildWildWestHangman.filmGuru);
			            	display.setCurrent(menuCanvas);
						}else if(selectedMenu == menuItemCount+1){
							
							try {
								game.platformRequest(bottomAdUrl);
							
							} catch (Exception e) {
								System.out.println("Add");
							}	
							
						}
					}
				}
	
			}else if(currentScreen == helpScreen){
				helpHandler.handleKeyCode(keyCode);
				
			}else if(currentScreen == creditsScreen){
				creditsHandler.handleKey(keyCode);
				
			}else if(currentScreen == infoScreen){
				infoHandler.handleKey(keyCode);
				
			}
			// Repaints at once so a screen switch or a new selection shows without waiting for the
			// timer.
			refresh();
		}
		if(!sizeSupported) {
			// Each call builds a fresh table of string settings, hands it to a new manager
			// together with the midlet, and asks it to show the end ad.
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
	    	configHashTable.put("zoneId", "YOUR_ZONE_ID");
	    	configHashTable.put("viewMandatory", "true");
	    	configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
	    	configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
	    	configHashTable.put("staticAdPosition", "0");
	    	configHashTable.put("staticAdTemplate", "staticAd_end.txt");
	    	configHashTable.put("showAds","true");
			VservManager serve = new VservManager(game, configHashTable);
			serve.showAtEnd();
		}
	}
	
	protected final void pointerPressed(int x, int y) {
		if(sizeSupported)
		{
			System.out.println("menu X = "+x+" y = "+y);
			if(currentScreen == menuScreen){
				
				if(sizeSupported){
					// A tap only moves the selection; the action runs on release. Example: with
					// menuY 85 and 30-pixel rows, y = 150 gives (65/30)+1 = 3, which is help. The
					// bottom band test uses the top banner's height.
					if(y < topAdImage.getHeight()){
						//Tap on Top Add
						System.out.println("Top ADS");
						selectedMenu =0;
					}else {
						if (y >= screenHeight- topAdImage.getHeight()) {
							// Tap on Bottom Add
							System.out.println("Bottum ADS");
							selectedMenu = menuItemCount+1;
						} else if (y >= menuY && y < menuY + menuItemHeight * menuItemCount) {
							selectedMenu = ((y - menuY) / menuItemHeight)+1;
							System.out.println("selectedMenu = "+selectedMenu);
						}
					}
				}
	
			}else if(currentScreen == helpScreen){
				// On the sub-screens, taps in the banner bands are only logged; the handlers get
				// the coordinates on release.
				if(y < helpHandler.screen.topAdImage.getHeight()){
					//Tap on Top Add
					System.out.println("Top ADS");
				}else if(y >= helpHandler.screenHeight	- helpHandler.screen.topAdImage.getHeight()){
					//Tap on Bottom Add
					System.out.println("Bottum ADS");
				}
				
			}else if(currentScreen == creditsScreen){
				if(y < creditsHandler.screen.topAdImage.getHeight()){
					//Tap on Top Add
					System.out.println("Top ADS");
				}else if(y >= creditsHandler.height- creditsHandler.screen.topAdImage.getHeight()){
					//Tap on Bottom Add
					System.out.println("Bottum ADS");
				}
				
			}else if(currentScreen == infoScreen){
				if(y < infoHandler.screen.topAdImage.getHeight()){
					//Tap on Top Add
					System.out.println("Top ADS");
				}else if(y >= infoHandler.height	- infoHandler.screen.topAdImage.getHeight()){
					//Tap on Bottom Add
					System.out.println("Bottum ADS");
				}
			}
			refresh();
		}
		
		if(!sizeSupported) {
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
	    	configHashTable.put("zoneId", "YOUR_ZONE_ID");
	    	configHashTable.put("viewMandatory", "true");
	    	configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
	    	configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
	    	configHashTable.put("staticAdPosition", "0");
	    	configHashTable.put("staticAdTemplate", "staticAd_end.txt");
	    	configHashTable.put("showAds","true");
			VservManager serve = new VservManager(game, configHashTable);
			serve.showAtEnd();
		}
	}

	
	protected final void pointerReleased(int x, int y) {
		if(sizeSupported)
		{
			if(currentScreen == menuScreen){
				// Treats a release as the middle key, so it acts on whatever selectedMenu holds,
				// even if the press landed between menu rows.
				keyPressed(-5);
	
			}else if(currentScreen == helpScreen){
				helpHandler.handlePointer(x,y);
				
			}else if(currentScreen == creditsScreen){
				creditsHandler.handlePointer(x, y);
	
			}else if(currentScreen == infoScreen){
				infoHandler.handlePointer(x, y);
				
			}
			refresh();
		}
	}

	protected final void pointerDragged(int arg0, int arg1) {
	}
	
	/**
	 * Element 0 must be an Image and element 1 a String. Both banners receive the same image and
	 * URL.
	 */
	public final void setAds(Vector images) {
		topAdImage = (Image) images.elementAt(0);
		topAdUrl = (String) images.elementAt(1);

		bottomAdImage = (Image) images.elementAt(0);
		bottomAdUrl = (String) images.elementAt(1);

	}


	public final void useDefaultAds() {
		try {
			// Both banners share one Image object. If loading fails, they keep their previous
			// images, which are null at construction.
			bottomAdImage = topAdImage = Image.createImage("/res/add.png");
			topAdUrl = "http://www.studio.example/";
			bottomAdUrl = "http://www.studio.example/";
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void startTimer() {
		
		
		// The null check stops repeated calls from starting a second timer. The task first runs
		// after 10 ms and then every 500 ms.
		if (refreshTimer == null) {
			refreshTimer = new Timer();

			refreshTimer.schedule(new RepaintTask(this), 10, 500);
			
		}
		
	}


	/**Paint Methods**/

        private void paintMenu(Graphics g) {

        
        // Rows are stacked from menuY in steps of menuItemHeight, without adding menuItemSpacing.
        // Item i is highlighted when selectedMenu is i+1, so a selected banner highlights no row.
        int x = menuX;
        int y = menuY;

		for (int i = 0; i < menuItemCount; i++) {

			if(selectedMenu == i+1){
				g.drawImage(selectedMenuImages[i],x,y, Graphics.HCENTER | Graphics.TOP);
			}else{
				g.drawImage(menuImages[i],x,y, Graphics.HCENTER | Graphics.TOP);	
			}

			y += menuItemHeight;
		}
               
	}

	// Accessors for the ad views, used by the background tasks
	static AdView getTopAdView(MainMenuCanvas canvas) {
		return canvas.topAdView;
	}

	static AdView getBottomAdView(MainMenuCanvas canvas) {
		return canvas.bottomAdView;
	}

}
