/*
 * Shows a full-screen welcome animation that first asks whether sound should be on, then waits for
 * any key to move on. showNotify loads the images and starts or wakes a worker thread, and
 * hideNotify drops some images, pauses the loop and stops sound. While threadFlag is set, run
 * repaints about every 150 ms; once moveToMenu is set it calls midlet.set(1), stops sound, clears
 * midlet.welcome and ends its own loop. Keys work in two phases gated by soundflag, and taps in a
 * row of five boxes pick a game screen on midlet.ob_game directly.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class WelcomeCanvas extends Canvas implements Runnable
{
    Diwali midlet;
    /**
     * Field initializers run before the constructor body, so these sizes are read before
     * setFullScreenMode(true) and are never refreshed.
     */
    int width=getWidth(), height=getHeight();

    public WelcomeCanvas(Diwali midlet)
    {
        setFullScreenMode(true);
        this.midlet =midlet;
    }

    private Thread main_thread;
    /**
     * threadFlag lets the run loop draw frames; moveToMenu is set by a key press once the sound
     * phase is over.
     */
    boolean threadFlag, moveToMenu;
    /**
     * soundonflag holds the current sound choice; soundflag stays true while that choice is still
     * being made.
     */
    boolean soundonflag = true, soundflag = true;

    Image on=null;
    Image off=null;
    int counter3 = 0;
    byte change_water=0;
    Image menu2 = null, sound1 = null;
    Image selection ;
    short laxmi_top= (short)(height +50);
    byte count=0, change_glow=0;
    boolean draw_glow;

    /**
     * Loads only fields that are still null, so repeated showNotify calls reuse what is loaded. An
     * exception skips every load after it in the same call and prints the stack trace.
     */
    public void createImages()
    {
        try{
            if(front == null)
                front = Image.createImage("/front.jpg");
            if(low1 == null)
                low1 = Image.createImage("/low/low_1.png");
            if(low2 == null)
                low2 = Image.createImage("/low/low_2.png");


            // Fills star[0..3] from the files numbered 1 to 4.
            for(int i=0;i<=3;i++)
            {
                if(star[i] == null)
                    star[i] = Image.createImage("/star/"+(i+1)+".png");
            }
            if(bigStar == null)
                bigStar = Image.createImage("/star/01.png");
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Releases only front, low1 and low2, then asks for garbage collection; star and bigStar stay
     * loaded across hide and show.
     */
    public void nullImages()
    {
        try{
            if(front != null)
                front = null;
            if(low1!=null)
                low1 = null;
            if(low2!=null)
                low2=null;
            System.gc();
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Five 30-pixel-wide boxes sit between y 280 and 320, starting at x 20 and 40 apart; box k
     * sets screenNo to k. A tap at (105, 300) falls in 100..130 and picks screen 2, while taps in
     * the gaps do nothing.
     */
    public void pointerPressed(int x,int y)
    {
        if(x>=20 && x<=50 && y>=280 && y<=320)
        {
            midlet.ob_game.screenNo = 0;
            midlet.display.setCurrent(midlet.ob_game);
        }
        else if(x>=60 && x<=90 && y>=280 && y<=320)
        {
            midlet.ob_game.screenNo = 1;
            midlet.display.setCurrent(midlet.ob_game);
        }
        else if(x>=100 && x<=130 && y>=280 && y<=320)
        {
            midlet.ob_game.screenNo = 2;
            midlet.display.setCurrent(midlet.ob_game);
        }
        else if(x>=140 && x<=170 && y>=280 && y<=320)
        {
            midlet.ob_game.screenNo = 3;
            midlet.display.setCurrent(midlet.ob_game);
        }
        else if(x>=180 && x<=210 && y>=280 && y<=320)
        {
            midlet.ob_game.screenNo = 4;
            midlet.display.setCurrent(midlet.ob_game);
        }

    }

    /**
     * While soundflag is true, keys choose sound; after FIRE or key code -6 ends that phase, any
     * key sets moveToMenu.
     */
    public void keyPressed(int keyCode)
    {
        if(soundflag)
        {
            switch(getGameAction(keyCode))
            {
                // left/right toggle the sound setting
                case LEFT:
                case RIGHT:
                    // Each toggle writes temp[0] (1 when turning off, 0 when turning on) before
                    // passing temp to setSound.
                    if(soundonflag)
                    {
                        soundonflag=false;
                        midlet.temp[0]=1;
                        midlet.setSound(midlet.temp,"Diwali",1,false);
                    }
                    else
                    {
                        soundonflag=true;
                        midlet.temp[0]=0;
                        midlet.setSound(midlet.temp,"Diwali",1,false);
                    }
                    break;
                // Copies the choice into midlet.check_sound and returns, so the raw key code
                // switch below is skipped.
                case FIRE:
                    if(soundflag)
                    {
                        soundflag = false;
                        midlet.check_sound = soundonflag;
                        return;
                    }
                    break;
            }
            // Key code -6 ends the phase the same way as FIRE, checked only when the game action
            // did not already return.
            switch(keyCode)
            {
                case -6:
                    if(soundflag)
                    {
                        soundflag = false;
                        midlet.check_sound = soundonflag;
                        return;
                    }
                    break;

            }
        }
        else
        {
            // The run loop acts on this flag on its next pass.
            moveToMenu = true;
        }
    }

    Image front = null,
    low1 = null, low2 = null;

    boolean lowFlag = true;

    Image[] star =new Image[4];
    Image bigStar = null;


    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

    /**
     * Every frame calls playSound(1), repaints the background and front image, then swaps low1 and
     * low2 at slightly different positions so they flicker each frame.
     */
    public void paint(Graphics g)
    {
        midlet.playSound(1);
        g.setColor(0,0,0xAD);
        g.fillRect(0,0,width,height);
        g.drawImage(front, 0,0,0);
        if(lowFlag)
        {
            g.drawImage(low1,95,184,0);
            lowFlag = false;
        }
        else
        {
            g.drawImage(low2,97,186,0);
            lowFlag = true;
        }

        // starFlag picks one of two star groups (three positions, then two). Each group steps
        // through its counter: 0 draws nothing once, 1 draws bigStar, 2 overlays star[0], 3 to 5
        // draw star[1] to star[3]. At 5 the counter resets to 1 and starFlag flips, so after the
        // first blank frame the groups alternate every five frames.
        if(starFlag)
        {
            switch(STAR)
            {
                case 0:
                    STAR++;
                    break;
                case 1:
                    g.drawImage(bigStar,52,20,0);
                    g.drawImage(bigStar,20,70,0);
                    g.drawImage(bigStar,115,40,0);
                    STAR++;
                    break;
                case 2:
                    g.drawImage(bigStar,52,20,0);
                    g.drawImage(star[0],52,20,0);
                    g.drawImage(bigStar,20,70,0);
                    g.drawImage(star[0],20,70,0);
                    g.drawImage(bigStar,115,40,0);
                    g.drawImage(star[0],115,40,0);
                    STAR++;
                    break;
                case 3:
                    g.drawImage(star[1],52,20,0);
                    g.drawImage(star[1],20,70,0);
                    g.drawImage(star[1],115,40,0);
                    STAR++;
                    break;
                case 4:
                    g.drawImage(star[2],52,20,0);
                    g.drawImage(star[2],20,70,0);
                    g.drawImage(star[2],115,40,0);
                    STAR++;
                    break;
                case 5:
                    g.drawImage(star[3],52,20,0);
                    g.drawImage(star[3],20,70,0);
                    g.drawImage(star[3],115,40,0);
                    STAR=1;
                    starFlag = false;
                    break;
            }

        }
        else
        {
            switch(STAR1)
            {
                case 0:
                    STAR1++;
                    break;
                case 1:
                    g.drawImage(bigStar,160,10,0);
                    g.drawImage(bigStar,200,75,0);
                    STAR1++;
                    break;
                case 2:
                    g.drawImage(bigStar,160,10,0);
                    g.drawImage(star[0],160,10,0);
                    g.drawImage(bigStar,200,75,0);
                    g.drawImage(star[0],200,75,0);
                    STAR1++;
                    break;
                case 3:
                    g.drawImage(star[1],160,10,0);
                    g.drawImage(star[1],200,75,0);
                    STAR1++;
                    break;
                case 4:
                    g.drawImage(star[2],160,10,0);
                    g.drawImage(star[2],200,75,0);
                    STAR1++;
                    break;
                case 5:
                    g.drawImage(star[3],160,10,0);
                    g.drawImage(star[3],200,75,0);
                    STAR1=1;
                    starFlag = true;
                    break;
            }
        }
    }
    int bell_counter=0;

    int lowStep=1;
    /**
     * lowStep cycles 1, 2, 3, then back to 1, so low2 is drawn on two of every three calls. Case 4
     * is never reached.
     */
    public void low(Graphics g)
    {
        // drawImage throws on a null image, and the empty catch swallows it, so after nullImages
        // this draws nothing.
        try{
            switch(lowStep)
            {
                case 1:
                case 3:
                g.drawImage(low2, 186, 220, 0);
                    lowStep++;
                    if(lowStep>=4) lowStep=1;break;
                case 2:
                case 4:
                    lowStep++;break;
            }
        }catch(Exception e){}
    }

    boolean starFlag = true;
    /**
     * Step counters for the first and second star groups in paint.
     */
    byte STAR=0, STAR1=0;


    /**
     * threadFlag is set before notify so the thread woken from wait() sees it and resumes drawing.
     */
    public void showNotify()
    {
        createImages();
        if(main_thread == null)
        {
            main_thread = new Thread(this);
            main_thread.start();
        }
        threadFlag = true;

        try{
            synchronized(this)
            {
                this.notify();
            }
        }catch(Exception e){}
    }

    /**
     * Clearing threadFlag makes the run loop park in wait() until the next showNotify.
     */
    public void hideNotify()
    {
        nullImages();
        threadFlag = false;
        midlet.stopSound();
    }

    /**
     * The loop ends once main_thread no longer refers to this thread.
     */
    public void run()
    {
        Thread cur = Thread.currentThread();
        while(main_thread == cur)
        {
            if(threadFlag)
            {
                // count climbs to 11 and then stays, so draw_glow is set on the first 11 passes.
                if(count<=10)
                {
                    draw_glow = true;
                    count++;
                }


                // Clearing main_thread ends the loop after this pass; the 150 ms wait below still
                // runs once.
                if(moveToMenu)
                {
                    midlet.set(1);
                    midlet.stopSound();
                    midlet.welcome = null;
                    main_thread = null;
                    System.gc();
                }
                else
                {
                    repaint();
                }
                try
                {
                    synchronized(this)
                    {
                        // Gives the roughly 150 ms frame period; a notify from showNotify can end
                        // the wait early.
                        wait(150);
                    }
                }catch(Exception e){}
            }
            else
            {
                try
                {
                    synchronized(this)
                    {
                        // Rechecking under the lock means a showNotify that already set threadFlag
                        // does not leave this thread waiting.
                        if(!threadFlag)
                            wait();
                    }
                }catch(Exception e){}
            }
        }
    }
}
