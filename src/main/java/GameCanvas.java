/*
 * Animates five step-by-step scenes, picked by screenNo 0 to 4, plus a scrollable text page as
 * screen 5, on a full-screen MIDP canvas. A thread started by showNotify raises magicCounter about
 * every 100 ms, up to 15, rotates the ticker and repaints. At 15, paint plays a nine-frame magic
 * animation. That animation counts a step in process and arms it, setting touchFlag. A tap in the
 * lower centre, or the FIRE, -6 or 5 key, then starts that step's counter; paint moves it on each
 * frame to its last frame, which in most steps restarts the countdown. Images load lazily per
 * scene and hideNotify drops them.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Scene state lives in plain fields read and written by paint, the input callbacks and the run
 * thread. Most steps are a small counter whose draw method does nothing at 0, waits at 1 for input
 * and animates itself from 2 on.
 */
class GameCanvas extends Canvas implements Runnable  {
	/**
	 * run loops only while the current thread is this one, and showNotify creates a thread only
	 * while this is null, so one thread serves every later show.
	 */
	private Thread main_thread;
	RandomNum rnd_num;
	String str ="kamal";
	Font myStyle = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL);
    /**
     * The canvas calls its bgLight, playSound and stopSound methods and uses its display and menu
     * fields to leave this screen.
     */
    Diwali midlet;	
    /**
     * calTickerPos rotates it one character per tick. initConfig replaces it with a line chosen by
     * screenNo, and screen 5 keeps whatever text was there before.
     */
    public StringBuffer ticker = new StringBuffer(" ");
	short [] thaliposition = {281,289,277,275,259};
	/**
	 * 0 to 4 select the step scenes and 5 the text page. initConfig reads it for the ticker and
	 * paint reads it for the scene, so it has to be set before the canvas is shown.
	 */
	byte screenNo;
	byte i=1;
	/**
	 * height is fixed at 400 for the black fill and the text clip. width comes from getWidth when
	 * the field initialisers run, which is before the constructor body calls setFullScreenMode.
	 */
	int height =400;
	int width = getWidth();
	boolean drawFlowers;
	/**
	 * run counts ticks and repaints only while this is true. hideNotify clears it, and showNotify
	 * sets it again before waking the thread.
	 */
	boolean threadFlag;		
	boolean draw_flower;
	Image backButton = null;
	/**
	 * With arti_y, 43 points of a loop that drawArti visits one per frame through diya1_counter.
	 * Only arti_x.length is checked, so both arrays must keep the same length.
	 */
	short [] arti_x = { 90, 80, 69, 58, 48, 39, 31, 25, 20, 16,16, 16, 20, 25, 31, 40, 49, 59, 70, 81, 91, 100, 109, 119, 130, 141, 151, 160, 168, 174, 179, 183, 182, 182, 178, 173, 167, 159, 149, 139, 129, 118, 105};
	short [] arti_y = { 253, 251, 248, 243, 235, 227, 217, 207, 195, 182, 169, 157, 144, 132, 122, 112, 104, 97, 92, 89, 87, 86, 87, 89, 93, 97, 105, 113, 123, 133, 145, 158, 171, 184, 197, 209, 219, 228, 237, 243, 248, 251, 258};

	
	Image[] bg = new Image[5];
	/**
	 * Nine frames, indexes 0 to 8, drawn by cases 1 to 9 of drawMagic and drawMagicLow.
	 * nullLaxmiImages clears them, and only createMagicImages reloads them.
	 */
	Image[] magic = new Image[9];
	/**
	 * Three background frames for screen 2, cycled by CH.
	 */
	Image[] chakra = new Image[3];
	Image[] patta = new Image[5];
	/**
	 * Seven frames loaded from files 1 to 7, shared by screen 2 and screen 4 through drawMala and
	 * drawMala1.
	 */
	Image[] mala = new Image[7];
	Image[] sikke = new Image[5];
	Image arti = null;
	Image laxmiji =null;
	Image kamal = null;
	Image sona = null;
	Image patta1 = null;
	Image top = null;
	Image dipak = null;
	Image low1 =null;
	Image	low2 = null;
	
	
    /**
     * Path index shared by drawArti and drawDiya. A byte holds the largest path length of 43, and
     * initConfig sets it back to 0 for each visit.
     */
    byte diya1_counter = 0;
	int BG = 1;
	int CH =1;
	/**
	 * Current magic frame, 1 to 9. After frame 9 it sits at 10, which no case draws, until a
	 * step's last frame sets it back to 1.
	 */
	int MAGIC =1;
	/**
	 * Frame 1 to 7 of the repeating sikke fall; frame 7 sets it back to 1.
	 */
	int sikka =1;
	/**
	 * 0 hidden, 1 waiting for input, 2 to 6 moving one frame per paint, 7 resting with the flame
	 * image alternating.
	 */
	int DEEP=0;
	/**
	 * 0 hidden, 1 waiting, 2 to 7 moving, 8 resting; used by screen 2 and screen 4.
	 */
	int MALA=0;
	/**
	 * 0 hidden, 1 waiting, 2 to 12 moving, 13 resting and starting the sikke fall.
	 */
	int SONA1=0;
	int sonaX=100;
	int sonaY=280;
	int sequence = 0;
	boolean magicFlag1 = false;
	boolean sonaFlag =false;
	boolean pattaFlag = false;
	/**
	 * Flips on every frame that draws a resting flame, so the two flame images alternate.
	 * drawContDiya, drawDeepak and drawDhanLow all flip this one flag.
	 */
	boolean batti = false;
	/**
	 * Set by drawThali's rest state; while it is true, drawLaxmiBackGround runs drawSikke every
	 * frame.
	 */
	boolean sikkaFlag = false;
	/**
	 * True once a magic animation has finished and a step waits for input; taps and the action
	 * keys do nothing while it is false. The last frame of most step animations clears it, and on
	 * screen 2 the action keys clear it too.
	 */
	boolean touchFlag = false;
	/**
	 * Ticks from run, capped at 15. Reaching 15 starts the magic animation, and steps set it back
	 * to 1, so the next animation comes about 14 ticks, roughly 1.4 s, later.
	 */
	int magicCounter = 1;
	/**
	 * Number of magic animations started this visit. Frame 1 raises it, frame 9 uses it to pick
	 * the step to arm, and the input handlers use it to pick which counter moves.
	 */
	int process =0 ;
	/**
	 * 1 means the final image waits at its place. A press raises it to 2, which hides that place
	 * image and, together with artiFlag or diyaFlag, starts the moving one.
	 */
	int artiCounter =0;
	
	
	//BAHI VARIABLES

	Image[] f= new Image[3];
	/**
	 * Nine frames, of which drawBahi draws indexes 4 to 8.
	 */
	Image[] bahi = new Image[9];
	Image bahipuja = null;
	Image pooja_thali = null;
	Image shri = null;
	Image satya = null;
	Image kumkum = null;
	Image smallBahi = null;
	Image paan = null;
	Image shri1 = null;
	Image satya1 = null;
	/**
	 * Screen 3 first step: 0 hidden, 1 waiting, 2 to 4 adding shri, satya and kumkum, 5 resting.
	 */
	byte ST =0;
	/**
	 * Screen 3 second step: 1 to 4 show smallBahi, 5 to 8 show bahi[4] to bahi[7], and 9 rests on
	 * bahi[8].
	 */
	byte BH; 
	/**
	 * Screen 3 third step: 1 waiting, 2 and 3 adding shri1 and satya1, 4 resting with paan.
	 */
	byte DB;
	
	/**
	 * True from the fourth magic animation on screen 3 until a press swaps it for flowerFlagBahi.
	 */
	boolean thaliFlagBahi = false;
	boolean flowerFlagBahi =false; 
	
	
	//YAMDEEP VARIABLES
	
	short [] diya1_x = { 96, 96, 96, 96, 77, 55, 33, 24, 27, 24,32,40,48,66,88,107,121,142,151,160,166,172,167,168,164,160,149,143,128,111,105,100};
	/**
	 * With diya1_x, 32 points that drawDiya visits in turn before deepak rests at (100, 302). Only
	 * diya1_x.length is checked, so the arrays must stay equal in length.
	 */
	short [] diya1_y = {272,267,247,227,221,213,200,180,165,151,136,122,106,94,86,86,91,98,108,121,133,146,158,172,183,195,208,218,224,227,247,267};




	
	/**
	 * Seven background frames for screen 1, cycled by y_CH.
	 */
	Image yumChakra[] = new Image[7];
	Image backgroundyem = null;
	Image yum = null;
	Image deepak_shadow = null;
	Image cloud = null;
	Image flowerPatra = null;
	Image deepak = null;
	int y_CH =1;
	/**
	 * Frame 1 to 15 of the falling flower images, shared by drawFlower, drawBahiFlower and
	 * drawDhanFlower; each scene runs only one of them.
	 */
	byte flower =1;
	boolean thaliFlag = false;
	boolean flowerFlag = false;
	/**
	 * Set by the press in the last step of screens 0, 1 and 4 to start drawDiya's path.
	 */
	boolean diyaFlag = false;
	
	//GOVARDHAN VARIABLES
	
	Image[] bijli = new Image[4];
	Image govardhan = null;
	Image govardhanBack1 = null;
	Image govardhanBack2 = null;
	Image base = null;
	Image punkh = null;
	/**
	 * drawGovardhan flips it each frame to alternate govardhanBack1 and govardhanBack2.
	 */
	boolean change_rain = false;
	int BJ = 1;
	/**
	 * 0 hidden, 1 waiting, 2 to 7 rising, 8 resting.
	 */
	int PUNKH = 0;

	//DHANVANTARI VARIABLES

	Image gate = null;
	Image dhanwantari = null;
	Image dhanwantari_shadow = null;
	Image dhanwantri_bg = null;
	
	Image[] bell = new Image[5];
	Image[] dhan_chakra = new Image[7];
	Image pairdan = null;
	Image dhan_low1 = null;
	Image dhan_low2 = null;
	Image bell1 = null;
	Image bell_shadow = null;
	/**
	 * Background frame 1 to 7 for screen 0; wraps back to 1 after 7.
	 */
	byte DCH = 1;
	/**
	 * 0 hidden, 1 waiting, 2 to 9 moving apart, 10 resting with the two images swapping sides each
	 * frame.
	 */
	byte DL = 0;
	/**
	 * 0 hidden, 1 waiting, 2 to 11 rising, swinging and moving left, 12 resting.
	 */
	byte BL = 0;
	boolean flowerFlagDhan = false;
	boolean thaliFlagDhan = false;
	
	//INFO VARIABLES
	
	Image border = null;
	Image backGround = null;
	Image text = null;
	int text_X = 0;
	/**
	 * Vertical offset of the info text. At 0 the top of the text shows, and it falls to about
	 * -2500 as the text scrolls up.
	 */
	int text_Y = 0;
	Image poojaBorder=null;
