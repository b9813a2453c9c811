/*
 * Shows a centered image on a white splash screen for about two seconds, then creates the
 * WelcomeCanvas and makes it current. showNotify loads the image and starts the worker thread or
 * wakes it, and hideNotify pauses the thread and drops the image. run counts 100 ms ticks while
 * threadFlag1 is set and hands over once, when count reaches 20.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class astuteScreen extends Canvas implements Runnable
{
    Diwali midlet;
    private Thread main_thread;
    boolean threadFlag1;
    Image astute = null;
    Image astute_strip = null;
    int count = 0;
    int width,height;
    public astuteScreen(Diwali midlet) 
    {
        // Read before setFullScreenMode(true) and never refreshed afterwards.
        width=getWidth();
        height=getHeight();
        setFullScreenMode(true);
        try
        {
            this.midlet = midlet;
        } 
        catch (Exception e) {}
    }

    byte load_count = 0;
    /**
     * The first call starts the thread; later calls only notify it, waking a run loop parked by
     * hideNotify.
     */
    public void showNotify()
    {
        threadFlag1 = true;
        createImages();     
        if (main_thread == null)
        {         
            main_thread = new Thread(this);         
            main_thread.start();     
        }    
        else    
        {        
            synchronized (this)
            {            
                try
                {
                    notify();
                } 
                catch (Exception e) {}            
            }    
        }
    }     

    public void hideNotify() 
    {            
        threadFlag1 = false;
        nullImages();
    }

    public void createImages()
    {
        try
        {
            if(astute == null)
                astute = Image.createImage("/astute.png");
        }
        catch (Exception e){}
    }
    public void nullImages()
    {
        try
        {
            if(astute != null)
                astute = null;
            System.gc();
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Calls midlet.bgLight() every frame. The image is centered horizontally and 30 pixels below
     * vertical center: a 100x50 image on a 240x320 screen lands at (70, 165). The null check
     * covers frames after run or hideNotify has cleared it.
     */
    public void paint (Graphics g) 
    {
        midlet.bgLight();
        g.setColor(255,255,255);
        g.fillRect(0, 0, width,height);

        if(astute != null)
            g.drawImage(astute, (width-astute.getWidth())/2, (height-astute.getHeight())/2+30, 0);
        g.setFont(small);
    }
    Font small = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    String[] str_load = {" L " , " O " , " A " , " D " , " I " , " N " , " G " , " . " , " . "};
    public void run() 
    {
        Thread t = Thread.currentThread();
        while(t == main_thread) 
        {
            if (threadFlag1)
            {                
                count++;
                // after 20 ticks of 100 ms, leave the splash screen
                if(count >= 20)
                {
                    // Clearing main_thread makes the loop condition fail after this pass, so
                    // the welcome screen is shown only once.
                    main_thread = null;
                    // Drops the splash image before the welcome screen loads its own images.
                    astute = null;
                    System.gc();
                    midlet.welcome = new WelcomeCanvas(midlet);
                    midlet.display.setCurrent(midlet.welcome);
                }
                repaint();
                try
                {
                    // A plain sleep, so a notify from showNotify does not shorten it; only the
                    // wait branch responds to notify.
                    Thread.sleep(100);      
                }
                catch (Exception e){e.printStackTrace();}            
            }   
            else    
            {        
                synchronized (this) 
                {         
                    try
                    {
                        // The recheck under the lock keeps a showNotify that already set
                        // threadFlag1 from leaving this thread waiting.
                        if(!threadFlag1)
                            wait();                
                    }
                    catch (Exception e) {}
                }    
            }        
        }
    }
}
