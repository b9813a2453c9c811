/*
 * Runs a festival information MIDlet. startApp first passes a configuration map to VservManager.
 * Once VservManager.startMainApp is set, startApp calls startMainApp, which loads the sound
 * setting, help text, audio players and game canvas. constructorMainApp must run before
 * startMainApp because it creates the commands, the one-byte buffers, the name/value vectors, the
 * form and the shared menu. One AMenu is rebuilt in place by addToMenu according to menuNo.
 * commandAction moves between these lists, opens the form with text found by get, or hands a
 * choice to GameCanvas. The sound on/off choice is one byte in record 1 of the "Diwali" record
 * store, mirrored in check_sound.
 */
import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Diwali extends MIDlet implements CommandListener 
{
	public Display display;
	public RecordStore recStore;
	public WelcomeCanvas welcome;
	/**
	 * exitFlag is set when Exit is chosen; yesflag gates the exit hand-off in commandAction.
	 */
	public boolean exitFlag, yesflag;
	GameCanvas ob_game;
	/**
	 * True means sound is on; it mirrors byte 0 of the stored sound record, where 0 means on.
	 */
	public boolean check_sound;
	Player player;
	Player player1; 
	Player player2; 
	Player player3; 
	public Image slider;
	/**
	 * One-byte buffers for the sound record, allocated in constructorMainApp.
	 */
	public byte temp[], tempSnd[];
	AMenu menu; AForm frm;
	/**
	 * menuNo selects which list addToMenu builds: 1 main, 2 info, 3 settings, 4 sound on/off, 5
	 * description, 6 puja list.
	 */
	short start; byte index, optionSelector, curWindow, menuNo;
	Command select, exit, back, ok, yes, no;	
	public astuteScreen ast;
	boolean loading; Image but_select, but_exit, but_ok, but_back, text;
	/**
	 * Running x position used by drawString1; it is advanced per character and left at the end of
	 * the last string drawn.
	 */
	public short start1;
	boolean gaya, shailu;
	/**
	 * Parallel vectors filled by readText: name holds lowercased keys and value holds the text at
	 * the same index.
	 */
	Vector name, value;
        static Hashtable configHashTable;
        static boolean isStartInstanceRunning;
        
	public void startMainApp() 
	{
		try
		{
			try	
			{							
				// temp must already exist, so constructorMainApp has to have run first, or this
				// line throws before the store is opened.
				temp[0] = 0; 
				recStore = RecordStore.openRecordStore("Diwali", true);
				// On the first run the store is empty, so a record holding 0 (sound on) is added;
				// in a new store this becomes record 1, which getSound and setSound use.
				if(recStore.getNumRecords()<=0)
					setSound(temp,"Diwali",1,true);
				recStore.closeRecordStore();
				checkSound();
			}
			catch(Throwable e)
			{
				e.printStackTrace();
				System.out.println("Constructor RMS");
			}	
			 	
			// shailu makes the one-time loading below run only on the first call, even though
			// startApp calls startMainApp again each time it is invoked after
			// VservManager.startMainApp is set.
			if(!shailu)
			{
				bgLight();
				readText("/help.txt"); 
				shailu=true;					
				try
				{
					// Failures creating either player are ignored; playSound recreates a player
					// that is still null.
					player1 = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/bg.mid")),"audio/midi");
					player = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/laxmi.mp3")),"audio/mpeg");
				}
				catch(Throwable e)//error, ignore
				{
				}	
				try
				{
					text = Image.createImage("/text.png");
					
				}	
				catch(Exception e)
				{	
					e.printStackTrace();
					System.out.println("Constructor");
				}
				ob_game = new GameCanvas(this);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println("error in strApp");
		}
	}
	public void pauseMainApp()
	{
	}
	public void destroyApp(boolean condition) 
	{	
	}
	public void checkSound()
	{
		// If the record cannot be read, getSound returns null.
		tempSnd = getSound("Diwali", 1);
		if(tempSnd[0] == 0)
			check_sound = true;
		else
			check_sound = false;
	}
	int stringWidth(String label)
	{
		// Every glyph is treated as 13 pixels wide, so "PUJA" measures 4 * 13 = 52.
		return label.length() * 13;
	}
	int charWidth(char ch)
	{
		return 13;
	}
	/**
	 * Letters are drawn from the strip image text, starting at start1 rather than x. Each
	 * character picks a frame by its offset from 'A' (65), so 'C' gives frame 2.
	 */
	public void drawString1(Graphics g,String label,int x,int y) 
	{
		label = label.toUpperCase();
		for(int i=0; i<label.length(); i++)	
		{
	   		cropImage(g,text,16,13,start1,y,(label.charAt(i)-65),false);
	   		start1 += 13;
		}		
	}	
	/**
	 * Draws frame no of a horizontal sprite strip. The clip is limited to one frame box, and the
	 * image is shifted left by no*width; for no = 2 and width 16, the image is drawn at x-32 so
	 * only the third frame shows.
	 */
	public void cropImage(Graphics g,Image img,int width,int height,int x,int y,int no,boolean rotate)
	{
		g.setClip(x,y,width,height+2);
		g.drawImage(img,x-no*width,y,0);
		g.setClip(0,0,240,320);//reset clip to full screen
	}
	public void commandAction(Command cmd, Displayable dis)
	{
		try
		{
			if(cmd == select || cmd == menu.SELECT_COMMAND)
			{				
				// menuNo tells which list the highlighted index belongs to, so the same index
				// means different actions per list.
				index = (byte)menu.getSelectedIndex();																	switch(menuNo)
				{
					case(1):																					switch(index)
							{
								case(0):																					menuNo = 6;
										menu.setSelectedIndex(0,true);				addToMenu();
										break;
								case(1):																						menuNo = 2;
										menu.setSelectedIndex(0,true);	
										addToMenu();
										break;
								case(2):																						menuNo = 4;
										menu.setTitle("SOUND");
										addToMenu();
										// Rereads the stored byte so the ON/OFF list opens on the
										// saved choice; ON is index 0, matching the stored value 0
										// for sound on.
										temp = getSound("Diwali", 1);
										menu.setSelectedIndex(temp[0],true);
										break;
								case(3):	frm.setTitle("ABOUT US",true);
										frm.setMessage(get("About Us"));
										display.setCurrent(frm);	
										break;
							}
							break;
					case(2):																						switch(index)
							{
								case(0):																					frm.setTitle("DESCRIPTION",true);
										menuNo = 5;
										menu.setSelectedIndex(0,true);
										addToMenu();
										break;
								case(1):	frm.setTitle("HELP",true);
										frm.setMessage(get("Help"));
										display.setCurrent(frm);
										break;
								case(2):	frm.setTitle("DISCLAIMER",true);
										frm.setMessage(get("Disclaimer"));
										display.setCurrent(frm);
										break;
							}
							break;
					case(3):														
							switch (index)
							{
								case(0):																					menuNo = 4;
										optionSelector = (byte)(1+index);
										menu.setTitle("SOUND");
										addToMenu();
										temp = getSound("Diwali", 1);
										menu.setSelectedIndex(temp[0],true);
										break;
							}
							break;
					case(4):																					menuNo = 1;
											// The selected index is stored directly as the
											// setting: ON (0) turns sound on and OFF (1) turns it
											// off. The main menu is then rebuilt with SOUND (index
											// 2) highlighted.
											temp[0] = (byte)menu.getSelectedIndex();
											if(temp[0] == 0)
												check_sound = true;
											else
												check_sound = false;
											setSound(temp, "Diwali", 1,false);
											addToMenu();	
											menu.setSelectedIndex(2,true);
											break;
					case(5): switch(index)
							{
								case(0):	frm.setTitle("DEEPOTSAV",true);	
										frm.setMessage(get("Deepotsav"));
										display.setCurrent(frm);
										break;
								case(1):	frm.setTitle("DHAN TERAS",true);
										frm.setMessage(get("Dhan Teras"));
										display.setCurrent(frm);
										break;
								case(2):	frm.setTitle("RUP CHAUDAS",true);
										frm.setMessage(get("RUP CHAUDAS"));
										display.setCurrent(frm);
										break;
								case(3):	frm.setTitle("DEEPAWALI",true);
										frm.setMessage(get("Deepawali"));
										display.setCurrent(frm);
										break;
								case(4):	frm.setTitle("GOVARDHAN PUJA",true);
										frm.setMessage(get("Govardhan Puja"));
										display.setCurrent(frm);
										break;
								case(5):	frm.setTitle("BHAI DUJ",true);
										frm.setMessage(get("Bhai Duj"));
										display.setCurrent(frm);
										break;
							}
							break;
					case(6):	
							// Every entry of list 6, including the last one labelled INFO, is
							// passed to the game as its screen number before initConfig.
							ob_game.screenNo = index;
							ob_game.initConfig();
							display.setCurrent(ob_game);
							break;							
				}
			}
			else if(cmd == exit)
			{	
				System.out.println("DIV?YA");	
				// Exceptions anywhere in this method are swallowed, so a failed step leaves the
				// current screen unchanged.
				exitFlag = true; 															
				// Only constructorMainApp sets yesflag, and it sets it to false, so this branch runs
				// only if something else sets it to true.
				if(yesflag)
				{
					destroyApp(true);
                                        // The exit path builds its own configuration map, with the
                                        // same entries as startApp, and asks VservManager to show
                                        // its end screen.
                                        configHashTable = new Hashtable();
                                        configHashTable.put("cache", "9071");
                                        configHashTable.put("staticAdOnlyOnFailure", "false");
                                        configHashTable.put("zoneId", "9071");
                                        configHashTable.put("viewMandatory", "false");
                                        configHashTable.put("showAt", "both");
                                        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                                        configHashTable.put("staticAdPosition", "0");
                                        configHashTable.put("showAds", "true");
                                        new VservManager(this, configHashTable).showAtEnd();
				}
			}
			else if (cmd == ok)
			{
				display.setCurrent(menu);	
			}
			else if(cmd == back)
			{
				// DESCRIPTION (menu 5) opens from INFO (menu 2); the other lists that carry Back
				// open from the main menu.
				menuNo = (byte)(menuNo == 5 ? 2 : 1);
				menu.setSelectedIndex(0,true);
				addToMenu();
			}
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * Only num 1 has an effect. It shows the puja list first; addToMenu for list 6 then adds Back
	 * and removes the Exit command added here.
	 */
	public void set(int num)
	{
		if(num == 1)
		{
			menu.addCommand(select, 0);
			menu.addCommand(exit, 1);	
			menuNo = 6;
			addToMenu();
			display.setCurrent(menu);		
		}
	}	
	public void addToMenu()
	{
		// Each call clears the list and rebuilds it from menuNo. Each branch also swaps the Back
		// or Exit command, so commands always match the list shown.
		deleteAll();
		if(menuNo == 1)
		{
			menu.setSelectedIndex(index,true);
			menu.setTitle("MENU");
			menu.append("PUJA", null);
			menu.append("INFO", null);	
			menu.append("SOUND", null);	
			menu.append("ABOUT US", null);	
			menu.addCommand(select, 0);
			menu.addCommand(exit, 1);
			menu.removeCommand(back);
		}
		else if(menuNo == 2)
		{	
			menu.setTitle("INFO");		
			menu.addCommand(back, 1);
			menu.removeCommand(exit);
			menu.append("DESCRIPTION", null);	
			menu.append("HELP", null);
			menu.append("DISCLAIMER", null);	
		}	
		else if(menuNo == 3)
		{	
			menu.setTitle("SETTINGS");
			menu.addCommand(back, 1);	
			menu.removeCommand(exit);
			menu.append("SOUND", null);	 	
		}
		else if(menuNo == 4)
		{
			// No title is set here; callers set "SOUND" before rebuilding.
			menu.addCommand(back, 1);	
			menu.removeCommand(exit);
			menu.append("ON ", null);	
			menu.append("OFF", null);	
		}	
		else if(menuNo == 5)
		{
			menu.setTitle("DESCRIPTION");						     	menu.addCommand(back, 1);	
			menu.removeCommand(exit); 
			menu.setSelectedIndex(index,true);
			menu.append("DEEPOTSAV", null);
			menu.append("DHAN TERAS", null);
			menu.append("RUP CHAUDAS", null);
			menu.append("DEEPAWALI", null);
			menu.append("GOVARDHAN PUJA", null);
			menu.append("BHAI DUJ", null);
		}
		else if(menuNo == 6)
		{
			menu.setTitle("");				     	menu.setSelectedIndex(index,true);
			menu.append("DHANVANTARI", null);
			menu.append("YAMDEEPDAN", null);
			menu.append("LAKSHMI PUJA", null);
			menu.append("BAHI PUJA", null);
			menu.append("GOVARDHAN PUJA", null);
			menu.append("INFO", null);
			menu.addCommand(back, 1);	
			menu.removeCommand(exit);
		}
	}
	public void deleteAll()
	{			
		// The size is taken once because it shrinks. Deleting index 0 each time works because the
		// remaining items shift down.
		int size = menu.size(); 
		for(int i=0; i<size; i++)
			menu.delete(0);
	}
	public byte[] readFromFile(String name)							
	{	
		// The resource is opened twice: once by getLength to count bytes one at a time, then again
		// here to fill an array of that size.
		byte byteIn[] = new byte[getLength(name)];
		DataInputStream in = new DataInputStream(getClass().getResourceAsStream(name));
		try                     							
		{  
			in.read(byteIn, 0, byteIn.length);
			in.close();
		}
		catch(Exception e)
		{
		}
		return byteIn;
	}
	public int getLength(String name)									{
		int length = 0;                                                                         
		DataInputStream in = new DataInputStream(getClass().getResourceAsStream(name));
		try
		{  
			// Counts bytes until end of stream. If reading throws, the count so far is returned.
			while(in.read() != -1)
			{
				length++;
			}
			in.close();
			return length;
		}
		catch(Exception e)
		{
		}
		return length;
	}
	public void bgLight()
	{
	}
	public void playSound(int num)
	{
		try							
		{
			// Nothing plays while sound is off. Number 1 loops the mp3 player and number 2 loops
			// the MIDI player; a player already STARTED is left alone.
			if(check_sound)
			{
				if(num == 1)
				{
					if(player == null)
						player = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/laxmi.mp3")),"audio/mpeg");
					if(player.getState() != Player.STARTED )					
					{
						// A loop count of -1 repeats the clip without end until stopSound.
						player.setLoopCount(-1);
						player.start();
					}
				}
				else if(num == 2)
				{
					if(player1 == null)
						player1 = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/bg.mid")),"audio/midi");
					if(player1.getState() != Player.STARTED )					
					{
						player1.setLoopCount(-1);
						player1.start();
					}	
				}
			}
		}
		catch(Exception e)
		{
		}
	}
	public void stopSound()
	{
		try
		{
			// The mp3 player is stopped and deallocated but kept, so playSound can start it again;
			// the other players are dropped and recreated on demand.
			if(player != null)
			{
				player.stop();
				player.deallocate();
			}
			if(player1 != null)						
			{
				player1.stop();
				player1.deallocate();
				player1 = null;
			}
			if(player2 != null)						
			{
				player2.stop();
				player2.deallocate();
				player2 = null;
			}
			if(player3 != null)						
			{
				player3.stop();
				player3.deallocate();
				player3 = null;
			}
			System.gc();
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * When flag is true, a new record is appended and RecID is ignored; otherwise record RecID is
	 * overwritten. Errors are swallowed.
	 */
	public void setSound(byte[] arr, String recordStoreName, int RecID, boolean flag)
	{
		try{
			recStore = RecordStore.openRecordStore(recordStoreName, true);	
			if(flag)
				recStore.addRecord(arr, 0, arr.length);
			else
				recStore.setRecord(RecID, arr, 0, arr.length); 
			recStore.closeRecordStore();
		}
		catch(Exception e)
		{
		}
	}						
	/**
	 * Returns the record bytes, or null if the store or record cannot be read.
	 */
	public byte[] getSound(String recordStoreName, int recID)
	{		
		byte rec[]=null;			
		try
		{
			recStore = RecordStore.openRecordStore(recordStoreName, true);
			rec = recStore.getRecord(recID);
			recStore.closeRecordStore();
		}
		catch(Exception e)
		{				
		}
		return rec;
	}	
	// Reads "#key:value" entries into the name/value vectors
	public void readText(String fname)                            {
		DataInputStream in = null;                              byte code = 0;
		String key, val;
		try
		{
			in = new DataInputStream( getClass().getResourceAsStream(fname) );
			// Codes 35, 58 and 10 are '#', ':' and newline. For "#Help:Line one\nline two#", key
			// "help" is stored with value "Line oneline two", because newlines inside a value are
			// dropped.
			code = (byte)in.read();                         
			while(code != -1)                               {
				key = "";								val = "";
				while(code != -1 && code != 35)	code = (byte)in.read();
				code = (byte)in.read();
				while(code != -1 && code != 58 && code != 10 && code != 35)                             {
					key = key + (char)code;                         code = (byte)in.read();
				}
				// An empty key (for example "#:") is not stored, and scanning continues from the
				// delimiter.
				if(key.trim().length() > 0) {
					// Reads past the ':' or newline that ended the key before collecting the
					// value.
					code = (byte)in.read();
					while(code != -1 && code != 35)	{
								if(code != 10)	val = val + (char)code;
								code = (byte)in.read();				}
					name.addElement(key.toLowerCase().trim());	value.addElement(val.trim());				}
			}
		}                                               catch(Exception e)                              {
		}                                               finally                                         {
			try                                     {
				in.close();                             }
			catch(Exception e1)                     {
			}                                       }
	}
	public String get(String str)                                   {
		String header = "";                             
		try                                             
		{
			// The lookup ignores case because keys were stored lowercased; with duplicate keys,
			// the first one wins. A missing key makes indexOf return -1, so elementAt throws and
			// null is returned.
			header = (String)value.elementAt(name.indexOf(str.toLowerCase()));
		}                                               catch(Exception e)
		{
			return(null);                   }
		return(header);                                 }

	public void pauseApp()
	{	
		// Pausing does nothing until VservManager has let the main application start.
		if (!VservManager.startMainApp) {
			return;
		}
        	pauseMainApp();
    	}
	public void constructorMainApp()
	{
		exitFlag = false; yesflag = false;
		ob_game = null;	slider = null;
		temp = new byte[1]; tempSnd = new byte[1];
		start = 0;
		select = new Command("Select", Command.ITEM, 1);
		exit = new Command("Exit", Command.EXIT, 2);
		back = new Command("Back", Command.EXIT, 3);
		ok = new Command("Ok", Command.ITEM, 1);
		yes = new Command("Yes", Command.ITEM, 1);
		no = new Command("No", Command.EXIT, 2);
		ast = null;
		but_select=but_exit=but_ok=but_back=null;
		start1 = 0; gaya = false;		
		name = new Vector();	value = new Vector();	
		try	
		{
			display = Display.getDisplay(this);
			frm = new AForm(this, "Title",null);
			frm.addCommand(ok);
			frm.setCommandListener(this);	
			// Any failure here stops the remaining setup, so later steps such as the menu may not
			// be created.
			slider = Image.createImage("/trans.png");
			menu = new AMenu(this, "Title", slider);
			menu.setCommandListener(this);
			ast = new astuteScreen(this);
			display.setCurrent(ast);
			loading = false;
		}
		catch(Exception e)
		{
		}
	} 
        protected void startApp() {
                // After the hand-off, each startApp call, such as a resume, goes straight to
                // startMainApp.
                if (VservManager.startMainApp) {
                        startMainApp();
                        return;
                }
                
                // Stops a second startApp from starting another VservManager before the first has
                // finished.
                if(isStartInstanceRunning) {
                        return;
                }
                
                isStartInstanceRunning = true;
                configHashTable = new Hashtable();
                configHashTable.put("cache", "9071");
                configHashTable.put("staticAdOnlyOnFailure", "false");
                configHashTable.put("zoneId", "9071");
                configHashTable.put("viewMandatory", "false");
                configHashTable.put("staticAdPosition", "0");
                configHashTable.put("showAt", "both");
                configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                configHashTable.put("showAds", "true");
                new VservManager(this, configHashTable).showAtStart();
        }

}