//***************CONSTRUCTOR******************

	public GameCanvas(Diwali midlet) {
	

		setFullScreenMode(true);
		// Both assignments sit in a try whose catch drops any exception without a message.
		try { this.midlet = midlet;
		rnd_num = new RandomNum(this);
		
		
			
		} catch(Exception e){}
	}

/**
 * Puts every step counter, every flag and the bell swing count back to their start values, then
 * picks the ticker line for screenNo. showNotify calls it, so each time the canvas is shown the
 * scene restarts at its first step. Images are left to the create and null methods.
 */
public void initConfig(){

         
		 diya1_counter = 0 ;
		 BG =1 ;
		 CH =1 ;
		 MAGIC =1 ;
		 ptta = 1;
		 MALA=0;
		sikka =1 ;
		 DEEP=0;
		SONA1=0;
			sequence = 0;
			 magicFlag1 = false;
			 sonaFlag =false;
			 pattaFlag = false;
			diyaFlag = false;
			batti = false;
			sikkaFlag = false;
			touchFlag = false;
			magicCounter = 1;
			process =0 ;
			artiCounter =0;
			y_CH =1;
			flower =1;
			thaliFlag = false;
			flowerFlag = false;
			diyaFlag = false;
			change_rain = false;
			BJ = 1;
			PUNKH = 0;
			 ST =0;
			BH=0; 
			DB=0;
			
			thaliFlagBahi = false;
			flowerFlagBahi =false;
			
			 ST =0;
			BH=0; 
			DB=0;
			
			thaliFlagBahi = false;
			flowerFlagBahi =false;
			
		DCH = 1;
	    DL = 0;
		BL = 0;
		cont = 0;
		 flowerFlagDhan = false;
		thaliFlagDhan = false;
	
		text_X = 0;
		text_Y = 0;
		

		// screenNo 5 matches no case, so the text page leaves the ticker unchanged.
		switch(screenNo){
			
			case 0 :
				ticker = new StringBuffer("  Dhanvantari Pujan: Key 1- To Begin the operation.");
				break;
				
			case 1:
				ticker =new StringBuffer("  Yam Pujan: Key 1- To begin the operation.");
				break;
			  
			case 2 : 
				
				ticker=new StringBuffer("Laxmi Pujan Key 1- To Begin the operation.");
					break;
					
				
			 case 3:
				ticker=new StringBuffer("  Bahi Pujan: Key 1- To Begin the operation.");
					break;
					
			case 4 :
				ticker =new StringBuffer("  Govardhan Pujan: Key 1- To Begin the operation.");
			
				break;
		
			
		}
	
	}
		
	

	
/**
 * Loads the border once. None of the null methods clear poojaBorder, so it stays loaded across
 * shows.
 */
