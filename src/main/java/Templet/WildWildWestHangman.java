/*
 * MIDlet entry point that, on the first start, builds an ad configuration table and hands itself
 * to a VservManager to show an ad before the app proper. Once VservManager.startMainApp is set,
 * later startApp calls go straight to startMainApp. A static flag stops a second start from
 * creating another manager in the meantime. constructorMainApp stores the instance in filmGuru and
 * shows the splash canvas, while showMainMenu and showResultScreen replace the current displayable
 * with new canvases.
 */
package Templet;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 *  Hangman MIDlet; shows a Vserv ad at start before the main app.
 */
public class WildWildWestHangman  extends MIDlet {

    private  SplashCanvas splashScreen;

    public static WildWildWestHangman filmGuru;

    static Hashtable configHashTable;
    static boolean isStartInstanceRunning = false;

    @Override
    protected void startApp() {


        if(VservManager.startMainApp) {
              startMainApp();
              return;
        }

        // The flag is set before the manager runs and is not cleared here, so repeated startApp
        // calls during the ad flow do nothing.
        if(isStartInstanceRunning)
            return;

        isStartInstanceRunning = true;

        configHashTable = new Hashtable();
	configHashTable.put("staticAdOnlyOnFailure", "false");
	configHashTable.put("staticAdTemplate", "staticAd_start.txt");
	configHashTable.put("zoneId","YOUR_ZONE_ID");
	configHashTable.put("viewMandatory","true");
	configHashTable.put("staticAdPosition", "0");
	configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        VservManager vservManager = new VservManager(this,configHashTable);
        vservManager.showAtStart();

    }

    protected void startMainApp() {


    }

    protected void pauseMainApp() {

    }

    public void iOpenUrl(String url){
        System.out.println("oepn URL"+url);
        try {

             platformRequest(url);

        } catch (Exception e) {

        }
    }

     final void showMainMenu() {

        // A fresh canvas is built on each call, so no menu state carries over from an earlier
        // visit.
        MainMenuCanvas mainMenu = new MainMenuCanvas(this);
        Display.getDisplay(this).setCurrent(mainMenu);
    }

     final void showResultScreen() {

        GameCanvas resultScreen = new GameCanvas(this);
        Display.getDisplay(this).setCurrent(resultScreen);
        System.out.println("Start Result Screen");
    }

    protected void destroyApp(boolean unconditional) {

    }

    protected void pauseApp() {

        // Pauses that arrive before the main app has started are ignored, and only later ones
        // reach pauseMainApp.
        if(!VservManager.startMainApp) {
             return;
        }

        pauseMainApp();
    }

    public void constructorMainApp() {

        filmGuru = this;
        splashScreen = new SplashCanvas(this);
        Display.getDisplay(this).setCurrent(splashScreen);

    }
}
