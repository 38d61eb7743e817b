/*
 * Runs the quiz screen, drawing the wrapped question, four answers in a two-by-two grid above an
 * ad banner, and one more hangman frame for each wrong answer. The constructor sets default ads,
 * loads images, starts a 100 ms timer and restores the saved question index and high score from
 * PrefsStore. Keys and taps move selectedRadio, and the select key scores the choice against
 * QuestionBank.questionParts[5], advances the counters, saves them and splits in the next
 * question, which paint reads from the same static array. When the canvas size does not match
 * ScreenSize, paint shows a notice and every input builds configHashTable and shows an end ad
 * instead.
 */
package Templet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import unnamed.AdListener;
import unnamed.AdView;

/**
 * Handles the quiz game screen.
 */
public final class GameScreen extends Canvas implements AdListener {

	/**
	 * Created at most once by startTimer, whose null check stops a second schedule.
	 */
	private Timer timer;

    /**
     * Opened with platformRequest when the banner slot (5) is selected; set by setAds or
     * useDefaultAds.
     */
    String platformUrl = "";
    private Image backgroundImage;
    Image adImage = null;
	private int frameCounter = 0;
	private AdView adViewTop = null;
	private AdView adViewBottom = null;
    /**
     * True only when the canvas size equals ScreenSize exactly; paint, keyPressed and both pointer
     * handlers branch on it.
     */
    private boolean sizeSupported;
	int height = ScreenSize.screenHeight;
	private int width = ScreenSize.screenWidth  ;
	/**
	 * buttonHeight, textOffset and buttonY are starting values; paint recomputes all three from
	 * the radio image height on every frame.
	 */
	private int buttonHeight = 30;
	private int gap = 3;
	private int radioCount = 4;
	private int animationFrames = 6;
	private WildWildWestHangman app;
    /**
     * With radioCount 4 and imageSkip 3, loadImages fills only index 0 of each radio array, and
     * paint and the pointer code read only that index.
     */
    private int imageSkip = 3;
	private int offset = 0;
	private int textOffset = 4;
	private int buttonY = 200;
	private int totalQuestions = 15;
	static int highScore;
	static int currentScore = 0;
	/**
	 * With adEnabled[0] true, maxRadio becomes 5, so the selection cycles through the ad banner as
	 * a fifth slot.
	 */
	private boolean[] adEnabled = new boolean[]{true};
	/**
	 * Once set, the select key only beeps and no longer scores; tickAnimation counts ticks only
	 * while this is set.
	 */
	boolean wrongAnswer = false;
	private int minRadio = 1;
	private int maxRadio;
	private Image[] radioImages = new Image[radioCount];
	private Image[] radioSelectedImages = new Image[radioCount];
	private Image[] animationImages = new Image[animationFrames];
	private Image logoImage;
	/**
	 * 1 to 4 are the answers top-left, top-right, bottom-left, bottom-right; 5 is the ad banner.
	 */
	private int selectedRadio = 1;
	private int textY = 20;
	private int lineIndex = 0;
    private Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	private Font bigFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	private QuestionBank questionBank = new QuestionBank();
    private String currentQuestion;
    private String[] questionLines;
	/**
	 * Left edges of the four answer strings, cut by 2 per paint while a string is too wide and
	 * reset by keyPressed; at width 240 these are 24, 144, 24, 144.
	 */
	private int textX1 = (int)(0.10*width);
	private int textX2 = (width/2) + (int)(0.10*width);
	private int textX3 = (int)(0.10*width);
	private int textX4 = (width/2) + (int)(0.10*width);
	/**
	 * Inset kept inside each button for text, e.g. 24 + 5 = 29 at width 240.
	 */
	private int textMargin = (int)(0.10*width)+5;
	int animationTicks = 0;
	private int wrongCount = 0;	
	/**
	 * 5% of the height; at height 320 step is 16 and stepCount is 20.
	 */
	private int step = (int)(0.05*height);
	int stepCount = height/ step;
	/**
	 * Rebuilt from scratch on each input while the size is unsupported.
	 */
	static Hashtable configHashTable;

    /**
     * Records the real canvas size, since the fields start as ScreenSize values, and supports the
     * screen only on an exact match.
     */
    protected final void sizeChanged(int w, int h) {
        if ((w == ScreenSize.screenWidth) && (h == ScreenSize.screenHeight)) {
            this.sizeSupported = true;
        } else {
            this.sizeSupported = false;
        }
        this.height = h;
        this.width = w ;

    }