public void  createBorderImage(){
	
if(poojaBorder == null){ try {
	poojaBorder = Image.createImage("/border11.png");
	
} catch (IOException ex) {
	ex.printStackTrace();
}
}
	
	}
	
	/**
	 * Each load runs only if its field is null, so a call after nullInfoImages reloads just the
	 * cleared images. An IOException skips the loads after it in this call.
	 */
	public void createInfoImages(){
		try{
		if(border==null){border = Image.createImage("/border.png");}
		if(backGround==null){backGround = Image.createImage("/bg.jpg");}
		if(text==null){text = Image.createImage("/png8_text.png");}
		
		
	
		}catch(IOException ex){ex.printStackTrace();}
	}
	
	/**
	 * Loads screen 2's images lazily in the same way. The mala and sikke file numbers start at 1,
	 * hence i+1, while chakra and patta start at 0. showNotify calls this on every show, whatever
	 * screenNo is.
	 */
	public void createLaxmiImages(){
	try{
	for(int i = 0; i<=2;i++){if(chakra[i]==null){chakra[i]= Image.createImage("/laxmiBg/ch"+i+".jpg");}}	
	for(int i= 0;i<=4;i++){if(patta[i]==null){patta[i] = Image.createImage("/patta/"+i+".png");}}
	for(int i = 0;i<=6;i++){if(mala[i]==null){mala[i] = Image.createImage("/mala/"+(i+1)+".png");}}
	for(int i = 0;i<=4;i++){if(sikke[i]==null){sikke[i] = Image.createImage("/sikke/"+(i+1)+".png");}}
	if(kamal ==null){kamal = Image.createImage("/kamal.png");}
	if(sona==null){sona= Image.createImage("/laxmijiScreen/sona.png");}
	if(patta1 ==null){patta1 = Image.createImage("/laxmijiScreen/patta.png");}
	if(low1==null){low1 =Image.createImage("/laxmijiScreen/low_1.png");}
	if(low2==null){low2 =Image.createImage("/laxmijiScreen/low_2.png");}
	if(dipak==null){dipak = Image.createImage("/laxmijiScreen/Deep.png");}
	if(arti==null){arti = Image.createImage("/Aarti_2.png");}
	
	}catch(Exception e){e.printStackTrace();}
	}
	
	
	
	/**
	 * Drops screen 2's images and also the magic frames and deepak. After a back tap, the magic
	 * animation can only draw again once showNotify has run createMagicImages.
	 */
	public void nullLaxmiImages(){
		
		
		for(int i = 0; i<=4;i++){if(bg[i]!=null){bg[i]=null;}}
		
		for(int i = 0; i<=2;i++){ if(chakra[i]!=null){chakra[i] = null;}}
		
		for(int i = 0; i<=6;i++){if(mala[i]!=null){mala[i] = null;}}	
		for(int i = 0;i<=4;i++){if(patta[i]!=null){patta[i] = null;}}
		for(int i = 0;i<=4;i++){if(sikke[i]!=null){sikke[i] = null;}}
		for(int i=0;i<=8;i++){if(magic[i]!=null){magic[i]=null;}}
		if(top!=null){top = null;}
		if(kamal!=null){kamal= null;}
		if(patta1!=null){patta1 = null;}
		if(sona!=null){sona = null;}
		if(laxmiji!=null){laxmiji=null;}
		if(deepak!=null){deepak=null;}
		
		if(dipak!=null){dipak = null;}
		if(low1!=null){low1= null;}
		if(low2!=null){low2 = null;}
		if(arti!=null){arti = null;}
		
		// Asks the VM to collect now, so the dropped images can be freed before another scene
		// loads.
		System.gc();
		
		
	}
	
	
	/**
	 * Unlike createLaxmiImages, this drops load failures without printing them. backButton is
	 * loaded here and is never cleared by any null method.
	 */
	public void createMagicImages(){
	
		try{
	
		for(int i=0;i<=8;i++){if(magic[i]==null){magic[i]= Image.createImage("/magics/magic"+i+".png");}}
		
		if(backButton==null){backButton  = Image.createImage("/back.png");}
		
		
		
		}catch(Exception e){}
		
	}
	
	int ptta =1;
	/**
	 * Draws dipak at its resting spot over patta1 with one of two flame images chosen by batti. It
	 * then flips batti, so the next frame shows the other flame.
	 */
	public void drawContDiya(Graphics g){
		
		g.drawImage(patta1,0,259,0);
		g.drawImage(dipak,17,258,0);
		
		if(batti==true){
			
			g.drawImage(low1,8,231,0);
			batti = false;
			
		}else{
			
			g.drawImage(low2,10,233,0);
			batti = true;
		}
		
		
	}
	/**
	 * Draws one magic frame per call and moves MAGIC on. Frame 1 counts a new step in process;
	 * frame 9 sets touchFlag and arms the step matching process on the current screen. For
	 * example, on screen 2 the third animation leaves process at 3 and sets SONA1 to 1, so
	 * drawThali shows sona waiting. Only drawBahiOperation calls this version; screens 0, 1, 2 and
	 * 4 call drawMagicLow. All callers run it only while magicCounter is 15.
	 */
	public void  drawMagic(Graphics g){
		
		switch(MAGIC){
		
			case 1 :
				g.drawImage(magic[0],106,287,0);
				MAGIC++;
				process++;
				break;
				
			case 2 :
				g.drawImage(magic[1],104,287,0);
				MAGIC++;
				break;
					
		
				
			case 3 :
				g.drawImage(magic[2],106,287,0);
				MAGIC++;
				break;
					
			
				
			case 4:
				g.drawImage(magic[3],109,288,0);
				MAGIC++;
				break;
				
					
			case 5 :
				g.drawImage(magic[4],108,282,0);
				MAGIC++;
				break;
					
				
			case 6 :
				g.drawImage(magic[5],107,281,0);
				MAGIC++;
				break;
					
				
			case 7 :
				g.drawImage(magic[6],104,278,0);
				MAGIC++;
				break;
					
				
			case 8:
				g.drawImage(magic[7],107,281,0);
				MAGIC++;
				break;
				
			// A process value with no line for the current screen arms nothing, though touchFlag
			// is still set.
			case 9:
				g.drawImage(magic[8],106,280,0);
				 magicFlag1 = false;
				MAGIC++;
				touchFlag = true;
				System.out.println("process ki value"+process);
			if(screenNo==2){
				if(process==1){DEEP=1;}
				if(process==2){MALA=1;}
				if(process==3){SONA1=1;}
				if(process==4){artiCounter=1;}
				}
				
			if(screenNo==1){
				
				if(process==1){thaliFlag = true;}
				if(process==2){artiCounter = 1;}
			}
			
			if(screenNo==4){
				
				System.out.println("screen no 4");
				if(process==1){PUNKH = 1;}
				if(process==2){MALA = 1;}
				if(process==3){artiCounter = 1; System.out.println("draw magic mai,,,,,,,,");}
				
			}
			
			if(screenNo==3){
				
				if(process ==1){ST = 1;}
				if(process ==2){BH = 1;}
				if(process ==3){DB = 1;}
				if(process ==4){thaliFlagBahi = true;}
				
			}
			
			if(screenNo==0){
				
				if(process ==1){DL = 1;}
				if(process ==2){BL = 1;}
				if(process ==3){thaliFlagDhan = true;}
				if(process ==4){artiCounter = 1;}
				
			}
			break;
				
			
				
					
		
					
			}
		}
	
	/**
	 * Same frames and same arming table as drawMagic, drawn 30 pixels lower (y 287 becomes 317),
	 * so a change to the table has to be made in both.
	 */
	public void  drawMagicLow(Graphics g){
		
		switch(MAGIC){
		
			case 1 :
				g.drawImage(magic[0],106,317,0);
				MAGIC++;
				process++;
				break;
				
			case 2 :
				g.drawImage(magic[1],104,317,0);
				MAGIC++;
				break;
					
		
				
			case 3 :
				g.drawImage(magic[2],106,317,0);
				MAGIC++;
				break;
					
			
				
			case 4:
				g.drawImage(magic[3],109,318,0);
				MAGIC++;
				break;
				
					
			case 5 :
				g.drawImage(magic[4],108,312,0);
				MAGIC++;
				break;
					
				
			case 6 :
				g.drawImage(magic[5],107,311,0);
				MAGIC++;
				break;
					
				
			case 7 :
				g.drawImage(magic[6],104,308,0);
				MAGIC++;
				break;
					
				
			case 8:
				g.drawImage(magic[7],107,311,0);
				MAGIC++;
				break;
				
			case 9:
				g.drawImage(magic[8],106,310,0);
				 magicFlag1 = false;
				MAGIC++;
				touchFlag = true;
				System.out.println("process ki value"+process);
			if(screenNo==2){
				if(process==1){DEEP=1;}
				if(process==2){MALA=1;}
				if(process==3){SONA1=1;}
				if(process==4){artiCounter=1;}
				}
				
			if(screenNo==1){
				
				if(process==1){thaliFlag = true;}
				if(process==2){artiCounter = 1;}
			}
			
			if(screenNo==4){
				
				System.out.println("screen no 4");
				if(process==1){PUNKH = 1;}
				if(process==2){MALA = 1;}
				if(process==3){artiCounter = 1; System.out.println("draw magic mai,,,,,,,,");}
				
			}
			
			if(screenNo==3){
				
				if(process ==1){ST = 1;}
				if(process ==2){BH = 1;}
				if(process ==3){DB = 1;}
				if(process ==4){thaliFlagBahi = true;}
				
			}
			
			if(screenNo==0){
				
				if(process ==1){DL = 1;}
				if(process ==2){BL = 1;}
				if(process ==3){thaliFlagDhan = true;}
				if(process ==4){artiCounter = 1;}
				
			}
			break;
				
			
				
					
		
					
			}
		}
	
	/**
	 * MALA 1 waits at y 318 until a press makes it 2. Each paint then moves the image to y 239,
	 * 182, 95 and up to 19, then back down to 63 and 83. State 7 clears touchFlag and restarts the
	 * countdown, and state 8 keeps drawing the last frame.
	 */
	public void  drawMala(Graphics g){
		
		switch(MALA){
		
			case 1 :
				g.drawImage(mala[0],101,318,0);
				break;
				
			case 2 :
				g.drawImage(mala[1],99,239,0);
				MALA++;
				
				break;
					
		
				
			case 3 :
				g.drawImage(mala[2],101,182,0);
				MALA++;
				break;
					
			
				
			case 4:
				g.drawImage(mala[3],97,95,0);
				MALA++;
				break;
				
					
			case 5 :
				g.drawImage(mala[4],97,19,0);
				MALA++;
				break;
					
				
			case 6 :
				g.drawImage(mala[5],100,63,0);
				MALA++;
				break;
					
				
			case 7 :
				g.drawImage(mala[6],101,83,0);
				magicCounter = 1;
				MAGIC = 1;
				MALA++;
				touchFlag = false;
				break;
					
				
			case 8:
				g.drawImage(mala[6],101,83,0);
				break;
				
			
					
			}
		}
	/**
	 * The same states and heights as drawMala, drawn 7 pixels further left, for screen 4.
	 */
	public void  drawMala1(Graphics g){
		
		switch(MALA){
		
			case 1 :
				g.drawImage(mala[0],94,318,0);
				break;
				
			case 2 :
				g.drawImage(mala[1],92,239,0);
				MALA++;
				break;
					
		
				
			case 3 :
				g.drawImage(mala[2],94,182,0);
				MALA++;
				break;
					
			
				
			case 4:
				g.drawImage(mala[3],90,95,0);
				MALA++;
				break;
				
					
			case 5 :
				g.drawImage(mala[4],90,19,0);
				MALA++;
				break;
					
				
			case 6 :
				g.drawImage(mala[5],93,63,0);
				MALA++;
				break;
					
				
			case 7 :
				g.drawImage(mala[6],94,83,0);
				magicCounter = 1;
				MAGIC = 1;
				MALA++;
				touchFlag = false;
				break;
					
				
			case 8:
				g.drawImage(mala[6],94,83,0);
				break;
				
			
					
			}
		}
	
	/**
	 * Frames 1 to 3 move sikke[0] down and right, and frames 4 to 7 switch to sikke[1] through
	 * sikke[4]. Frame 7 sets sikka back to 1, so the fall repeats for as long as sikkaFlag stays
	 * true.
	 */
	public void  drawSikke(Graphics g){
		
		switch(sikka){
		
			case 1 :
				g.drawImage(sikke[0],166,165,0);
				
				
				
				sikka++;
				break;
				
			case 2:
				
				g.drawImage(sikke[0],170,175,0);
				sikka ++;
				break;
				
			case 3:
				
				g.drawImage(sikke[0],175,184,0);
				sikka ++;
				break;
				
			case 4:
				g.drawImage(sikke[1],176,192,0);
				sikka ++;
				break;
				
			case 5:
				g.drawImage(sikke[2],183,202,0);
				sikka ++;
				break;
				
			case 6:
				g.drawImage(sikke[3],189,220,0);
				sikka ++;
				break;
				
			case 7:
				g.drawImage(sikke[4],196,234,0);
				sikka = 1;
				break;
					
				
			}
		}
	/**
	 * State 1 waits at (107, 330). A press makes it 2, and each paint then moves dipak up and left
	 * through (87, 289), (68, 278), (51, 267) and (35, 258) to (17, 258), with patta[0] to
	 * patta[4] drawn at (0, 259). State 6 clears touchFlag and restarts the countdown; state 7
	 * redraws the rest position with the flame alternating through batti.
	 */
	public void drawDeepak(Graphics g){
		
		switch(DEEP){
		
		
		case 1:
			
			g.drawImage(dipak,107,330,0);
			g.drawImage(low1,98,303,0);
			break;
			
		case 2:
				
			g.drawImage(dipak,87,289,0);
			g.drawImage(low2,80,264,0);
			g.drawImage(patta[0],0,259,0);
			DEEP++;
			break;
			
			
		case 3:
			g.drawImage(dipak,68,278,0);
			g.drawImage(low1,59,251,0);
		
			g.drawImage(patta[1],0,259,0);
			DEEP++;
			break;
			
			case 4:
				g.drawImage(patta[2],0,259,0);
				g.drawImage(low2,44,242,0);
				
			
				
				g.drawImage(dipak,51,267,0);
				DEEP++;
				break;
				
			case 5:
				g.drawImage(patta[3],0,259,0);
				g.drawImage(low1,26,231,0);
			
				
				g.drawImage(dipak,35,258,0);
				DEEP++;
				break;
				
			case 6:
				g.drawImage(patta[4],0,259,0);
				g.drawImage(dipak,17,258,0);
				touchFlag = false;
				
				if(batti==true){
					
					g.drawImage(low1,8,231,0);
					batti = false;
					
				}else{
					
					g.drawImage(low2,10,233,0);
					batti = true;
				}
				magicCounter = 1;
				MAGIC = 1;
				DEEP++;
				break;
				
			case 7:
				g.drawImage(patta[4],0,259,0);
				g.drawImage(dipak,17,258,0);
				if(batti==true){
					
					g.drawImage(low1,8,231,0);
					batti = false;
					
				}else{
					
					g.drawImage(low2,10,233,0);
					batti = true;
				}
				
				
			break;
			
		}
		
	
	}
	
	
	/**
	 * SONA1 1 waits at y 310. After a press, states 2 to 6 lift sona from 230 to 110 in steps of
	 * 30, and states 7 to 9 bring it back to 200. States 10 to 12 slide it to (180, 250), while
	 * patta[0] to patta[4] appear at (171, 265) from state 8 on. State 12 restarts the countdown;
	 * 13 is the rest frame and sets sikkaFlag, which starts drawSikke.
	 */
	public void drawThali(Graphics g){
		
		
		switch(SONA1){
		
		case 1: 
			g.drawImage(sona,90,310,0);
			break;
			
			case 2: 
			g.drawImage(sona,90,230,0);
			SONA1++;
			break;
			
		case 3: 
		g.drawImage(sona,90,200,0);
		SONA1++;
		break;
		
		case 4: 
		g.drawImage(sona,90,170,0);
		SONA1++;
		break;
		
		case 5: 
		g.drawImage(sona,90,140,0);
		SONA1++;
		break;
		
		case 6: 
		g.drawImage(sona,90,110,0);
		SONA1++;
		break;
		
		case 7: 
		g.drawImage(sona,90,140,0);
		SONA1++;
		break;
		
		case 8: 
		
		g.drawImage(patta[0],171,265,0);
		g.drawImage(sona,90,170,0);
		SONA1++;
		break;
		
		case 9: 
		g.drawImage(patta[1],171,265,0);
		g.drawImage(sona,90,200,0);
		SONA1++;
		break;
		
		case 10: 
		g.drawImage(patta[2],171,265,0);
		g.drawImage(sona,120,220,0);
		SONA1++;
		break;
		
		case 11: 
		g.drawImage(patta[3],171,265,0);
		g.drawImage(sona,150,235,0);
		SONA1++;
		break;
		
		case 12: 
			g.drawImage(patta[4],171,265,0);
			g.drawImage(sona,180,250,0);
			 magicCounter = 1;
			MAGIC = 1;
			SONA1++;
			touchFlag = false;
		
		break;
		
		case 13 :
			g.drawImage(patta[4],171,265,0);
			g.drawImage(sona,180,250,0);
			pattaFlag = true;
			sikkaFlag = true;
		break;
		}
		
		
		
	}
	
/**
 * Loads screen 0's images plus kamal, deepak, f and flowerPatra, each only if null.
 * drawDhanvantari calls this on every frame, so an image whose load failed is tried again on the
 * next frame. The catch drops the failure silently.
 */
public void createDhanvantriImages(){
	
	
	try{
		
	if(dhanwantari == null){dhanwantari = Image.createImage("/dhanvantri/dhanvantari.png");}
	if(gate == null){gate = Image.createImage("/dhanvantri/gate.png");}
	
	if(dhanwantri_bg == null){dhanwantri_bg = Image.createImage("/dhanvantri/bg.jpg");}
	for(int i =0;i<=4;i++){if(bell[i]==null){bell[i] = Image.createImage("/dhanvantri/bell/"+(i+1)+".png");}}
	if(bell1 == null){bell1 = Image.createImage("/dhanvantri/bell/01.png");}
	if(bell_shadow == null){bell_shadow = Image.createImage("/dhanvantri/bell/01_shadow.png");}
	
	for(int i =0;i<=6;i++){if(dhan_chakra[i]==null){dhan_chakra[i] = Image.createImage("/dhanvantri/chakra/"+(i+1)+".jpg");}}
	if(pairdan == null){pairdan = Image.createImage("/dhanvantri/pairdaan.png");}
	if(kamal == null){kamal = Image.createImage("/kamal.png");}
	
	if(dhan_low1 == null){dhan_low1 = Image.createImage("/dhanvantri/low_1.png");}
	if(dhan_low2 == null){dhan_low2 = Image.createImage("/dhanvantri/low_2.png");}
	
	if(deepak==null){deepak = Image.createImage("/laxmijiScreen/Deepak.png");}
	
	for(int i=0;i<=2;i++){if(f[i]==null){f[i]=Image.createImage("/flower/f"+i+".png");}}
	if(flowerPatra==null){flowerPatra = Image.createImage("/flower/flower_parta.png");}
	
	}catch(Exception e){}
	
}

