/*
 * Draws a full-screen menu of three linked entries, a wide button and optional top and bottom
 * banner images, and turns key presses and screen taps into a selection held in selectedIndex. The
 * constructor scales the artwork to the screen, creates an AdView with this canvas as its listener
 * and starts an AdLoadTask thread. setAds later stores banner images, their heights and URLs,
 * which shift the menu layout and add banner slots to key navigation. paint, pointerPressed and
 * keyPressed all share one geometry built from topBannerHeight, the font height and the icon
 * height, so a change in one must be mirrored in the others. The fire key opens the URL of the
 * current entry or banner through MIDlet.platformRequest, and taps set the selection and start an
 * ActionTask thread. The wide button, the -7 key and any input on a screen below 176x208 hand over
 * to VservManager.showAtEnd with a freshly built config table.
 */
package unnamed;

import Templet.VservManager;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class MenuCanvas extends Canvas implements AdListener {

    /**
     * Icons are square, scaled to 9.35% of screen height, and the wide button is 36.111% of the
     * width by 8% of the height. Each has a Selected twin that is drawn while its slot is current,
     * and loadImages replaces all of them on every size change.
     */
    private Image icon1, icon2, icon3, icon1Selected, icon2Selected, icon3Selected, wideButton, wideButtonSelected;
    /**
     * Null until setAds supplies an image; while null, that banner's slot (4 or 5) is left out of
     * key navigation and the banner is not drawn.
     */
    private Image topBanner=null,bottomBanner=null;
    private boolean sizeSupported; //this parameter is used to check if the handset supports the app's size requirement or not

    /**
     * Opened by the fire key for slots 5 and 4; they stay empty strings until setAds assigns them.
     */
    private String topUrl="",bottomUrl="";
    private String resourceDir = "res";
    /**
     * Row i holds the label in column 0 and the URL opened by the fire key in column 1; rows 0 to
     * 2 match icons 1 to 3 and selection values 0 to 2.
     */
    private String[][] menuItems; //to store menu names and urls
    /**
     * Read once at construction, before full-screen mode is set, so the constructor and
     * sizeChanged read them again.
     */
    private int screenWidth = getWidth(); //storing the width of the screen
    private int screenHeight = getHeight(); //storing the height of the screen

    /**
     * Values in use: 0 to 2 are the menu rows, 3 the wide button, 4 the bottom banner and 5 the
     * top banner.
     */
    private int selectedIndex = 0; //specifies the currently selected menu item
    /**
     * Zero while no banner is set, which makes the tap bands for slots 4 and 5 empty and puts the
     * first menu row just below the top edge plus the font gap.
     */
    private int bottomBannerHeight=0,topBannerHeight=0;

    private Font font;



	/**
	 * Called when the drawable area changes; recomputes the 176x208 minimum from the new w and h,
	 * refreshes the stored size and rescales every image, since icon and button sizes are
	 * fractions of the screen.
	 */
	protected final void sizeChanged(int w,int h)
    {
        if(w>=176 && h>=208)
            sizeSupported=true;
        else
            sizeSupported=false;
        screenHeight = getHeight(); //storing the height of the screen
        screenWidth = getWidth();
        loadImages();
    }
    private MIDlet midlet;
    private AdView adController = null;

    /**
     * Static and rebuilt from scratch before every showAtEnd call, so the VservManager always
     * receives the table built just before it; all values are strings.
     */
    static Hashtable configHashTable;

 //constructor to set the MIDlet variable, load the images and start loading the ads
    public MenuCanvas(MIDlet parent) {
        // Full-screen mode is set before the size check and the loadImages call so that both use
        // the screen size without the title and command areas.
        font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL); //setting the font of the canvas
        setFullScreenMode(true); //setting Full Screen Mode to TRUE
        if(getWidth()>=176 && getHeight()>=208)
            sizeSupported=true;
        else
            sizeSupported=false;
        midlet = parent;

        // Read again here because the field initialisers ran before full-screen mode could enlarge
        // the canvas.
        screenHeight = getHeight(); //storing the height of the screen
        screenWidth = getWidth();
         loadImages();
         // adController is assigned before the load thread starts, so the task can already reach
         // it through getAdView.
         adController = new AdView(midlet,"YOUR_APP_ID",getWidth(),getHeight(),this);
         new Thread(new AdLoadTask(this)).start();
        menuItems=new String[3][2]; //specifying the size of the 2D array
            menuItems[0][0]="Love Match"; //adding menu item 1 to the array
        menuItems[1][0]="Love Quotes SMS"; //adding menu item 2 to the array
        menuItems[2][0]="B\'day Love Calculator"; //adding menu item 3 to the array
            menuItems[0][1]="http://store.ovi.com/content/301585"; //adding the url of menu item 1 to the array
        menuItems[1][1]="http://store.ovi.com/content/304057"; //adding the url of menu item 2 to the array
        menuItems[2][1]="http://store.ovi.com/content/302501"; //adding the url of menu item 3 to the array
        }

 /**
  * Runs the action off the event thread so the tap handler returns at once; the task gets this
  * canvas with selectedIndex already set by the caller.
  */
 private void startAction(){ //method to start the selection action in a new thread
    new Thread(new ActionTask(this)).start();


    }
    //method to load images
    private void loadImages()
    {
        // Every image uses the current getWidth and getHeight; on a 240x320 screen the icons come
        // out 29x29 (320*0.0935 = 29.92, truncated) and the wide button 86x25. An IOException
        // stops at the failing image, leaving it and the later ones at their previous values,
        // which are null on the first load.
        try{
           icon1 = scaleImage(Image.createImage("/"+resourceDir+"/1.png"),(int)(getHeight()*0.0935),(int)(getHeight()*0.0935)); //loading icon1 from the resources and storing it in the "icon1" variable
        icon2 = scaleImage(Image.createImage("/"+resourceDir+"/2.png"),(int)(getHeight()*0.0935),(int)(getHeight()*0.0935))  ; //loading icon2 from the resources and storing it in the "icon2" variable
            icon3 = scaleImage(Image.createImage("/"+resourceDir+"/3.png"),(int)(getHeight()*0.0935),(int)(getHeight()*0.0935)); //loading icon3 from the resources and storing it in the "icon3" variable       
        icon1Selected = scaleImage(Image.createImage("/"+resourceDir+"/1s.png"),(int)(getHeight()*0.0935),(int)(getHeight()*0.0935)); //loading selected icon1 from the resources and storing it in the "icon1Selected" variable
        icon2Selected = scaleImage(Image.createImage("/"+resourceDir+"/2s.png"),(int)(getHeight()*0.0935),(int)(getHeight()*0.0935)); //loading selected icon2 from the resources and storing it in the "icon2Selected" variable
        icon3Selected = scaleImage(Image.createImage("/"+resourceDir+"/3s.png"),(int)(getHeight()*0.0935),(int)(getHeight()*0.0935)); //loading selected icon3 from the resources and storing it in the "icon3Selected" variable       
        wideButton = scaleImage(Image.createImage("/"+resourceDir+"/4.png"),(int)(getWidth()*0.36111),(int)(getHeight()*0.08)); //loading the wide button from the resources and storing it in the "wideButton" variable
        wideButtonSelected = scaleImage(Image.createImage("/"+resourceDir+"/4s.png"),(int)(getWidth()*0.36111),(int)(getHeight()*0.08));
            
        } catch(IOException e){
            Alert errorAlert = new Alert("Error occurred","Error occurred",null,AlertType.INFO);
            errorAlert.setTimeout(5000); //time = 5 sec
        }
    }

    /**
     * Nearest-neighbour resize using only integer steps: each destination pixel copies one source
     * pixel, and the source index moves by the whole-number ratio plus one extra pixel whenever a
     * remainder accumulator passes the target size, Bresenham-style. The same loop handles both
     * shrinking and enlarging.
     */
    private static Image scaleImage(Image src, int width, int height)
{
    int sx, sy;
    int index1, index2;
    int[] srcRow, destRow;

    int[] srcPixels = new int[src.getHeight() * src.getWidth()];
    src.getRGB(srcPixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
    int[] destPixels = new int[width * height];

    destRow = destPixels;

    // Each destination row skips sy whole source rows, plus one more whenever yr2 overflows; for
    // 100 rows down to 30, sy is 3 and yr is 10, so every third row skips an extra line and 30
    // rows consume exactly 100.
    sy = src.getHeight() / height;
    // After a destination row the x loop has already moved index1 by exactly one source row
    // (width*sx plus xr extra pixels), so only sy-1 further rows are added here; when enlarging,
    // sy is 0 and this steps back one row, which repeats the same source row.
    int yd2 = sy * src.getWidth() - src.getWidth();
    int yr = src.getHeight() % height;
    int yr2 = 0;
    sx = src.getWidth() / width;
    int xd2 = sx;
    // Example: 100 source columns down to 30 gives sx 3 and xr 10; xr2 reaches 30 on every third
    // pixel and adds an extra step, so 30 pixels advance 90+10 = 100. When enlarging, sx is 0 and
    // xr equals the source width, so the index moves one pixel each time xr2 passes the target
    // width.
    int xr = src.getWidth() % width;
    int xr2 = 0;
    // copy pixels from source image
    srcRow = srcPixels;
    index1 = 0;   // start at beginning
    index2 = 0;
    // xr2 and yr2 are never reset between rows; a row adds width*xr to xr2 and subtracts width
    // exactly xr times, so xr2 ends each row where it began and every row is stepped the same way.
    for (int y = height; y > 0; y--) {
        for (int x = width; x > 0; x--) {
            destRow[index2++] = srcRow[index1];
            index1 += xd2;      // advance by width of a pixel

            xr2 = xr2 + xr;
            if (xr2 >= width) {
                xr2 = xr2 - width;
                index1++;   // advance by an extra pixel
            }
        }
        index1 += yd2;      // advance by width of a line (to next line)

        yr2 = yr2 + yr;
        if (yr2 >= height) {
            yr2 = yr2 - height;
            index1 += src.getWidth();
        }
    }

    // processAlpha is false, so every pixel is treated as fully opaque and any transparency in the
    // PNG is lost.
    return Image.createRGBImage(destRow, width, height, false);
}


 //overriding the paint method to specify the Menu UI
    public final void paint(Graphics g) {
            System.out.println("Screen Width: " + getWidth());
        System.out.println("Screen Height: " + getHeight());
        //BLACK background
        g.setColor(0,0,0);
        // Uses the size stored by the constructor or sizeChanged rather than a fresh getWidth and
        // getHeight.
        g.fillRect(0,0,screenWidth,screenHeight);                          
        // Below 176x208 only the notice in the else branch is drawn.
        if(sizeSupported)
        {
            // The test covers every value this class gives selectedIndex, so the icons and the
            // wide button are drawn on each supported paint, each swapped for its Selected image
            // while its slot is current.
            if(selectedIndex == 0 || selectedIndex == 1 || selectedIndex == 2 || selectedIndex == 3 ||selectedIndex == 4 ||selectedIndex == 5)
            {
                // Anchoring with HCENTER at half the icon width puts the icon's left edge at x 0.
                // Row i sits at topBannerHeight + font height + 20 + i * icon height; with no
                // banner, a 13-pixel font and 29-pixel icons, row 1 is at 0+13+20+29 = 62.
                if(selectedIndex == 0)
                    g.drawImage(icon1Selected, icon1Selected.getWidth()/2,topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight()),g.TOP|g.HCENTER);
                else
                    g.drawImage(icon1, icon1.getWidth()/2,topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight()),g.TOP|g.HCENTER);

                if(selectedIndex == 1)
                    g.drawImage(icon2Selected, icon2Selected.getWidth()/2,topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()),g.TOP|g.HCENTER);
                else
                    g.drawImage(icon2, icon2.getWidth()/2,topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()),g.TOP|g.HCENTER);

                if(selectedIndex == 2)
                    g.drawImage(icon3Selected, icon3Selected.getWidth()/2,topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()),g.TOP|g.HCENTER);
                else
                    g.drawImage(icon3, icon3.getWidth()/2,topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()),g.TOP|g.HCENTER);
                // The button rests on top of the bottom banner, or on the bottom edge of the
                // screen while bottomBannerHeight is 0.
                if(selectedIndex == 3 )
                    g.drawImage(wideButtonSelected,screenWidth/2,screenHeight-bottomBannerHeight-wideButton.getHeight(),g.TOP|g.HCENTER);
                else
                    g.drawImage(wideButton,screenWidth/2,screenHeight-bottomBannerHeight-wideButton.getHeight(),g.TOP|g.HCENTER);
            }
            // Highlights the top banner with a light band 4 pixels taller than it and draws the
            // banner 2 pixels lower inside that band. There is no null check here, so slot 5 must
            // only be entered once topBanner is set.
            if(selectedIndex == 5)
            {
                g.setColor(250,250,216);
                g.fillRect(0, 0,topBanner.getWidth(),topBanner.getHeight()+4);
                g.drawImage(topBanner, 0, 2, g.LEFT|g.TOP);
                g.drawImage(bottomBanner,0, screenHeight-bottomBanner.getHeight(), g.LEFT|g.TOP);
            }
            // Same highlight for the bottom banner, which is lifted 2 pixels inside its band; slot
            // 4 must likewise only be entered once bottomBanner is set.
            if(selectedIndex == 4)
            {
                g.setColor(250,250,216);
                g.fillRect(0, screenHeight-bottomBanner.getHeight()-4,bottomBanner.getWidth(),bottomBanner.getHeight()+2);
                g.drawImage(bottomBanner,0, screenHeight-bottomBanner.getHeight()-2, g.LEFT|g.TOP);
                g.drawImage(topBanner,0,0, g.LEFT|g.TOP);
            }
            // With no banner selected, each banner that is present is drawn flush with its screen
            // edge.
            if((selectedIndex != 4) && (selectedIndex != 5))
            {
                if(bottomBanner != null)
                    g.drawImage(bottomBanner,0, screenHeight-bottomBanner.getHeight(), g.LEFT|g.TOP);
                if(topBanner != null)
                    g.drawImage(topBanner, 0, 0, g.LEFT|g.TOP);
            }
            // The current menu row's label is yellow and the others white; for slots 3 to 5 all
            // labels are white. Labels start 10 pixels to the right of the icon column.
            if(selectedIndex == 0)
            {
                g.setColor(255,255,0);
                g.drawString(menuItems[0][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight()), g.LEFT|g.TOP); //drawing the menu item 1
                g.setColor(255,255,255);
                g.drawString(menuItems[1][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 2
                g.drawString(menuItems[2][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 3
            }
            else if(selectedIndex == 1)
            {
                g.setColor(255,255,255);
                g.drawString(menuItems[0][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight()), g.LEFT|g.TOP); //drawing the menu item 1
                g.setColor(255,255,0);
                g.drawString(menuItems[1][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 2
                g.setColor(255,255,255);
                g.drawString(menuItems[2][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 3
            }
            else if(selectedIndex == 2)
            {
                g.setColor(255,255,255);
                g.drawString(menuItems[0][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight()), g.LEFT|g.TOP); //drawing the menu item 1
                g.setColor(255,255,255);
                g.drawString(menuItems[1][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 2
                g.setColor(255,255,0);
                g.drawString(menuItems[2][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 3
            }
            else if(selectedIndex == 4)
            {
                g.setColor(255,255,255);
                g.drawString(menuItems[0][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight()), g.LEFT|g.TOP); //drawing the menu item 1
                g.drawString(menuItems[1][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 2
                g.drawString(menuItems[2][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 3
            }
            else if(selectedIndex == 3)
            {
                g.setColor(255,255,255);
                g.drawString(menuItems[0][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight()), g.LEFT|g.TOP); //drawing the menu item 1
                g.drawString(menuItems[1][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 2
                g.drawString(menuItems[2][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 3
            }
            else if(selectedIndex == 5)
            {
                g.setColor(255,255,255);
                g.drawString(menuItems[0][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight()), g.LEFT|g.TOP); //drawing the menu item 1
                g.drawString(menuItems[1][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 2
                g.drawString(menuItems[2][0],icon1Selected.getWidth()+10,topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()),g.LEFT|g.TOP); //drawing the menu item 3
            }

            g.setColor(255,255,255);
            g.setFont(font);

            // Centred in the gap of font height plus 20 pixels that the row formula leaves below
            // the top banner.
            g.drawString("Try our other Apps",screenWidth/2,topBannerHeight+5,g.TOP|g.HCENTER);
        }
        else
        {
             // Fills the whole screen with the notice colour; any later key or tap on this screen
             // goes to showAtEnd.
             g.setColor(25,132,185);
             g.fillRect(0,0,screenWidth,screenHeight);
             g.setColor(255,255,255);
            g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_LARGE));
            g.drawString("SIZE NOT SUPPORTED",2,10,g.LEFT|g.TOP);
        }
        }

    //overriding the pointerPressed method to map screen touch to menu click
    protected final void pointerPressed(int x, int y) {
        // Each band uses strict comparisons, so a tap exactly on a boundary line, or at x 0,
        // selects nothing. The ifs are not chained, so where bands overlap, each matching band
        // sets selectedIndex and starts its own ActionTask, and the last one decides the
        // selection.
        if(sizeSupported)
        {
            // Row bands are one icon height tall and start at the same y that paint uses; with no
            // top banner, a 13-pixel font and 29-pixel icons, row 0 covers y 34 to 61.
            if(x > 0 && x<screenWidth && y>topBannerHeight+(font.getHeight()+20)+0*(icon1.getHeight())
            && y< topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight()))
            {
                selectedIndex = 0;
                startAction();
            }
            if(x > 0 && x<screenWidth && y>topBannerHeight+(font.getHeight()+20)+1*(icon1.getHeight())
            && y< topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight()))
            {
                selectedIndex = 1;
                startAction();
            }
            if(x > 0 && x<screenWidth && y>topBannerHeight+(font.getHeight()+20)+2*(icon1.getHeight())
            && y< topBannerHeight+(font.getHeight()+20)+3*(icon1.getHeight()))
            {
                selectedIndex = 2;
                startAction();
            }
            // The wide-button band runs from the button's top edge down to the top of the bottom
            // banner area.
            if(x > 0 && x<screenWidth && y>screenHeight-bottomBannerHeight-wideButton.getHeight() && y<screenHeight-bottomBannerHeight)
            {
                selectedIndex = 3;
                startAction();
            }
            // Empty while bottomBannerHeight is 0, since no y can be both greater than and less
            // than screenHeight.
            if(x > 0 && x<screenWidth && y>screenHeight-bottomBannerHeight && y<screenHeight)
            {
                selectedIndex = 4;
                startAction();
            }
            // Likewise empty while topBannerHeight is 0.
            if(x > 0 && x<screenWidth && y>0 && y<topBannerHeight)
            {
                selectedIndex = 5;
                startAction();
            }
        }
        // On an unsupported screen any tap hands control to VservManager.showAtEnd, and no repaint
        // follows.
        if(sizeSupported==false)
        {
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure","false");
            configHashTable.put("zoneId","YOUR_ZONE_ID");
            configHashTable.put("viewMandatory","true");
            configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition","0");
            configHashTable.put("staticAdTemplate","staticAd_end.txt");
            configHashTable.put("showAds","true");
            VservManager vservManager = new VservManager(midlet,configHashTable);
            vservManager.showAtEnd();
           return;
        }
    }

    //overriding the keyPressed method to read keypad input from the user
    protected final void keyPressed(int keyCode) {
        // Key codes not handled by the switch still reach the repaint below.
        if(sizeSupported)
        {
            switch (keyCode) {
                case -1: //-1 is the keyCode for UP arrow key
                    {
                        // Exactly one of the four banner-state blocks runs, and each defines a
                        // cycle through the slots that exist: with no banner 0,1,2,3; with the top
                        // banner only 0,1,2,3,5; with the bottom banner only 0,1,2,3,4; with both
                        // 0 to 5. Up walks the cycle backwards, so from 0 it wraps to the last
                        // slot.
                        if(topBanner == null&&bottomBanner == null)
                        {
                            if(selectedIndex == 0)
                                selectedIndex = 3;
                            else if(selectedIndex == 3)
                                selectedIndex = 2;
                            else if(selectedIndex == 2)
                                selectedIndex = 1;
                            else if(selectedIndex == 1)
                                selectedIndex = 0;
                        }
                        if(topBanner != null&&bottomBanner == null)
                        {
                            if(selectedIndex == 0)
                                selectedIndex = 5;
                            else if(selectedIndex == 1)
                                selectedIndex = 0;
                            else if(selectedIndex == 2)
                                selectedIndex = 1;
                            else if(selectedIndex == 5)
                                selectedIndex = 3;
                            else if(selectedIndex == 3)
                                selectedIndex = 2;
                        }
                        if(topBanner == null&&bottomBanner != null)
                        {
                            if(selectedIndex == 0)
                                selectedIndex = 4;
                            else if(selectedIndex == 1)
                                selectedIndex = 0;
                            else if(selectedIndex == 2)
                                selectedIndex = 1;
                            else if(selectedIndex == 4)
                                selectedIndex = 3;
                            else if(selectedIndex == 3)
                                selectedIndex = 2;
                        }
                        if(topBanner != null&&bottomBanner != null)
                        {
                            if(selectedIndex == 0)
                                selectedIndex = 5;
                            else if(selectedIndex == 1)
                                selectedIndex = 0;
                            else if(selectedIndex == 2)
                                selectedIndex = 1;
                            else if(selectedIndex == 3)
                                selectedIndex = 2;
                            else if(selectedIndex == 4)
                                selectedIndex = 3;
                            else if(selectedIndex == 5)
                                selectedIndex = 4;
                        }
                    }
                    break;
                case -2: //-2 is the keyCode for DOWN arrow key
                    {
                        // Down walks the same cycles forwards and wraps from the last slot back to
                        // 0; with only a bottom banner, for example, 3 goes to 4 and 4 goes to 0.
                        if(topBanner == null&&bottomBanner == null)
                        {
                            if(selectedIndex == 0)
                                selectedIndex = 1;
                            else if(selectedIndex == 1)
                                selectedIndex = 2;
                            else if(selectedIndex == 2)
                                selectedIndex = 3;
                            else if(selectedIndex == 3)
                                selectedIndex = 0;
                        }
                        if(topBanner != null&&bottomBanner == null)
                        {
                            if(selectedIndex == 0)
                                selectedIndex = 1;
                            else if(selectedIndex == 1)
                                selectedIndex = 2;
                            else if(selectedIndex == 2)
                                selectedIndex = 3;
                            else if(selectedIndex == 5)
                                selectedIndex = 0;
                            else if(selectedIndex == 3)
                                selectedIndex = 5;
                        }
                        if(topBanner == null&&bottomBanner != null)
                        {
                            if(selectedIndex == 0)
                                selectedIndex = 1;
                            else if(selectedIndex == 1)
                                selectedIndex = 2;
                            else if(selectedIndex == 2)
                                selectedIndex = 3;
                            else if(selectedIndex == 4)
                                selectedIndex = 0;
                            else if(selectedIndex == 3)
                                selectedIndex = 4;
                        }
                        if(topBanner != null&&bottomBanner != null)
                        {
                            if(selectedIndex == 0)
                                selectedIndex = 1;
                            else if(selectedIndex == 1)
                                selectedIndex = 2;
                            else if(selectedIndex == 2)
                                selectedIndex = 3;
                            else if(selectedIndex == 3)
                                selectedIndex = 4;
                            else if(selectedIndex == 4)
                                selectedIndex = 5;
                            else if(selectedIndex == 5)
                                selectedIndex = 0;
                        }

                    }
                    break;
                case -5: //-5 is the keyCode for the FIRE TO SELECT button
                    {
                        // platformRequest gets the URL of the current slot, and any exception it
                        // throws is caught and only printed.
                        if( selectedIndex == 0)
                        {
                            try{
                           midlet.platformRequest(menuItems[0][1]);
                            }catch(Exception e){System.out.println("Add");}
                        }
                        else if(selectedIndex == 1)
                        {
                             try{
                           midlet.platformRequest(menuItems[1][1]);
                            }catch(Exception e){System.out.println("Add");}
                        }
                        else if(selectedIndex == 2)
                        {
                            try{
                           midlet.platformRequest(menuItems[2][1]);
                            }catch(Exception e){System.out.println("Add");}
                        }
                        else if(selectedIndex == 5)
                        {
                             // topUrl and bottomUrl are empty strings until setAds has run.
                             try{
                           midlet.platformRequest(topUrl);
                            }catch(Exception e){System.out.println("Add");}
                        }
                        else if(selectedIndex == 4)
                        {
                             try{
                           midlet.platformRequest(bottomUrl);
                            }catch(Exception e){System.out.println("Add");}
                        }
                        else if(selectedIndex == 3)
                        {
                            // The wide button builds the end-screen config and returns before the
                            // repaint at the end of the method.
                            configHashTable = new Hashtable();
                            configHashTable.put("staticAdOnlyOnFailure","false");
                            configHashTable.put("zoneId","YOUR_ZONE_ID");
                            configHashTable.put("viewMandatory","true");
                            configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
                            configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
                            configHashTable.put("staticAdPosition","0");
                            configHashTable.put("staticAdTemplate","staticAd_end.txt");
                            configHashTable.put("showAds","true");
                            VservManager vservManager = new VservManager(midlet,configHashTable);
                            vservManager.showAtEnd();
                            return;
                        }

                           
                    }
                    break;
                // The soft key does the same whatever the current selection is.
                case -7: //-7 is the keyCode of a soft key
                    {
                        configHashTable = new Hashtable();
                        configHashTable.put("staticAdOnlyOnFailure","false");
                        configHashTable.put("zoneId","YOUR_ZONE_ID");
                        configHashTable.put("viewMandatory","true");
                        configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
                        configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
                        configHashTable.put("staticAdPosition","0");
                        configHashTable.put("staticAdTemplate","staticAd_end.txt");
                        configHashTable.put("showAds","true");
                        VservManager vservManager = new VservManager(midlet,configHashTable);
                        vservManager.showAtEnd();
                        return;
                    }
               
            }
            //repainting the canvas in case of a key press
            repaint();
        }
        // Below the minimum size any key skips navigation and hands over to showAtEnd.
        if(sizeSupported==false)
        {
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure","false");
            configHashTable.put("zoneId","YOUR_ZONE_ID");
            configHashTable.put("viewMandatory","true");
            configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition","0");
            configHashTable.put("staticAdTemplate","staticAd_end.txt");
            configHashTable.put("showAds","true");
            VservManager vservManager = new VservManager(midlet,configHashTable);
            vservManager.showAtEnd();
           return;
        }
        
    }
    /**
     * Reads element 0 as an Image and element 1 as a String, and both the top and the bottom slot
     * take these same two elements, so one banner image and URL fill both. A banner height is
     * updated only when its image is non-null, and no repaint is requested here. A vector with
     * fewer than two elements makes elementAt throw, and elements of other types cause a
     * ClassCastException.
     */
    public final void setAds(Vector banners)
    {
        topBanner=(Image)banners.elementAt(0);
        if(topBanner != null)
            topBannerHeight=topBanner.getHeight();
        topUrl=(String)banners.elementAt(1);
        bottomBanner=(Image)banners.elementAt(0);
        if(bottomBanner != null)
            bottomBannerHeight=bottomBanner.getHeight();
        bottomUrl=(String)banners.elementAt(1);
    }
    /**
     * Empty body, so calling it leaves banners, heights and URLs as they are.
     */
    public final void useDefaultAds()
    {
    }
    /**
     * Returns the AdView that the given canvas created in its constructor; the argument must be
     * non-null.
     */
    static AdView getAdView(MenuCanvas canvas)
    {
    return canvas.adController;
    }
}