    public GameScreen(WildWildWestHangman app) {
        System.out.println("1");
		setFullScreenMode(true);
        // width and height still hold the ScreenSize values here, so this test passes; sizeChanged
        // checks again against the real canvas size.
        if ((this.width == ScreenSize.screenWidth) && (this.height == ScreenSize.screenHeight)) {
            this.sizeSupported = true;
            System.out.println("2");
        } else {
            this.sizeSupported = false;
        }

        this.app = app;
		// Done before the ad views so adImage is set when paint first measures the banner, which
		// it does outside any try.
		useDefaultAds(); // the house ad shows until an ad is served
		this.adViewTop = new AdView(this.app, "YOUR_AD_SPOT_ID", this.getWidth(), this.getHeight(), this);
		this.adViewBottom = new AdView(this.app, "YOUR_AD_SPOT_ID", this.getWidth(), this.getHeight(), this);
		new Thread(new AdRefreshTask(this)).start();
        System.out.println("3");

        loadImages();
        System.out.println("4");

        // Starts the 100 ms GameTimerTask schedule; the constructor does not call it twice.
        startTimer();
		System.out.println("10");

        // Decides whether the banner counts as a selectable slot in previousRadio and nextRadio.
        if (this.adEnabled[0]) {
			this.maxRadio = this.radioCount + 1;
        } else {
			this.maxRadio = this.radioCount;
        }

        //load counter and get question index
		String text1;
		// An empty stored counter starts at question 0; a non-numeric one leaves questionIndex as
		// it was.
		if ((text1 = (PrefsStore.get("counter"))).length() == 0) {
			 this.questionBank.questionIndex = 0;
        } else {
            try {
				this.questionBank.questionIndex = Integer.parseInt(text1);
			} catch (NumberFormatException ex1) {
            }
        }
		// Keeps the index in 0 to 49, e.g. a saved 50 becomes 0, and writes it back so the stored
		// counter is in range.
		if ( this.questionBank.questionIndex >= 50) {
			 this.questionBank.questionIndex = 0;
        }
		PrefsStore.put("counter", "" +  this.questionBank.questionIndex);
		
		String stringValue;
		// Same restore rule for the high score: empty gives 0, a parse failure keeps the static
		// value.
		if ((stringValue = PrefsStore.get("HighScore")).length() == 0) {
			highScore = 0;
            System.out.println("HighScore : "+highScore);
        } else {
            try {
                highScore = Integer.parseInt(stringValue);
                System.out.println("HighScore : "+highScore);
                
                } catch (NumberFormatException ex1) {
                }
			}

		new Thread(new ImageLoader(this)).start();
		
		this.wrongCount = 0;

    }

	/**
    * Loads the images used by the game screen.
    */
    private void loadImages() {
        // One try covers every load, so the first failure leaves that image and all later ones
        // null.
        try {
		this.backgroundImage = Image.createImage("/res/background.png");
      
		for (int count = 0; count < this.radioCount - this.imageSkip; count++) {
			System.out.println("RadioImage "+count);
			 this.radioImages[count] = Image.createImage("/res/quiz3/"+(count+1) +".png");
			 this.radioSelectedImages[count] = Image.createImage("/res/quiz3/"+(count+1) +"s.png");
        }
		for (int count = 0; count < this.animationFrames; count++) {
			System.out.println("AnimationItem "+count);		
			// Frames /res/hangman/1.png to 6.png go into indexes 0 to 5, one per possible wrong
			// answer.
			this.animationImages[count] = Image.createImage("/res/hangman/" +(count + 1)+ ".png" );								
        }

        } catch (Exception ex1) {
			System.out.println("GAME LOADING IMAGE ERROR");
        }
    }

    /**
     * Paints the game screen.
     * @param g The graphics used for painting.
     */
	