/**
 * Also clears kamal, deepak, f and flowerPatra, which screens 1, 3 and 4 draw as well. A scene
 * must therefore call this before loading its own set, never after.
 */
public void nullDhanvantriImages(){
	
	try{
		
	if(dhanwantari!=null){dhanwantari = null;}
	dhanwantari_shadow = null;
	dhanwantri_bg = null;
	gate = null;
	
	
	bell1 = null;
	for(int i =0;i<=4;i++){if(bell[i]!=null){bell[i] = null;}}
	
	
	for(int i =0;i<=6;i++){if(dhan_chakra[i]!=null){dhan_chakra[i] = null;}}
	pairdan = null;
	kamal = null;
	
	dhan_low1 = null;
	dhan_low2 = null;
	
	deepak = null;
	flowerPatra = null;
	
	for(int i=0;i<=2;i++){if(f[i]!=null){f[i]=null;}}
	
	
	System.gc();
	
	
	}catch(Exception e){}
	
}

/**
 * DB 1 shows pooja_thali and waits. A press makes it 2, which adds shri1; state 3 adds satya1 and
 * restarts the countdown; state 4 rests with paan added and pooja_thali no longer drawn.
 */
public void drawBahi2(Graphics g){
	
	switch(DB){
		case 1:
			g.drawImage(pooja_thali,74,289,0);
			break;
			
		case 2:
			g.drawImage(pooja_thali,74,289,0);
			g.drawImage(shri1,132,198,0);
			DB++;
			break;
			
		case 3:
			g.drawImage(pooja_thali,74,289,0);
			g.drawImage(shri1,132,198,0);
			g.drawImage(satya1,137,222,0);
			DB++;
			magicCounter = 1;
			MAGIC = 1;
			break;
			
		case 4:
			g.drawImage(shri1,132,198,0);
			g.drawImage(satya1,137,222,0);
			g.drawImage(paan,139,215,0);
			break;
	
	}
}

/**
 * ST follows the same plan: 1 waits and a press gives 2. States 2 to 4 add shri, satya and kumkum
 * one per frame, state 4 restarts the countdown, and state 5 redraws the three without
 * pooja_thali.
 */
public void drawSatya(Graphics g){
	
	switch(ST){
		case 1:
			g.drawImage(pooja_thali,74,289,0);
			break;
			
		case 2:
			g.drawImage(pooja_thali,74,289,0);
			g.drawImage(shri,66,222,0);
			ST++;
			break;
			
		case 3:
			g.drawImage(pooja_thali,74,289,0);
			g.drawImage(shri,66,222,0);
			g.drawImage(satya,79,235,0);
			ST++;
			break;
			
		case 4:
			g.drawImage(pooja_thali,74,289,0);
			g.drawImage(shri,66,222,0);
			g.drawImage(satya,79,235,0);
			g.drawImage(kumkum,55,225,0);
			ST++;
			magicCounter = 1;
			MAGIC = 1;
			break;
			
		case 5:
			g.drawImage(shri,66,222,0);
			g.drawImage(satya,79,235,0);
			g.drawImage(kumkum,55,225,0);
			break;
	
	}
}

/**
 * Draw order sets the layering: background, magic animation, then the three step methods and the
 * flowers. Each step method draws nothing while its counter is 0, which is why all of them are
 * called on every frame.
 */
public void drawBahiOperation(Graphics g){
	
	g.drawImage(bahipuja,0,0,0);
	
	if(magicCounter == 15){
		drawMagic(g);
		}
	
	drawSatya(g);
	drawBahi(g);
	drawBahi2(g);
	
	if(thaliFlagBahi ==true){g.drawImage(flowerPatra,100,290,0);}
	
	if(flowerFlagBahi == true){drawBahiFlower(g);}
	
}


/**
 * Loads screen 3's images lazily, including f and flowerPatra, which other scenes share. paint
 * clears the other scenes first, so these loads come after any clearing.
 */
public void createBahiImages(){
	try{
		if(pooja_thali==null){pooja_thali = Image.createImage("/Bahi_puja/puja_thali.png");}
		if(shri==null){shri = Image.createImage("/Bahi_puja/shri.png");}
		if(satya==null){satya = Image.createImage("/Bahi_puja/satya.png");}
		if(shri1==null){shri1 = Image.createImage("/Bahi_puja/Bahi/shree.png");}
		if(satya1==null){satya1 = Image.createImage("/Bahi_puja/Bahi/satiya.png");}
		
		if(kumkum==null){kumkum = Image.createImage("/Bahi_puja/kumkum.png");}
		for(int i=0;i<=8;i++){if(bahi[i]==null){bahi[i] = Image.createImage("/Bahi_puja/Bahi/"+i+".png");}}
		if(bahipuja==null){bahipuja = Image.createImage("/Bahi_puja/bg.jpg");}
		if(paan==null){paan = Image.createImage("/Bahi_puja/paan.png");}
		
		if(smallBahi==null){smallBahi = Image.createImage("/Bahi_puja/Bahi/small.png");}
		
		for(int i=0;i<=2;i++){if(f[i]==null){f[i]=Image.createImage("/flower/f"+i+".png");}}
		if(flowerPatra==null){flowerPatra = Image.createImage("/flower/flower_parta.png");}
		
	}catch(Exception e){}
	
}

/**
 * Drops only the three text-page images; the next showNotify reloads them.
 */
public void nullInfoImages(){
	
	backGround = null;
	border = null;
	text = null;
	
}

/**
 * Also clears f and flowerPatra, which screens 0 and 1 draw too.
 */
public void nullBahiImages(){
	try{
	
	pooja_thali = null;
	shri = null;
	satya = null;
	kumkum = null;
	
	for(int i=0;i<=8;i++){if(bahi[i]!=null){bahi[i] = null;}}
	if(bahipuja!=null){bahipuja = null;}
	if(paan!=null){paan = null;}
	for(int i=0;i<=2;i++){if(f[i]!=null){f[i]=null;}}
	
	
	
	smallBahi = null;
	
	flowerPatra = null;
	
	
	shri1=null;
	
	satya1 = null;
	
	System.gc();
	
	}catch(Exception e){}	
	
	
}

/**
 * Loads screen 4's images lazily. These include mala, which nullLaxmiImages clears as well, and
 * kamal and deepak, which other scenes share.
 */
public void createGoverdhanImages(){
	
	try{
	if(govardhan==null){govardhan = Image.createImage("/govardhan/krishana.png");}
	if(govardhanBack1==null){govardhanBack1 = Image.createImage("/govardhan/1.jpg");}
	if(govardhanBack2==null){govardhanBack2 = Image.createImage("/govardhan/2.jpg");}
	for(int i = 0;i<=3;i++){if(bijli[i]==null){bijli[i] = Image.createImage("/govardhan/bijali/"+(i+1)+".png");}}
	if(kamal==null){kamal = Image.createImage("/kamal.png");}
	
	if(punkh==null){punkh = Image.createImage("/govardhan/punkh.png");}
	if(deepak==null){deepak = Image.createImage("/laxmijiScreen/Deepak.png");}
	
	for(int i=0;i<=6;i++){if(mala[i]==null){mala[i] = Image.createImage("/mala/"+(i+1)+".png");}}	
	
	}catch(Exception e){}
	
}
/**
 * Clears mala, kamal and deepak too, which other scenes also draw.
 */
public void nullGoverdhanImages(){
	
	try{
	if(govardhan!=null){govardhan = null;}
	if(govardhanBack1!=null){govardhanBack1 = null;}
	if(govardhanBack2!=null){govardhanBack2 = null;}
	for(int i = 0;i<=3;i++){if(bijli[i]!=null){bijli[i] = null;}}
	
	
	
	base= null;
	
	kamal = null;
	punkh = null;
	deepak = null;
	
	for(int i = 0;i<=6;i++){if(mala[i]!=null){mala[i] = null;}}	
	
	
	
	System.gc();
	
	}catch(Exception e){}
}

/**
 * Loads screen 1's images lazily, including the shared f, flowerPatra, deepak and kamal.
 */
public void createYamImages(){
	
	try{
	if(backgroundyem==null){backgroundyem = Image.createImage("/yemdep/bg.jpg");}
	for(int i=0;i<=6;i++){if(yumChakra[i]==null){yumChakra[i] = Image.createImage("/yemdep/chakra/"+(i+1)+".jpg");}}
	
	for(int i=0;i<=2;i++){if(f[i]==null){f[i]=Image.createImage("/flower/f"+i+".png");}}
	if(flowerPatra==null){flowerPatra = Image.createImage("/flower/flower_parta.png");}
	
	if(deepak==null){deepak = Image.createImage("/laxmijiScreen/Deepak.png");}
	if(kamal==null){kamal = Image.createImage("/kamal.png");}
	}catch(Exception e){}
}

public void nullYamImages(){
	
	try{
	
	if(backgroundyem!=null){backgroundyem = null;}
	if(yum!=null){yum = null;}
	for(int i=0;i<=6;i++){if(yumChakra[i]!=null){yumChakra[i] = null;}}
	for(int i=0;i<=2;i++){if(f[i]!=null){f[i]=null;}}
	cloud = null;
	flowerPatra = null;
	
	deepak = null;
	
	
	}catch(Exception e){}
}

	/**
	 * Runs on each show. It loads the border, resets state through initConfig, and loads the
	 * text-page, screen 2 and magic images whatever screenNo is, since screens 0, 1, 3 and 4 load
	 * theirs inside paint. It then starts the thread on the first show, or sets threadFlag and
	 * wakes the thread on later ones.
	 */
	public void showNotify(){
		
		createBorderImage();
		System.out.println("shownotify");
		initConfig();
		createInfoImages();
		createLaxmiImages();
		 createMagicImages();
		 
		sequence = 0;
		
		
	try  {
	// Only the first show creates the thread; later shows reuse it.
	if(main_thread == null) {
	main_thread = new Thread(this);
	main_thread.start();
	}
	threadFlag = true;
	synchronized(this){notify(); } 
	} catch(Exception e) {}
	
	}

	/**
	 * Stops the tick loop by clearing threadFlag, so run blocks in wait. It then calls
	 * midlet.stopSound and drops every scene's images. poojaBorder and backButton are the only
	 * images kept.
	 */
	public void hideNotify()  {
		System.out.println("hide notify");
		threadFlag = false;
		midlet.stopSound();
		drawFlowers = false;
		nullLaxmiImages();
		nullInfoImages();
		nullBahiImages();
		nullDhanvantriImages();
		nullGoverdhanImages();
		nullYamImages();
		System.gc();
	}





	/**
	 * Fills black, draws the scene for screenNo, and draws the back button last so it lies on top.
	 * Screen 3 clears the other scenes' images here, screens 0, 1 and 4 do so inside their draw
	 * methods, and screen 2 uses what showNotify loaded. Any exception, such as drawImage given a
	 * null image, ends the frame where it happens, skips the back button and is dropped.
	 */
	public void paint(Graphics g){
		try{
				midlet.bgLight();
				g.setColor(0,0,0);
				g.fillRect(0,0,width,height);
			g.setColor(255, 255, 255);
		
			switch(screenNo){
		
			case 0:
				midlet.playSound(2);
				drawDhanvantari(g);
				
				break;
			
			case 1:
				midlet.playSound(2);
				drawYam(g);
		
			break;
		
			case 2:
				midlet.playSound(1);
				drawLaxmiBackGround(g);
				
				
			break;
			
			case 3:
				midlet.playSound(2);
				nullDhanvantriImages();
				nullGoverdhanImages();
				nullYamImages();
				createBahiImages();
				
				drawBahiOperation(g);
			break;
			
			case 4:
				midlet.playSound(2);
				
				drawGovardhan(g);
			break;
					
			case 5:
				
				
				drawInfo(g);
			
			break;
		
			
}
			
			g.setColor(0,0,0);
			
			g.setFont(myStyle);
			// (210, 360) lies inside the tap box x 200 to 240, y 350 to 400, which pointerPressed
			// treats as going back.
			g.drawImage(backButton,210,360,0);
			
		}catch(Exception e ){}	
	}
	
	
	/**
	 * The first clip starts at y 45, so the text stays below the border's top band. With text_Y at
	 * -200, text row 245 shows at the top of the clip. The clip set last is still in force when
	 * paint draws the back button.
	 */
	public void drawInfo(Graphics g){
		
		
		
		g.drawImage(backGround,0,0,0);
		g.drawImage(border,0,0,0);
		g.setClip(0, 45, width, height-20);
		g.drawImage(text,text_X,text_Y,0);  
		g.setClip(2, 270, width-6, 120);
	}
	
	/**
	 * Draws arti where it waits before the press; the null check skips it if the image is missing.
	 */
	public void drawArtiplace(Graphics g){
		if(arti!=null){
		g.drawImage(arti,105,288,0);
		}
		
	}

	/**
	 * Moves arti one path point per frame. With diya1_counter at 0 it draws at (90, 253), and at
	 * 42 it draws at (105, 258). From 43 on, the counter stops growing and arti stays at (100,
	 * 288).
	 */
	public void drawArti(Graphics g){
		try{
			
			if(diya1_counter<arti_x.length ){
				
				
				g.drawImage(arti, arti_x[diya1_counter], arti_y[diya1_counter], 0);
			
				diya1_counter++;
		} else{
		
		g.drawImage(arti,100,288,0);}
			
			
		
		
		}catch(Exception e){}
			
		}
	
	
	
	/**
	 * Layers screen 2: background frame, kamal, magic animation, then dipak, mala, sona, sikke
	 * and, last, arti. arti only appears once process is 4. At artiCounter 1 the waiting image
	 * shows; a press sets artiFlag and raises artiCounter to 2 in the same step, so the moving
	 * image replaces the waiting one within one frame.
	 */
	public void drawLaxmiBackGround(Graphics g){
	
		switch(CH){
		
		
		case 1:
			if(chakra[0]!=null){g.drawImage(chakra[0],0,0,0);}
			CH++;
			break;
			
		case 2:
			if(chakra[1]!=null){g.drawImage(chakra[1],0,0,0);}
			CH++;
			break;
			
		case 3:
			if(chakra[2]!=null){g.drawImage(chakra[2],0,0,0);}
			CH=1;
			break;
		
		}
		
		if(top!=null){
			g.drawImage(top,  0, 0, 0);
		}
		
		if( kamal != null ){
			
			// Anchor 20 is Graphics.TOP | Graphics.LEFT (16 + 4). The other calls pass 0, which
			// MIDP treats as the same top-left anchor.
			g.drawImage( kamal,76,333,20);
			
			}
		
		
		// Drawn before the step images, so they cover it.
		if(magicCounter == 15){
			drawMagicLow(g);
			}
		
		drawDeepak(g);
		
		
		
		drawMala( g) ;
		
		drawThali( g) ;
		 // sikkaFlag is set by drawThali's rest state, so the sikke fall starts once the third
		 // step has finished.
		 if(sikkaFlag == true) {
			drawSikke( g);
			 
		   }
		
		 if((process==4) && artiFlag==true){ drawArti(g);}
		 if((process==4) && artiCounter==1){ drawArtiplace(g);}
		 System.out.println("arti counter ki value"+artiCounter);
	}	
	
	
	/**
	 * Screen 1's flower fall: five flowers in a row at x 56, 86, 136, 166 and 186 drop a little
	 * each frame, from y 0 at state 1 to 240 at state 15. From state 5 a second row trails the
	 * first; at state 9 the rows are at y 125 and 70. State 14 clears touchFlag and restarts the
	 * countdown, and 15 is the rest frame.
	 */
	public void drawFlower(Graphics g){
		
		
		try{
		
		switch(flower){
		
			case 1:
				g.drawImage(f[1],56,0,0);
				g.drawImage(f[2],86,0,0);
				g.drawImage(f[0],136,0,0);
				g.drawImage(f[1],166,0,0);
				g.drawImage(f[2],186,0,0);
				flower++;
				break;
				
			case 2:
				g.drawImage(f[1],56,10,0);
				g.drawImage(f[2],86,10,0);
				g.drawImage(f[0],136,10,0);
				g.drawImage(f[1],166,10,0);
				g.drawImage(f[2],186,10,0);
				flower++;
				break;
				
			case 3:
				g.drawImage(f[1],56,20,0);
				g.drawImage(f[2],86,20,0);
				g.drawImage(f[0],136,20,0);
				g.drawImage(f[1],166,20,0);
				g.drawImage(f[2],186,20,0);
				flower++;
				break;
				
			case 4:
				g.drawImage(f[1],56,35,0);
				g.drawImage(f[2],86,35,0);
				g.drawImage(f[0],136,35,0);
				g.drawImage(f[1],166,35,0);
				g.drawImage(f[2],186,35,0);
				flower++;
				break;
				
			case 5:
				g.drawImage(f[1],56,55,0);
				g.drawImage(f[2],86,55,0);
				g.drawImage(f[0],136,55,0);
				g.drawImage(f[1],166,55,0);
				g.drawImage(f[2],186,55,0);
				g.drawImage(f[1],56,10,0);
				g.drawImage(f[2],86,10,0);
				g.drawImage(f[0],136,10,0);
				g.drawImage(f[1],166,10,0);
				g.drawImage(f[2],186,10,0);
				flower++;
				
				break;
				
			case 6:
				g.drawImage(f[1],56,70,0);
				g.drawImage(f[2],86,70,0);
				g.drawImage(f[0],136,70,0);
				g.drawImage(f[1],166,70,0);
				g.drawImage(f[2],186,70,0);
				
				g.drawImage(f[1],56,20,0);
				g.drawImage(f[2],86,20,0);
				g.drawImage(f[0],136,20,0);
				g.drawImage(f[1],166,20,0);
				g.drawImage(f[2],186,20,0);
				flower++;
				
				break;
				
			case 7:
				g.drawImage(f[1],56,90,0);
				g.drawImage(f[2],86,90,0);
				g.drawImage(f[0],136,90,0);
				g.drawImage(f[1],166,90,0);
				g.drawImage(f[2],186,90,0);
				
				g.drawImage(f[1],56,35,0);
				g.drawImage(f[2],86,35,0);
				g.drawImage(f[0],136,35,0);
				g.drawImage(f[1],166,35,0);
				g.drawImage(f[2],186,35,0);
				flower++;
				break;
				
			case 8:
				g.drawImage(f[1],56,110,0);
				g.drawImage(f[2],86,110,0);
				g.drawImage(f[0],136,110,0);
				g.drawImage(f[1],166,110,0);
				g.drawImage(f[2],186,110,0);
				
				g.drawImage(f[1],56,55,0);
				g.drawImage(f[2],86,55,0);
				g.drawImage(f[0],136,55,0);
				g.drawImage(f[1],166,55,0);
				g.drawImage(f[2],186,55,0);
				flower++;
				break;
				
				
			case 9:
				g.drawImage(f[1],56,125,0);
				g.drawImage(f[2],86,125,0);
				g.drawImage(f[0],136,125,0);
				g.drawImage(f[1],166,125,0);
				g.drawImage(f[2],186,125,0);
				
				
				
				g.drawImage(f[1],56,70,0);
				g.drawImage(f[2],86,70,0);
				g.drawImage(f[0],136,70,0);
				g.drawImage(f[1],166,70,0);
				g.drawImage(f[2],186,70,0);
				flower++;
				break;
				
			case 10:
				g.drawImage(f[1],56,140,0);
				g.drawImage(f[2],86,140,0);
				g.drawImage(f[0],136,140,0);
				g.drawImage(f[1],166,140,0);
				g.drawImage(f[2],186,140,0);
				
				
				
				g.drawImage(f[1],56,90,0);
				g.drawImage(f[2],86,90,0);
				g.drawImage(f[0],136,90,0);
				g.drawImage(f[1],166,90,0);
				g.drawImage(f[2],186,90,0);
				flower++;
				break;
				
				
			case 11:
				g.drawImage(f[1],56,160,0);
				g.drawImage(f[2],86,160,0);
				g.drawImage(f[0],136,160,0);
				g.drawImage(f[1],166,160,0);
				g.drawImage(f[2],186,160,0);
				
				
				
				g.drawImage(f[1],56,125,0);
				g.drawImage(f[2],86,125,0);
				g.drawImage(f[0],136,125,0);
				g.drawImage(f[1],166,125,0);
				g.drawImage(f[2],186,125,0);
				flower++;
				break;
				
				
			case 12:
				g.drawImage(f[1],56,180,0);
				g.drawImage(f[2],86,180,0);
				g.drawImage(f[0],136,180,0);
				g.drawImage(f[1],166,180,0);
				g.drawImage(f[2],186,180,0);
				
				
				
				g.drawImage(f[1],56,140,0);
				g.drawImage(f[2],86,140,0);
				g.drawImage(f[0],136,140,0);
				g.drawImage(f[1],166,140,0);
				g.drawImage(f[2],186,140,0);
				flower++;
				break;
				
				
			case 13:
				g.drawImage(f[1],56,200,0);
				g.drawImage(f[2],86,200,0);
				g.drawImage(f[0],136,200,0);
				g.drawImage(f[1],166,200,0);
				g.drawImage(f[2],186,200,0);
				
				g.drawImage(f[1],56,160,0);
				g.drawImage(f[2],86,160,0);
				g.drawImage(f[0],136,160,0);
				g.drawImage(f[1],166,160,0);
				g.drawImage(f[2],186,160,0);
				flower++;
				break;
				
			case 14:
				g.drawImage(f[1],56,220,0);
				g.drawImage(f[2],86,220,0);
				g.drawImage(f[0],136,220,0);
				g.drawImage(f[1],166,220,0);
				g.drawImage(f[2],186,220,0);
				
				g.drawImage(f[1],56,180,0);
				g.drawImage(f[2],86,180,0);
				g.drawImage(f[0],136,180,0);
				g.drawImage(f[1],166,180,0);
				g.drawImage(f[2],186,180,0);
				magicCounter = 1;
				MAGIC = 1;
				flower++;
				touchFlag = false;
				break;
			case 15:
				g.drawImage(f[1],56,240,0);
				g.drawImage(f[2],86,240,0);
				g.drawImage(f[0],136,240,0);
				g.drawImage(f[1],166,240,0);
				g.drawImage(f[2],186,240,0);
				
				g.drawImage(f[1],56,220,0);
				g.drawImage(f[2],86,220,0);
				g.drawImage(f[0],136,220,0);
				g.drawImage(f[1],166,220,0);
				g.drawImage(f[2],186,220,0);
				
				
				
				break;
				
			}
		}catch(Exception e){}
		
		
		
	}
	