    public final void paint(Graphics g) {
        int radioOffset = 0;
         //clear the screen
        if (this.sizeSupported) {
            System.out.println("PAINT");
            
			g.setColor(255, 255, 255);

            //draw the background
			g.fillRect(0, 0, this.width, this.height);
			g.drawImage(this.backgroundImage, this.width / 2, this.height / 2, Graphics.HCENTER | Graphics.VCENTER);

            //draw animation image
			for (int count = 0; count < this.wrongCount; count++) {
			g.drawImage(this.animationImages[count], this.width / 2, 2, Graphics.TOP | Graphics.HCENTER);
			}

            try {
				// The gold box drawn 2 pixels above the banner marks it as the selected slot.
				if (this.selectedRadio == this.radioCount + 1){
                    g.setColor(246, 234, 46);
					g.fillRect(0, this.height-this.adImage.getHeight() - 2, this.adImage.getWidth(), this.adImage.getHeight());
                }
				g.drawImage(this.adImage, 0, this.height - this.adImage.getHeight(), Graphics.TOP | Graphics.LEFT);

            } catch (Exception ex1) {
            }

			// Part 0 is the question, parts 1 to 4 the answers, and part 5 the number of the right
			// answer.
			this.currentQuestion = QuestionBank.questionParts[0];
            // Re-wrapped on every paint to the current width, so a new question or size needs no
            // extra call.
            this.questionLines = wrapText(this.currentQuestion, this.bigFont, this.width); //breaks question in array of lines
            this.buttonHeight = this.radioImages[0].getHeight();
			this.textOffset = (this.buttonHeight / 2) - (this.bigFont.getHeight() / 2);
			// Two button rows and two gaps sit directly above the banner; at height 320, banner
			// 50, button 40 and gap 3, buttonY is 320 − 50 − 80 − 6 = 184.
			this.buttonY = this.height - this.adImage.getHeight() - (2 * this.radioImages[0].getHeight()) - (2 * this.gap);
			int rowOffset = this.buttonY;

			g.setColor(0, 0, 0);
			g.setFont(this.bigFont);
			// Right-aligned, with three trailing spaces' width as padding from the edge.
			g.drawString("Ques no: " + this.questionBank.questionNumber + "/" + this.totalQuestions, this.width - this.bigFont.stringWidth("Ques no: " + this.questionBank.questionNumber + "/" + this.totalQuestions + "   "), 5, Graphics.TOP | Graphics.LEFT);
			// Question lines start at y 30, under the counter, and each is one font height plus 2
			// below the last.
			this.textY = 30;
			// loop that will draw the lines of question
			  
			for (this.lineIndex = 0; this.lineIndex < this.questionLines.length; this.lineIndex++) {
				g.drawString(this.questionLines[this.lineIndex].trim(), 2, this.textY, Graphics.TOP | Graphics.LEFT);
				 this.textY = this.textY + this.bigFont.getHeight() + 2;
            }

            //draw the radio buttons
			for (int i = 0; i < this.radioCount; i++) {
                if (this.selectedRadio == i + 1){
				g.drawImage(this.radioSelectedImages[0], radioOffset, rowOffset, Graphics.TOP | Graphics.LEFT);
                } else {
				g.drawImage(this.radioImages[0], radioOffset, rowOffset, Graphics.TOP | Graphics.LEFT);
                }
				if (i % 2 == 0) {
					radioOffset = radioOffset + this.width / 2;
                } else {
					radioOffset = 0;
                }
				if (i == 1) {
					// move down to the second row of buttons
					rowOffset = rowOffset + this.gap + this.buttonHeight;
                }
            }

            //draw the answer texts, scrolling those wider than their button
			g.setColor(0, 0, 0);

			g.setFont(this.smallFont);
			// Clips the first answer to its button's inner area; text wider than the button slides
			// left 2 pixels per paint.
			g.setClip(0 + (int)(0.1*this.width), this.buttonY, this.radioImages[0].getWidth() - this.textMargin, this.radioImages[0].getHeight());
			g.drawString(QuestionBank.questionParts[1], this.textX1, this.buttonY + this.textOffset, Graphics.TOP | Graphics.LEFT);
			
			// Scrolls only when margin plus text exceeds the button; with margin 29, button 120
			// and text 150, 179 > 120 so it scrolls.
			if ((this.textMargin + this.smallFont.stringWidth(QuestionBank.questionParts[1])) > this.radioImages[0].getWidth()) {
				this.textX1 = this.textX1 - 2;
				
				
				// Once the text has passed fully left of the margin (textX1 + 150 < 29, so below
				// −121), it restarts at the inset.
				if ((this.textX1 + this.smallFont.stringWidth(QuestionBank.questionParts[1])) < this.textMargin) {
					this.textX1 = 0 + (int)(0.1*this.width);
				}
			}
			// setClip replaces the previous clip, so it is reset before each answer sets its own.
			g.setClip(0, 0, this.width, this.height);
			
			// Right-column answers use width/2 as origin, so their reset test adds width/2 to the
			// margin.
			g.setClip(this.width / 2 + (int)(0.1*this.width), this.buttonY, this.radioImages[0].getWidth() - this.textMargin, this.radioImages[0].getHeight());
			g.drawString(QuestionBank.questionParts[2], this.textX2 , this.buttonY + this.textOffset, Graphics.TOP | Graphics.LEFT);
			
			if ((this.textMargin + this.smallFont.stringWidth(QuestionBank.questionParts[2])) > this.radioImages[0].getWidth()) {
				this.textX2 = this.textX2 - 2;
				
				
				if ((this.textX2 + this.smallFont.stringWidth(QuestionBank.questionParts[2])) < (this.width / 2) + this.textMargin) {
					this.textX2 = (this.width / 2) + (int)(0.1*this.width);
				}
			}
			g.setClip(0, 0, this.width, this.height);
			
			// Second-row answers sit one gap and one button height below the first row.
			g.setClip(0 + (int)(0.1*this.width), this.buttonY + this.radioImages[0].getHeight(), this.radioImages[0].getWidth() - this.textMargin, this.radioImages[0].getHeight());
			g.drawString(QuestionBank.questionParts[3], this.textX3 , this.buttonY + this.textOffset + this.gap + this.buttonHeight, Graphics.TOP | Graphics.LEFT);
			
			if ((this.textMargin + this.smallFont.stringWidth(QuestionBank.questionParts[3])) > this.radioImages[0].getWidth()) {
				this.textX3 = this.textX3 - 2;
				
				
				if ((this.textX3 + this.smallFont.stringWidth(QuestionBank.questionParts[3])) < this.textMargin) {
					this.textX3 = 0 + (int)(0.1*this.width);
				}
			}
			g.setClip(0, 0, this.width, this.height);
			g.setClip((width / 2) + (int)(0.1*this.width), this.buttonY + this.radioImages[0].getHeight(), this.radioImages[0].getWidth() - this.textMargin, this.radioImages[0].getHeight());
			g.drawString(QuestionBank.questionParts[4], this.textX4 , this.buttonY + this.textOffset + this.gap + this.buttonHeight, Graphics.TOP | Graphics.LEFT);
			
			if ((this.textMargin + this.smallFont.stringWidth(QuestionBank.questionParts[4])) > this.radioImages[0].getWidth()) {
				this.textX4 = this.textX4 - 2;
				
				
				if ((this.textX4 + this.smallFont.stringWidth(QuestionBank.questionParts[4])) < (this.width / 2) + this.textMargin) {
					this.textX4 = (this.width / 2) + (int)(0.1*this.width);
				}
			}
			g.setClip(0, 0, this.width, this.height);

			// The back image is drawn bottom-right; pointerReleased treats that corner as the way
			// back to the menu.
			g.drawImage(SplashCanvas.backImage, this.width - SplashCanvas.backImage.getWidth(), this.height - SplashCanvas.backImage.getHeight(), Graphics.TOP | Graphics.LEFT);
        } else {
            // sorry, size not supported

            // clear the screen
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, this.width, this.height);

            // draw the logo
            try {
                // The logo is loaded on every paint of the unsupported-size notice.
                logoImage = Image.createImage("/res/logo.png");
			} catch (IOException ex1) {
				ex1.printStackTrace();
            }

			g.drawImage(this.logoImage, this.width / 2, this.height / 2 - 2 * this.logoImage.getHeight(), Graphics.TOP | Graphics.HCENTER);

			g.setColor(0, 0, 0);
			g.drawString("SIZE NOT SUPORTED", this.width / 2, this.height / 2, Graphics.TOP | Graphics.HCENTER);
			
        }
    }

    /**
     * Refreshes the user interface.
     */
    public final void refresh() {
        // serviceRepaints blocks until the paint has run, so the frame is drawn before refresh
        // returns.
        repaint();
        serviceRepaints();
    }

    /**
     * Reacts to the pressing of a key.
     * @param key The value of the key pressed.
     */
    protected final void keyPressed(int key) {
        // Keys are only handled when the screen size is supported
        if (this.sizeSupported) {
            
            // Any key restarts all four answer scrolls from their insets.
            this.textX1 = (int)(0.10*this.width);
            this.textX2 = (this.width/2) + this.textX1;
            this.textX3 = this.textX1;
            this.textX4 = (this.width/2) + this.textX1;

            switch(key) {

            // Allow to move between the answers with the keypad
            case -4:
            // Codes −4 and −2 step forward and −3 and −1 step back, both wrapping between minRadio
            // and maxRadio.
            case -2:
                this.nextRadio();
                break;
            case -3:
            case -1:
                this.previousRadio();
                break;
            // Right soft key: skip the current question and leave the screen
            case -7:
				// Skipping moves to the next stored question, saves it and clears the current
				// score before returning to the menu.
				this.questionBank.questionIndex++;
				PrefsStore.put("counter", "" +  this.questionBank.questionIndex);
				QuestionBank.questionParts = this.questionBank.splitCurrentQuestion(QuestionBank.questions);
                currentScore = 0;
				this.app.showMainMenu();
                break;
            //SELECT Button
            case -5:
					// The banner slot opens the ad URL and skips the beep and scoring; a failed
					// request is only logged.
					if (this.selectedRadio == this.radioCount + 1){
                        try {
							this.app.platformRequest(this.platformUrl);
                        } catch (Exception ex1) {
                            //When platform request fails, control reaches here.
                            System.out.println("Add");
                        }
                        break;
                    }
				this.playBeep();
				// While wrongAnswer is set, select falls through to the break with no scoring or
				// advance.
				if (this.wrongAnswer == false){
                    // check the answer and advance to the next question
	                    int answerVal = Integer.parseInt(QuestionBank.questionParts[5].trim());
						System.out.println("PQ.AfterSplit[5] "+ QuestionBank.questionParts[5]);
						System.out.println("selectedRadio " + this.selectedRadio);
						
						if (answerVal == this.selectedRadio) {
                            currentScore++;
                        } else {
							this.wrongAnswer = true;
							this.wrongCount++;
                        }
						// A sixth wrong answer shows the result screen and resets questionNumber.
						if (this.wrongCount == 6) {
							this.app.showResultScreen();
							this.questionBank.questionNumber = 1;
						}
						if ( currentScore>highScore) {
                            highScore = currentScore;
                        }
						
						// The high score is saved after every answer, not only when it rises.
						PrefsStore.put("HighScore", "" +  highScore);
                        System.out.println("HighScore: " + highScore);
                        System.out.println("CurrentScore " + currentScore);

						this.questionBank.questionNumber++;
						this.questionBank.questionIndex++;
						if ( this.questionBank.questionIndex >= 50) {
							 this.questionBank.questionIndex = 0;
                        }

  						// questionNumber reaches 16 after the 15th answer, matching
  						// totalQuestions, so the round ends there.
  						if (this.questionBank.questionNumber == 16){
  							this.app.showResultScreen();
  							this.questionBank.questionNumber = 1;

  						}
						// The counter is saved before the next split so a restart resumes at the
						// following question.
						PrefsStore.put("counter", "" +  this.questionBank.questionIndex);

						QuestionBank.questionParts = this.questionBank.splitCurrentQuestion(QuestionBank.questions);
						// The new question always starts with the first answer selected.
						this.selectedRadio = 1;
				}
                break;
            default:
                break;
            }
            this.refresh();
		}
	    // With an unsupported size, any key shows an end ad built from this configuration.
	    if (!this.sizeSupported) {
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
		    configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");

            new VservManager(app, configHashTable).showAtEnd();
        } 
 
	}

    /**
     * Wraps down, e.g. with maxRadio 5, stepping back from 1 gives 5.
     */
    private void previousRadio() {
		this.selectedRadio--;
		if (this.selectedRadio < this.minRadio) {
			this.selectedRadio = this.maxRadio;
        }
    }

    /**
     * Wraps up, e.g. stepping forward from 5 gives 1.
     */
    private void nextRadio() {
		this.selectedRadio++;
		if (this.selectedRadio > this.maxRadio) {
			this.selectedRadio = this.minRadio;
        }
    }

    /**
     * React to the pressing of the pointer.
     * @param x The x coordinate of the pointer.
     * @param y The y coordinate of the pointer.
     */
    protected final void pointerPressed(int x, int y) {
      // A press only selects; the release in pointerReleased submits. A 2-pixel dead zone either
      // side of the centre line separates the columns.
      if(this.sizeSupported){
            System.out.println("Height of button : "+this.radioImages[0].getHeight());    
		if (x > 0 && x < this.width / 2 - 2 && y > this.buttonY && y < this.buttonY + this.radioImages[0].getHeight()) {
			this.selectedRadio = 1;  
		} else if (x > this.width / 2 + 2 && x < this.width && y > this.buttonY && y < this.buttonY + this.radioImages[0].getHeight()){
			this.selectedRadio = 2;  
		} else if (x > 0 && x < this.width / 2 - 2 && y > this.buttonY + this.radioImages[0].getHeight() + this.gap && y < this.buttonY + 2 * this.radioImages[0].getHeight() + this.gap){
			this.selectedRadio = 3;  
		} else if (x > this.width / 2 + 2 && x < this.width && y > this.buttonY + this.radioImages[0].getHeight() + this.gap && y < this.buttonY + 2 * this.radioImages[0].getHeight() + this.gap){
			this.selectedRadio = 4;  
		} else if (x > 0 && x < this.width && y > this.buttonY + 2 * this.radioImages[0].getHeight() + 2 * this.gap && y < this.height){
			this.selectedRadio = 5;  	    
		}

        this.refresh();
        }
        // Same end-ad path as keyPressed when the size is unsupported.
        if (!this.sizeSupported) {
            configHashTable = new Hashtable();
            configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("viewMandatory", "true");
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");	

            new VservManager(app, configHashTable).showAtEnd();					
        }
     }

    /**
     * React to the releasing of the pointer.
     * @param x The x coordinate of the pointer.
     * @param y The y coordinate of the pointer.
     */
    protected final void pointerReleased(int x, int y) {
        // Submits through keyPressed(−5) only when the release lands in the region of the slot
        // already selected, so pressing and releasing on one button answers it.
        if(this.sizeSupported){
            System.out.println("Height of button : "+this.radioImages[0].getHeight()); 	
			if (x > 0 && x < this.width / 2 - 2 && y > this.buttonY && y < this.buttonY + this.radioImages[0].getHeight() && this.selectedRadio == 1){
				keyPressed(-5);
			} else if (x > this.width / 2 + 2 && x < this.width && y > this.buttonY && y < this.buttonY + this.radioImages[0].getHeight() && this.selectedRadio == 2){
				keyPressed(-5);
			} else if (x > 0 && x < this.width / 2 - 2 && y > this.buttonY + this.radioImages[0].getHeight() + this.gap && y < this.buttonY + 2 * this.radioImages[0].getHeight() + this.gap && this.selectedRadio == 3){
			    keyPressed(-5);
			} else if (x > this.width / 2 + 2 && x < this.width && y > this.buttonY + this.radioImages[0].getHeight() + this.gap && y < this.buttonY + 2 * this.radioImages[0].getHeight() + this.gap && this.selectedRadio == 4){
			    keyPressed(-5);
			} else if ((x > 0 && x < this.width && y > this.height - this.adImage.getHeight() && y < this.height - SplashCanvas.backImage.getHeight()) ||
				(x > 0 && x < this.width - SplashCanvas.backImage.getWidth() && y > this.height - this.adImage.getHeight() && y < this.height) && this.selectedRadio == 5){
					keyPressed(-5);
			} else if (x > this.width - SplashCanvas.backImage.getWidth() && y > this.height - SplashCanvas.backImage.getHeight()) {
                            this.app.showMainMenu();
                        }

            this.refresh();
        }
	}

    /**
     * React to a dragging of the pointer.
     * @param x The x coordinate of the pointer.
     * @param y The y coordinate of the pointer.
     */
	
	protected final void pointerDragged(int x, int y) {
		// Do nothing
		}

    /**
     * Plays a beep when an answer is submitted.
    */
   private void playBeep() {

   // A new Player is made from /beep.wav on every answer; any failure is caught so scoring still
   // runs.
   try
    {
        InputStream in = getClass().getResourceAsStream("/beep.wav");
        System.out.println("CANNOT Load");
        Player mediaPlayer = Manager.createPlayer(in,"audio/x-wav");
        System.out.println("CANNOT Create mp3");
        mediaPlayer.start();
        System.out.println("CANNOT START");

    }
    catch(Exception e)
    {
        System.out.println("CANNOT PLAY THE FILE");
    }
   }
	
	/**
	 * Expects the Image at element 0 and the URL String at element 1; they replace the house ad.
	 */
	public final void setAds(Vector adData) {
		this.adImage = (Image) adData.elementAt(0);
		this.platformUrl = (String) adData.elementAt(1);
	}
	
	/**
	 * On an IOException adImage and platformUrl keep their earlier values.
	 */
	public final void useDefaultAds() {
		try{
			this.adImage = Image.createImage("/res/add.png");
			this.platformUrl = "http://www.studio.example/";
		} catch (IOException ex1) {
			ex1.printStackTrace();
		}
	}

    // Wraps text in array of lines; a "!" right after a space forces a line break
    public static String[] wrapText(String text, Font font, int maxWidth) {
        // token holds the character right after the current space; a "!" there forces a line break
        // after the word.
        String token = "";
		String newLine = "!";

        Vector list = new Vector();

        StringBuffer lineBuf = new StringBuffer();

        // Text with no space is handled as one word ending at the text length.
        int start = 0;
		int space = text.indexOf(' ');

        if (space == -1) {
            space = text.length();
        }
        int lineWidth = 0;
        int spaceWidth = font.stringWidth(" ");

        while (space != -1) {
            String word =  text.substring(start, space);

			// The token is only re-read when at least three characters follow the space.
			if (space < text.length() - 3) {
				token =  text.substring(space + 1, space + 2);
            }
			token.trim();

            int wordWidth = font.stringWidth(word);

            // The line width counts a space only when the line already holds a word; with maxWidth
            // 100, words 40 and 50 and space 5 give 95 and fit, and a further word of 20 makes 120
            // and starts a new line.
            lineWidth += wordWidth;
            if (lineBuf.length() > 0) {
                lineWidth += spaceWidth;
            }
			// The width test needs a non-empty line, so a single word wider than maxWidth still
			// takes a line of its own.
			if (((lineBuf.length() > 0) && (lineWidth > maxWidth)) || (newLine.equalsIgnoreCase(token))) {
				if (newLine.equalsIgnoreCase(token)) {
						lineBuf.append(word);
                }
                list.addElement(lineBuf.toString());
                lineBuf.setLength(0);
				if (!(newLine.equalsIgnoreCase(token))) {
					lineBuf.append(word);
                }
                // The new line starts holding the word that overflowed, so its width starts at
                // that word.
                lineWidth = wordWidth;
            } else {
                if (lineBuf.length() > 0) {
                    lineBuf.append(' ');
                }
                lineBuf.append(word);
            }
            // space was set to the text length for the last word, so the loop ends after handling
            // it.
            if (space == text.length()) {
                break;
            }

			if (newLine.equalsIgnoreCase(token)) {
				// Skipping two characters drops the "!" marker from the text.
				start = space + 2;
            } else {
				start = space + 1;
            }
            space = text.indexOf(' ', start);

            if (space == -1) {
                space = text.length();
            }

        }
        // Flushes the last partial line; empty text returns an empty array.
        if (lineBuf.length() > 0) {
            list.addElement(lineBuf.toString());
        }

        String[] lines = new String[list.size()];
        list.copyInto(lines);
        return lines;
    }

	
	/**
	 * animationTicks grows only after a wrong answer.
	 */
	final void tickAnimation(){
		if(this.wrongAnswer){
			this.animationTicks++;
			System.out.println("AnimationCountDownTimer : "+this.animationTicks);
		}
	}
	
	private void startTimer() {
		// The first run is 100 ms after scheduling, then one every 100 ms.
		if (this.timer == null) {
			this.timer = new Timer();
			this.timer.schedule(new GameTimerTask(this), 100, 100);
		}
	}

	/**
	 * Static accessors returning this screen's top and bottom AdView fields.
	 */
	static AdView getAdViewTop(GameScreen game) {
		return game.adViewTop;
	}
	
	static AdView getAdViewBottom(GameScreen game) {
		return game.adViewBottom;
	}
    }