/**
 * A single row of the same five flowers for screen 3. Unlike drawFlower, state 14 neither advances
 * flower nor resets MAGIC or magicCounter, so the row stays at y 220 and no further magic
 * animation follows.
 */
public void drawBahiFlower(Graphics g){
		
		
		try{
		
		switch(flower){
		
			case 1:
				g.drawImage(f[1],56,0,0);
				g.drawImage(f[2],86,0,0);
				g.drawImage(f[0],136,0,0);
				g.drawImage(f[1],166,0,0);
				g.drawImage(f[2],186,0,0);
				flower++;
				break;
				
			case 2:
				g.drawImage(f[1],56,10,0);
				g.drawImage(f[2],86,10,0);
				g.drawImage(f[0],136,10,0);
				g.drawImage(f[1],166,10,0);
				g.drawImage(f[2],186,10,0);
				flower++;
				break;
				
			case 3:
				g.drawImage(f[1],56,20,0);
				g.drawImage(f[2],86,20,0);
				g.drawImage(f[0],136,20,0);
				g.drawImage(f[1],166,20,0);
				g.drawImage(f[2],186,20,0);
				flower++;
				break;
				
			case 4:
				g.drawImage(f[1],56,35,0);
				g.drawImage(f[2],86,35,0);
				g.drawImage(f[0],136,35,0);
				g.drawImage(f[1],166,35,0);
				g.drawImage(f[2],186,35,0);
				flower++;
				break;
				
			case 5:
				g.drawImage(f[1],56,55,0);
				g.drawImage(f[2],86,55,0);
				g.drawImage(f[0],136,55,0);
				g.drawImage(f[1],166,55,0);
				g.drawImage(f[2],186,55,0);
				flower++;
				
				break;
				
			case 6:
				g.drawImage(f[1],56,70,0);
				g.drawImage(f[2],86,70,0);
				g.drawImage(f[0],136,70,0);
				g.drawImage(f[1],166,70,0);
				g.drawImage(f[2],186,70,0);
				flower++;
				
				break;
				
			case 7:
				g.drawImage(f[1],56,90,0);
				g.drawImage(f[2],86,90,0);
				g.drawImage(f[0],136,90,0);
				g.drawImage(f[1],166,90,0);
				g.drawImage(f[2],186,90,0);
				flower++;
				break;
				
			case 8:
				g.drawImage(f[1],56,110,0);
				g.drawImage(f[2],86,110,0);
				g.drawImage(f[0],136,110,0);
				g.drawImage(f[1],166,110,0);
				g.drawImage(f[2],186,110,0);
				flower++;
				break;
				
				
			case 9:
				g.drawImage(f[1],56,125,0);
				g.drawImage(f[2],86,125,0);
				g.drawImage(f[0],136,125,0);
				g.drawImage(f[1],166,125,0);
				g.drawImage(f[2],186,125,0);
				flower++;
				break;
				
			case 10:
				g.drawImage(f[1],56,140,0);
				g.drawImage(f[2],86,140,0);
				g.drawImage(f[0],136,140,0);
				g.drawImage(f[1],166,140,0);
				g.drawImage(f[2],186,140,0);
				flower++;
				break;
				
				
			case 11:
				g.drawImage(f[1],56,160,0);
				g.drawImage(f[2],86,160,0);
				g.drawImage(f[0],136,160,0);
				g.drawImage(f[1],166,160,0);
				g.drawImage(f[2],186,160,0);
				flower++;
				break;
				
			case 12:
				g.drawImage(f[1],56,180,0);
				g.drawImage(f[2],86,180,0);
				g.drawImage(f[0],136,180,0);
				g.drawImage(f[1],166,180,0);
				g.drawImage(f[2],186,180,0);
				flower++;
				break;
				
				
			case 13:
				g.drawImage(f[1],56,200,0);
				g.drawImage(f[2],86,200,0);
				g.drawImage(f[0],136,200,0);
				g.drawImage(f[1],166,200,0);
				g.drawImage(f[2],186,200,0);
				flower++;
				break;
				
				
			case 14:
				g.drawImage(f[1],56,220,0);
				g.drawImage(f[2],86,220,0);
				g.drawImage(f[0],136,220,0);
				g.drawImage(f[1],166,220,0);
				g.drawImage(f[2],186,220,0);
				touchFlag = false;
				break;
				
			case 15:
				g.drawImage(f[1],56,240,0);
				g.drawImage(f[2],86,240,0);
				g.drawImage(f[0],136,240,0);
				g.drawImage(f[1],166,240,0);
				g.drawImage(f[2],186,240,0);
				break;
				
			}
		}catch(Exception e){}
		
		
		
	}

	/**
	 * BH 1 waits with smallBahi. A press makes it 2, and states 2 to 4 hold smallBahi for three
	 * more frames. States 5 to 8 play bahi[4] to bahi[7], with 8 restarting the countdown, and 9
	 * rests on bahi[8]. The null checks skip a frame that failed to load instead of letting
	 * drawImage throw.
	 */
	public void drawBahi(Graphics g){
		
		try{
		
		switch(BH){
			case 1:
				g.drawImage(smallBahi,106,287,0);
				break;
				
				case 2:
				g.drawImage(smallBahi,106,287,0);
				BH++;
				break;
				
				case 3:
				g.drawImage(smallBahi,106,287,0);
				BH++;
				break;
				
				case 4:
				g.drawImage(smallBahi,106,287,0);
				BH++;
				break;
				
				case 5:
				if(bahi[4]!=null){g.drawImage(bahi[4],99,182,0);}
				BH++;
				break;
				
				case 6:
				if(bahi[5]!=null){g.drawImage(bahi[5],99,175,0);}
				BH++;
				break;
				
				case 7:
				if(bahi[6]!=null){g.drawImage(bahi[6],98,169,0);}
				BH++;
				break;
				
				case 8:
				if(bahi[7]!=null){g.drawImage(bahi[7],100,152,0);}
				BH++;
				magicCounter = 1;
				MAGIC = 1;
				break;
				
				case 9:
				if(bahi[8]!=null){g.drawImage(bahi[8],29,173,0);}
				break;
		
		}
		}catch(Exception e){}
	}

	/**
	 * Draws deepak at (100, 302), the spot where drawDiya brings it to rest.
	 */
	public void drawDiyaPlace(Graphics g){
	g.drawImage(deepak,100,302,0);
		System.out.println("draw diya place mai");
	}
	
	/**
	 * Same walk as drawArti, but over diya1_x and diya1_y with deepak. Index 0 draws at (96, 272)
	 * and index 31 at (100, 267); from 32 on, it rests at (100, 302).
	 */
	public void drawDiya(Graphics g){
		
		
		try{
			
		if(diya1_counter<diya1_x.length ){
			
			
			g.drawImage(deepak, diya1_x[diya1_counter], diya1_y[diya1_counter], 0);
		
			diya1_counter++;
	} else{
			
     		g.drawImage(deepak,100,302,0);}
				
			}catch(Exception e){}
		
	}
	
	public void drawFlowerPatra(Graphics g){
	
		g.drawImage(flowerPatra,100,270,0);
		
		
	
	}
	
	/**
	 * Clears the screen 3, 0 and 4 image sets before loading its own, because those null methods
	 * also clear kamal, deepak, f and flowerPatra, which this scene draws; the other order would
	 * leave them null. Step 1 shows flowerPatra while thaliFlag is set, then the flowers once a
	 * press swaps it for flowerFlag. Step 2 shows deepak waiting at artiCounter 1 and moving once
	 * a press sets diyaFlag.
	 */
	public void drawYam(Graphics g){
		
		
		nullBahiImages();
		nullDhanvantriImages();
		nullGoverdhanImages();
		
		createYamImages();
		try{
		if(backgroundyem!= null){
			g.drawImage(backgroundyem,0,0,0);
		}
		
		
		switch(y_CH){
		
		
		case 1:
			if(yumChakra[0]!=null){g.drawImage(yumChakra[0],44,7,0);}
			y_CH++;
			break;
			
		case 2:
			if(yumChakra[1]!=null){g.drawImage(yumChakra[1],44,7,0);}
			y_CH++;
			break;
			
		case 3:
			if(yumChakra[2]!=null){g.drawImage(yumChakra[2],44,7,0);}
			y_CH++;
			break;
			
		case 4:
			if(yumChakra[3]!=null){g.drawImage(yumChakra[3],44,7,0);}
			y_CH++;
			break;
			
		case 5:
			if(yumChakra[4]!=null){g.drawImage(yumChakra[4],44,7,0);}
			y_CH++;
			break;
			
		case 6:
			if(yumChakra[5]!=null){g.drawImage(yumChakra[5],44,7,0);}
			y_CH++;
			break;
			
		case 7:
			if(yumChakra[6]!=null){g.drawImage(yumChakra[6],44,7,0);}
			y_CH=1;
			break;
		
		}
		if(kamal!=null){g.drawImage(kamal,76,333,0);}
		
	
	if(magicCounter == 15){
		drawMagicLow(g);
		}
		
	
	 if(	flowerFlag == true ){drawFlower(g);}
	   
	
	
	 if(process==2){
		 
		if((diyaFlag == true)){drawDiya(g);}
		 	}
		
	 if(thaliFlag ==true){g.drawImage(flowerPatra,100,320,0);}
		
	 if((process==2) && (artiCounter==1)){
		 
		drawDiyaPlace(g);
		}
	 
		}catch(Exception e){}
		
	}
	
	int cont = 0;
	boolean up;
	
	/**
	 * BL 1 waits at (112, 295). After a press the bell rises to y 245 and swings through bell[1]
	 * to bell[4], and the cont check sends it back to state 3 for more swings. It then moves left
	 * to x 34 over states 8 to 11, where the countdown restarts. State 12 rests with bell_shadow.
	 */
	public void drawBell(Graphics g){
		
		switch(BL){
			case 1:
				g.drawImage(bell1,112,295,0);
				break;
				
			case 2:
			g.drawImage(bell[0],112,255,0);
			BL++;
			break;
			
			case 3:
			g.drawImage(bell[0],112,245,0);
			BL++;
			break;
			
			case 4:
				g.drawImage(bell[1],114,244,0);
				BL++;
				break;
				
			case 5:
				g.drawImage(bell[2],111,244,0);
				BL++;
				break;
				
			case 6:
				g.drawImage(bell[3],107,245,0);
				BL++;
				
			case 7:
				g.drawImage(bell[4],104,247,0);
				
				// cont counts the swings; the first three send BL back to 3, and the fourth lets
				// it carry on to the exit path. initConfig resets cont, so every visit swings the
				// bell four times.
				cont++;
				if(cont<4){
					BL = 3;
				}else{
					BL++;
				}
				break;
				
				
			case 8:
				g.drawImage(bell[0],92,250,0);
				BL++;
				break;
				
			case 9:
				g.drawImage(bell[0],74,255,0);
				BL++;
				break;
				
			case 10:
				g.drawImage(bell[0],54,260,0);
				BL++;
				break;
				
			case 11:
				g.drawImage(bell[0],34,264,0);
				BL++;
				magicCounter = 1;
				MAGIC = 1;
				touchFlag = false;
				break;
				
			case 12:
				g.drawImage(bell1,12,267,0);
				g.drawImage(bell_shadow,12,312,0);
				break;
				
		
		}
		
	}
	
	/**
	 * DL 1 waits with one image at the bottom. After a press, each frame moves dhan_low1 11 pixels
	 * left and dhan_low2 11 pixels right while both rise, from x 85 and 108 to x 8 and 185 at
	 * state 9, which restarts the countdown. State 10 rests near the top corners and swaps which
	 * image is on which side every frame through batti.
	 */
	public void drawDhanLow(Graphics g){
		
		switch(DL){
	
		case 1:
			g.drawImage(dhan_low1,95,313,0);
			break;
			
			case 2:
			g.drawImage(dhan_low1,85,271,0);
			g.drawImage(dhan_low2,108,271,0);
			DL++;
			break;
			
		case 3:
		g.drawImage(dhan_low1,74,250,0);
		g.drawImage(dhan_low2,119,250,0);
		DL++;
		break;
		
		case 4:
		g.drawImage(dhan_low1,63,229,0);
		g.drawImage(dhan_low2,130,229,0);
		DL++;
		break;
		
		case 5:
		g.drawImage(dhan_low1,52,208,0);
		g.drawImage(dhan_low2,141,208,0);
		DL++;
		break;
		
		case 6:
		g.drawImage(dhan_low1,41,187,0);
		g.drawImage(dhan_low2,152,187,0);
		DL++;
		
		case 7: 
		g.drawImage(dhan_low1,30,163,0);
		g.drawImage(dhan_low2,163,163,0);
		DL++;
		break;
		
		case 8: 
		g.drawImage(dhan_low1,19,140,0);
		g.drawImage(dhan_low2,174,140,0);
		DL++;
		break;
		
		case 9: 
			g.drawImage(dhan_low1,8,124,0);
			g.drawImage(dhan_low2,185,124,0);
			DL++;
			magicCounter = 1;
			MAGIC = 1;
			touchFlag = false;
			break;
			
		case 10:
			if(batti ==true){
				
				g.drawImage(dhan_low1,-3,111,0);
				g.drawImage(dhan_low2,194,112,0);
				
				batti = false;
				
			}else{
				
				
			
				g.drawImage(dhan_low2,-1,113,0);
				g.drawImage(dhan_low1,192,110,0);
				
				batti = true;
			}
			break;
			
			
		}
	}
	
	/**
	 * One row of three flowers at x 56, 86 and 136 falls from y 0 to 275 over states 1 to 14.
	 * State 14 restarts the countdown, and state 15 rests near y 295.
	 */
	public void drawDhanFlower(Graphics g){
		
		try{
		
		switch(flower){
			case 1:
				g.drawImage(f[1],56,0,0);
				g.drawImage(f[2],86,0,0);
				g.drawImage(f[0],136,0,0);
				flower++;
				break;
				
			case 2:
				g.drawImage(f[1],56,10,0);
				g.drawImage(f[2],86,10,0);
				g.drawImage(f[0],136,10,0);
				
				flower++;
				break;
				
			case 3:
				g.drawImage(f[1],56,30,0);
				g.drawImage(f[2],86,30,0);
				g.drawImage(f[0],136,30,0);
				flower++;
				break;
				
			case 4:
				g.drawImage(f[1],56,55,0);
				g.drawImage(f[2],86,55,0);
				g.drawImage(f[0],136,55,0);
				
				flower++;
				break;
				
			case 5:
				g.drawImage(f[1],56,80,0);
				g.drawImage(f[2],86,80,0);
				g.drawImage(f[0],136,80,0);
				flower++;
				
				break;
				
			case 6:
				g.drawImage(f[1],56,100,0);
				g.drawImage(f[2],86,100,0);
				g.drawImage(f[0],136,100,0);
				 flower++;
				
				break;
				
			case 7:
				g.drawImage(f[1],56,125,0);
				g.drawImage(f[2],86,125,0);
				g.drawImage(f[0],136,125,0);
				flower++;
				break;
				
			case 8:
				g.drawImage(f[1],56,145,0);
				g.drawImage(f[2],86,145,0);
				g.drawImage(f[0],136,145,0);
				flower++;
				break;
				
				
			case 9:
				g.drawImage(f[1],56,170,0);
				g.drawImage(f[2],86,170,0);
				g.drawImage(f[0],136,170,0);
				flower++;
				break;
				
			case 10:
				g.drawImage(f[1],56,190,0);
				g.drawImage(f[2],86,190,0);
				g.drawImage(f[0],136,190,0);
				flower++;
				break;
				
				
			case 11:
				g.drawImage(f[1],56,210,0);
				g.drawImage(f[2],86,210,0);
				g.drawImage(f[0],136,210,0);
				flower++;
				break;
				
			case 12:
				g.drawImage(f[1],56,240,0);
				g.drawImage(f[2],86,240,0);
				g.drawImage(f[0],136,240,0);
				flower++;
				break;
				
				
			case 13:
				g.drawImage(f[1],56,255,0);
				g.drawImage(f[2],86,255,0);
				g.drawImage(f[0],136,255,0);
				flower++;
				break;
				
				
			case 14:
				g.drawImage(f[1],56,275,0);
				g.drawImage(f[2],86,275,0);
				g.drawImage(f[0],136,275,0);
				magicCounter = 1;
				MAGIC = 1;
				flower++;
				touchFlag = false;
				break;
				
			case 15:
				g.drawImage(f[1],56,295,0);
				g.drawImage(f[2],86,295,0);
				g.drawImage(f[0],136,297,0);
				break;
				
			}
		}catch(Exception e){}
	}
	/**
	 * Clears the other sets before loading its own, as drawYam does, so the shared kamal, deepak,
	 * f and flowerPatra survive. Four steps follow in layering order: the dhan_low images (DL),
	 * the bell (BL), flowerPatra and flowers, then deepak for process 4, waiting at artiCounter 1
	 * and moving once diyaFlag is set.
	 */
	public void drawDhanvantari(Graphics g){
		
		nullBahiImages();
		nullGoverdhanImages();
		nullYamImages();
		createDhanvantriImages();
		
	try{
			
			g.drawImage(dhanwantri_bg,0,0,0);
	
		
		switch(DCH){
		
		
		case 1:
			if(dhan_chakra[0]!=null){g.drawImage(dhan_chakra[0],0,0,0);}
			DCH++;
			break;
			
		case 2:
			if(dhan_chakra[1]!=null){g.drawImage(dhan_chakra[1],0,0,0);}
			DCH++;
			break;
			
		case 3:
			if(dhan_chakra[2]!=null){g.drawImage(dhan_chakra[2],0,0,0);}
			DCH++;
			break;
			
		case 4:
			if(dhan_chakra[3]!=null){g.drawImage(dhan_chakra[3],0,0,0);}
			DCH++;
			break;
			
		case 5:
			if(dhan_chakra[4]!=null){g.drawImage(dhan_chakra[4],0,0,0);}
			DCH++;
			break;
			
		case 6:
			if(dhan_chakra[5]!=null){g.drawImage(dhan_chakra[5],0,0,0);}
			DCH++;
			break;
			
		case 7:
			if(dhan_chakra[6]!=null){g.drawImage(dhan_chakra[6],0,0,0);}
			DCH=1;
			break;
		
		}
		g.drawImage(gate,0,0,0);
		g.drawImage(pairdan,77,277,0);
	
		g.drawImage(dhanwantari,30,6,0);
		if(kamal!=null){g.drawImage(kamal,76,333,0);}
		
		
	
	if(magicCounter == 15){
		drawMagicLow(g);
		}
	
	drawDhanLow(g);
	drawBell(g);
		// flowerPatra stays until a press in step 3 swaps thaliFlagDhan for flowerFlagDhan.
		if(thaliFlagDhan ==true){g.drawImage(flowerPatra,100,320,0);}
	
	 if(flowerFlagDhan == true ){drawDhanFlower(g);}
	
	 
	 if(process==4){
		 
			if((diyaFlag == true)){drawDiya(g);}
			 	}
	 
	 if((process==4) && (artiCounter==1)){
		 
		drawDiyaPlace(g);
		}
		}catch(Exception e){}
		
	}
/**
 * PUNKH 1 waits at y 317. After a press it rises through y 256, 225, 184, 143, 102 and 61; state 7
 * restarts the countdown, and state 8 rests at (108, 32).
 */
public void drawPunkh(Graphics g){
		
		switch(PUNKH){
		
			case 1:
				g.drawImage(punkh,104,317,0);
				
				break;
				
			case 2:
				g.drawImage(punkh,104,256,0);
				PUNKH++;
				break;
				
			case 3:
				g.drawImage(punkh,104,225,0);
			PUNKH++;
				break;
				
			case 4:
				g.drawImage(punkh,104,184,0);
			PUNKH++;
				break;
				
			case 5:
				g.drawImage(punkh,104,143,0);
			PUNKH++;
				break;
				
			case 6:
				g.drawImage(punkh,104,102,0);
			PUNKH++;
			System.out.println("switch case mai6");
				break;
				
			case 7:
				g.drawImage(punkh,104,61,0);
		    magicCounter = 1;
		    MAGIC = 1;
		    PUNKH++;
				break;
				
			case 8:
				g.drawImage(punkh,108,32,0);
				break;
				
		
		}
	}
	
	/**
	 * Clears the other sets before loading its own. It then alternates the two backgrounds each
	 * frame through change_rain, draws the bijli frame for BJ, and layers the magic animation,
	 * punkh, mala and deepak. Its three steps are punkh (process 1), mala through drawMala1
	 * (process 2) and deepak (process 3).
	 */
	public void drawGovardhan(Graphics g){
		
		nullBahiImages();
		nullDhanvantriImages();
		nullYamImages();
		createGoverdhanImages();
 try{
		if(change_rain ==false){
			
			g.drawImage(govardhanBack1,0,0,0);
			change_rain = true;
		}else{
			
			
			g.drawImage(govardhanBack2,0,0,0);
			change_rain = false;
			
		}
	
		if(govardhan!=null){g.drawImage(govardhan,0,0,0);}
		
		switch(BJ){
		
			case 1 : 
				g.drawImage(bijli[0],35,90,0);
				BJ++;
				break;
				
			case 2:
				g.drawImage(bijli[1],28,40,0);
				BJ++;
				break;
				
			case 3:
				g.drawImage(bijli[2],199,71,0);
				BJ++;
				break;
				
			case 4:
				g.drawImage(bijli[3],187,61,0);
				BJ++;
				break;
				
			case 14:
				g.drawImage(bijli[3],187,61,0);
				
				BJ=1;
				break;
				
		}
		
		if(govardhan!=null){g.drawImage(govardhan,0,0,0);}
		if(kamal!=null){g.drawImage(kamal,76,333,0);}
		
		if(magicCounter == 15){
		drawMagicLow(g);
		}
		
		
	drawPunkh(g);
		
			
	drawMala1(g);
			
			
		if((process==3 ) && (diyaFlag == true)){drawDiya(g);}
		if((process==3 ) && (artiCounter==1)){
			 
			drawDiyaPlace(g);
			}
		
		
		 }catch(Exception e){}
		
	}
	
/**
 * Rotates the ticker left by one character, so "abc" becomes "bca". The length check leaves a
 * one-character ticker alone and keeps charAt(0) from throwing on an empty buffer.
 */
public void calTickerPos() {
	   if(ticker.length()>1) {
	     char c1 = ticker.charAt(0);
	    ticker.deleteCharAt(0);
	    ticker.append(c1);
	    }
	}	





/**
 * Body of the canvas thread. While threadFlag is set, each pass raises magicCounter, waits up to
 * 100 ms on this canvas's monitor, rotates the ticker and asks for a repaint. The loop goes on
 * only while main_thread still refers to this thread, and any exception that escapes it is printed
 * and ends the thread.
 */
public void run() {        
	

	try{
		
	Thread curr = Thread.currentThread();
	while(curr == main_thread) {

	if(threadFlag) {
		// Capped so the draw methods' test for 15 keeps holding until a step sets it back to 1.
		if(magicCounter < 15)
		magicCounter++;
		
	 // Waiting on the monitor rather than sleeping lets a notify end the pause early.
	 try { synchronized(this) { wait(100);} }
			catch(Exception e) {} 
	 calTickerPos();
	 
			 repaint();
	} else {
	// While threadFlag is false the thread blocks here with no timeout until showNotify calls
	// notify under the same monitor; the flag is read again under it, so that notify is not missed.
	try { synchronized(this){ if(!threadFlag) wait();} }
	catch(Exception e) {}
	}
	}
	}catch(Exception e){e.printStackTrace(); System.out.println("error in run : "+e);}
	}


boolean artiFlag = false;
int pressY;
	  /**
	   * Scrolls the text only for drags between y 65 and 215, on any screen, though only drawInfo
	   * reads text_Y. Direction is measured from pressY, which is not updated while dragging, so
	   * every event past the press point moves one step: a press at y 100 followed by ten events
	   * at y 120 adds up to 60 to text_Y.
	   */
	  public void pointerDragged(int x,int y){
		  if( ( y > 65 )	 &&  ( y < 215 )  ){
		// The text scrolls in steps of 6 between 0 and about -2500; pressY holds the y of the last
		// press.
		if(y >pressY){System.out.println("up");  if(text_Y<0)text_Y = text_Y+6;}
   else if(y <pressY){
   	   if(text_Y>-2500) 
   		  text_Y  = text_Y-6;
   	   System.out.println("down");
   	   
      }
	  }
	  }	
	  
	  
	  /**
	   * Records pressY, then, while touchFlag is set, treats a tap in x 90 to 145, y 260 to 400 as
	   * the action for the current step. process picks the counter, and guards such as DEEP < 6 or
	   * ST < 3 leave finished steps alone. A tap does not clear touchFlag, so on screen 2 another
	   * tap during an animation moves its counter on by one more frame. A tap in x 200 to 240, y
	   * 350 to 400 drops screen 2's images and shows the menu, whatever touchFlag is.
	   */
	  public void pointerPressed(int x, int y){
		  
		  pressY = y;
		  System.out.println("touch ki value pressed mai"+touchFlag);
		  
		  if(touchFlag){
	System.out.println("touch ki value loop mai"+touchFlag);
		  if( (x>=90) && (x<=145) && (y>=260) && (y<=400)){
			  
			  if(screenNo==2){
		   if(DEEP<6){DEEP++;}
			  if((process==2) && (MALA<6)){MALA++; }
			  if(process==3){SONA1++;}
			  sequence++;
			  if(process==4){artiFlag  = true;artiCounter++;}
			  }
			  
		   else if(screenNo==1){
		   
		   if(process==1){thaliFlag = false;flowerFlag = true;}
		   if(process==2){artiCounter++;diyaFlag = true;}	  
		   
			  }
			  
		   else if(screenNo==4){
			   
				if(PUNKH<6){PUNKH++;}
				  if((process==2) && (MALA<6)){MALA++; }
				  if(process==3){artiCounter++;diyaFlag = true;}
				 
				  }
			  
		   else if(screenNo==3){
			   
			   if(ST<3){ST++;}
			   if((process==2) && (BH<3)){BH++;}
			   if((process==3) && (DB<3)){DB++;}
			   if((process==4)){thaliFlagBahi = false;flowerFlagBahi = true;}
			   }
			  
			  else  if(screenNo==0){
			   
			   if(DL<6){DL++;}
			   if((process==2) && (BL<10)){BL++;}
			   if((process==3)){thaliFlagDhan = false;flowerFlagDhan =true;}
			   
			   if(process==4){artiCounter++;diyaFlag = true;}
			  
			  }
			  
				  
        }
		  }
		  
		  
		  
		  if( (x>=200) && (x<=240) && (y>=350) && (y<=400)){
			  
			    nullLaxmiImages();
				   midlet.display.setCurrent(midlet.menu);
			  }
		  
		  
		  
	}

/**
 * Raw codes are handled first: -7 clears the image sets of screens 0, 1, 3 and 4 and shows the
 * menu, while -1 and -2 scroll the text 20 pixels toward the limits 0 and -2500. After that, a key
 * whose game action is FIRE, or code -6 or 53, does the per-step action of a tap, if touchFlag is
 * set.
 */
public void keyPressed(int keyCode){

try{	
	if(keyCode==-7){
		nullBahiImages();
		nullYamImages();
		nullDhanvantriImages();
		nullGoverdhanImages();
		System.gc();
		midlet.display.setCurrent(midlet.menu);
		
	}
		if(keyCode ==-1){

			if(text_Y<0)text_Y= text_Y+20;
		
		}		 
			
		if(keyCode ==-2){
			// From -2480 one press reaches -2500, and the check then stops further presses;
			// starting from 0, it takes 125 presses to get there.
			if(text_Y>-2500) 
			text_Y  = text_Y-20;
		System.out.println("text y"+text_Y);
		}	

	
	
	// Same actions as a tap in pointerPressed, except that on screen 2 touchFlag is cleared here,
	// so one key press moves a counter by one.
	switch (getGameAction (keyCode)) {
	 case Canvas.FIRE :
		 
		 
		 
		
			if(touchFlag){
				
			
		
		 if(screenNo==2){
				if(DEEP<6){DEEP++;}
				  if((process==2) && (MALA<6)){MALA++; }
				  if(process==3){SONA1++;}
				  sequence++;	  touchFlag = false;
				  if(process==4){artiFlag  = true;artiCounter++;}
				  
				  	  
				 }
				 
		  else if(screenNo==1){
			  if(process==1){thaliFlag = false;flowerFlag = true;}
			   if(process==2){artiCounter++;diyaFlag = true;}
			   
			  }
		  
		  else if(screenNo==4){
			   
				if(PUNKH<6){PUNKH++;}
				  if((process==2) && (MALA<6)){MALA++; }
				  if(process==3){artiCounter++;diyaFlag = true;}
				  }
		  
		  else if(screenNo==3){
			   if(ST<3){ST++;}
			   if((process==2) && (BH<3)){BH++;}
			   if((process==3) && (DB<3)){DB++;}
			   if((process==4)){thaliFlagBahi = false;flowerFlagBahi = true;}
			   }
		  
		  else if(screenNo==0){
			   
			   if(DL<6){DL++;}
			   if((process==2) && (BL<10)){BL++;}
			   if((process==3)){thaliFlagDhan = false;flowerFlagDhan =true;}
			   
			   if((process==4)){artiCounter++;diyaFlag = true;}
			  
			  }
		
		  
			}
		 break;
		 
		
	 
	 
	}
	
	// Keys -6 and 5 do the same as FIRE, unless the device already maps them to FIRE; on
	// screen 2 they also clear touchFlag.
	if(((keyCode==-6) || (keyCode==53)) && getGameAction(keyCode)!=Canvas.FIRE){
		 
			
			if(touchFlag){
		 if(screenNo==2){
				  if(DEEP<6){DEEP++;}
				  if((process==2) && (MALA<6)){MALA++; }
				  if(process==3){SONA1++;}
				  sequence++;	  touchFlag = false;
				  if(process==4){artiFlag  = true;artiCounter++;}
				  
				  	  
				 }
		 else if(screenNo==1){
			  if(process==1){thaliFlag = false;flowerFlag = true;}
			   if(process==2){artiCounter++;diyaFlag = true;}
			   
			  }
		 else if(screenNo==4){
			   
				if(PUNKH<6){PUNKH++;}
				  if((process==2) && (MALA<6)){MALA++; }
				  if(process==3){artiCounter++;diyaFlag = true;}
				  }
		 else if(screenNo==3){
			   if(ST<3){ST++;}
			   if((process==2) && (BH<3)){BH++;}
			   if((process==3) && (DB<3)){DB++;}
			   if((process==4)){thaliFlagBahi = false;flowerFlagBahi = true;}
			   }
		 else if(screenNo==0){
			   
			   if(DL<6){DL++;}
			   if((process==2) && (BL<10)){BL++;}
			   if((process==3)){thaliFlagDhan = false;flowerFlagDhan =true;}
			   
			   if((process==4)){artiCounter++;diyaFlag = true;}
			   
			  }
			}
	
}
	}catch(Exception e){}
}



/**
 * Subclass of Random, so that it can reach the protected next(bits) for a bounded draw.
 */
static class RandomNum extends Random {
    
   	private final GameCanvas canvas;    
     
    RandomNum(GameCanvas canvas) {
        this.canvas = canvas;
    }

    // draws 7-bit values until one falls inside [lowerLimit, upperLimit]
    public int next(int lowerLimit, int
        upperLimit){       
	// next(7) gives 0 to 127 and both limits are inclusive, so the range must hold a value from 0
	// to 127 or the loop never ends. For next(1, 6), 6 of 128 values pass, about one draw in 21.
	int number =super.next(7);
	while((number<lowerLimit) || (number>upperLimit))
		number =super.next(7);
	return number;
    } 
}


}
