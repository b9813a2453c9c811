/*
 * Draws a full-screen main menu: a background image, a star animation, the title and a strip of
 * icons. Touches on six columns of that strip open one of six screens of midlet.ob_game. Labels
 * added with append sit in items; adjustMenu keeps currentSelect inside the visible window
 * curStart..curEnd after key moves and deletions. showNotify loads images and starts or wakes a
 * thread that repaints every 150 ms, and each paint advances the animation one frame. hideNotify
 * parks the thread and releases most images.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public class AMenu extends Canvas implements Runnable {

    /**
     * Layout uses a fixed 240 by 320 area, not the canvas size.
     */
    public int maxx = 240;
    public int maxy = 320;
    /**
     * Capacity of items; append never grows the array, so at most 20 labels fit.
     */
    public int maxitem = 20;
    public int starty = maxy / 5;
    public int startx = 8;
    public int displacing = 21;
    CommandListener cmdListener;
    CommandListener parent;
    String title;
    Image back;
    Image selectIcon;
    int count = 0;
    int currentSelect = 0;
    int anchor = 20;
    String[] items = new String[maxitem];
    int curStart = 0; // currently displayable starting items
    int curEnd = 0; // currently displayable ending item
    Command leftcmd;
    Command rightcmd;
    Command SELECT_COMMAND = List.SELECT_COMMAND;
    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
            Font.SIZE_SMALL);
    Font large = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
            Font.SIZE_MEDIUM);
    int hg = font.getHeight();
    /**
     * (240 - 10) / 21 = 10 items fit in the window curStart..curEnd.
     */
    int MAXDISPLAYABLEITEMS = (maxx - 10) / displacing;
    Diwali midlet;
    Font small;
    Image menu;
    Image a1, a2;
    Image exitScreen = null, soundback = null, bahipuja = null, yesimg, noimg;
    boolean threadFlag1;
    Thread menu_thread;
    boolean threadFlag;
    Image front = null;
    Image low1 = null;
    Image low2 = null;
    boolean lowFlag = true;
    Image[] star = new Image[4];
    Image bigStar = null;
    Image icons = null;
    /**
     * Frame counters for the two star groups; starFlag picks which group advances on the next
     * paint.
     */
    byte STAR = 0;
    byte STAR1 = 0;
    boolean starFlag = true;

    /**
     * Shifts the window so currentSelect stays inside it. With window 0..9, selecting 10 gives
     * curEnd 10 and curStart 1; selecting 0 from window 1..10 gives 0..9. A window narrower than
     * ten items, as after a delete, widens by moving curStart back one. The final clamps keep
     * curEnd below count and curStart at or above 0.
     */
    private void adjustMenu() {
        if (currentSelect < curStart) {
            curStart = currentSelect;
            curEnd = curStart + MAXDISPLAYABLEITEMS - 1;
        } else if ((currentSelect) > curEnd) {
            curEnd = currentSelect;
            curStart = curEnd - MAXDISPLAYABLEITEMS + 1;
        } else if (curEnd - curStart < MAXDISPLAYABLEITEMS - 1) {
            curStart--;
        }

        if (curEnd >= count) {
            curEnd = count - 1;
        }

        if (curStart < 0) {
            curStart = 0;
        }
    }

    public void pointerPressed(int x, int y) {


        // Six touch columns about 38 pixels wide span y 350–400, over the icon strip drawn at y
        // 355. Each sets midlet.ob_game.screenNo to 0–5 and shows that screen; touches in the gaps
        // between columns or elsewhere do nothing.
        if (x >= 0 && x <= 38 && y >= 350 && y <= 400) {

            midlet.ob_game.screenNo = 0;
            midlet.display.setCurrent(midlet.ob_game);
        } else if (x >= 42 && x <= 80 && y >= 350 && y <= 400) {
            midlet.ob_game.screenNo = 1;
            midlet.display.setCurrent(midlet.ob_game);
        } else if (x >= 82 && x <= 120 && y >= 350 && y <= 400) {
            midlet.ob_game.screenNo = 2;
            midlet.display.setCurrent(midlet.ob_game);
        } else if (x >= 122 && x <= 160 && y >= 350 && y <= 400) {
            midlet.ob_game.screenNo = 3;
            midlet.display.setCurrent(midlet.ob_game);
        } else if (x >= 162 && x <= 200 && y >= 350 && y <= 400) {
            midlet.ob_game.screenNo = 4;
            midlet.display.setCurrent(midlet.ob_game);
        } else if (x >= 202 && x <= 240 && y >= 350 && y <= 400) {
            midlet.ob_game.screenNo = 5;
            midlet.display.setCurrent(midlet.ob_game);
        }

    }

    /**
     * Navigation is ignored while midlet.exitFlag is set, but the raw key codes in the second
     * switch still act.
     */
    public void keyPressed(int keyCode) {
        if (!midlet.exitFlag) {
            switch (getGameAction(keyCode)) {
                case LEFT:
                    if (count > 0) {
                        // Java's % keeps the sign of the left operand, so count is added before
                        // the second %: with count 6, moving left from 0 gives ((-1 % 6) + 6) % 6
                        // = 5.
                        currentSelect = (((currentSelect - 1) % count) + count) % count;
                        adjustMenu();
                        repaint();
                    }
                    break;

                case RIGHT:
                    if (count > 0) {
                        // Moving right from the last item wraps to the first: with count 6, 5 + 1
                        // = 6 and 6 % 6 = 0.
                        currentSelect = (++currentSelect) % count;
                        adjustMenu();
                        repaint();
                    }
                    break;

                case FIRE:
                    // FIRE asks the midlet to act on the current selection through
                    // List.SELECT_COMMAND.
                    midlet.commandAction(List.SELECT_COMMAND, this);
            }
        }

        switch (keyCode) {
            case -7:
              // Code -7 destroys the app, then passes a newly built static config table to a new
              // VservManager and calls showAtEnd; the return skips the repaint.
              midlet.destroyApp(true);
              configHashTable = new Hashtable();
             configHashTable.put("cache", "9071");
             configHashTable.put("staticAdOnlyOnFailure", "false");
             configHashTable.put("zoneId", "9071");
             configHashTable.put("viewMandatory", "false");
             configHashTable.put("showAt", "both");
             configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
             configHashTable.put("staticAdPosition", "0");
             configHashTable.put("showAds","true");
             new VservManager(midlet, configHashTable).showAtEnd();

                return;

            case -6:
                // Code -6 acts like FIRE, even while exitFlag is set.
                midlet.commandAction(List.SELECT_COMMAND, this);
                break;

        }

        repaint();

    }
    Image selection = null;
    int selectedIconX;

    /**
     * Goes full screen at once and stores the selection icon and a small bold font; the images
     * paint uses load only in showNotify.
     */
    public AMenu(Diwali parent, String title, Image selecticon) {
        super();
        midlet = parent;
        this.title = title;
        this.setFullScreenMode(true);
        try {
            selectIcon = selecticon;
            small = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL);
        } catch (Exception e) {
        }

    }

    /**
     * Loads each image only if its field is null. All loads share one try, so a failure stops the
     * ones after it. Star frames come from /star/1.png to /star/4.png.
     */
    public void createImages() {
        try {
            if (front == null) {
                front = Image.createImage("/front.jpg");
            }

            if (low1 == null) {
                low1 = Image.createImage("/low/low_1.png");
            }
            if (low2 == null) {
                low2 = Image.createImage("/low/low_2.png");
            }

            for (int i = 0; i <=3; i++) {
                if (star[i] == null) {
                    star[i] = Image.createImage("/star/" + (i + 1) + ".png");
                }
            }

            if (bigStar == null) {
                bigStar = Image.createImage("/star/01.png");
              }

            if (icons == null) {
                icons = Image.createImage("/icons.png");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops every loaded image except bigStar, which stays cached across hide and show.
     */
    public void nullImages() {
        try {
            if (front != null) {
                front = null;
            }
            if (low1 != null) {
                low1 = null;
            }
            if (low2 != null) {
                low2 = null;
            }

            for (int i = 0; i <=3; i++) {
                if (star[i] != null) {
                    star[i] = null;
                }
            }

            if (icons != null) {
                icons = null;
            }
           System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads images and restarts the star animation from frame 0 before the thread runs; the
     * first show creates the thread, and later shows wake it from wait().
     */
    public void showNotify() {
        createImages();
        STAR = 0;
        STAR1 = 0;
        lowFlag = true;
        threadFlag = true;
        if (menu_thread == null) {
            menu_thread = new Thread(this);
            menu_thread.start();
        } else {
            synchronized (this) {
                try {
                    notify();
                } catch (Exception e) {
                }
            }
        }
    }

    public void hideNotify() {
        threadFlag = false;
        nullImages();
    }

    /**
     * Each call draws one animation frame and advances its counter, so extra repaints, such as
     * those after key presses, speed the animation up.
     */
    public void paint(Graphics g) {
        g.setColor(255, 255, 255);
        midlet.bgLight();

        g.setFont(font);
        int i;
        int j = 0;


        g.setColor(255, 255, 255);
        // Clears the fixed 240 by 320 area to white before the background image is drawn.
        g.fillRect(0, 0, maxx, maxy);
        g.setClip(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0, 0, 0);
       if (front != null) {
         g.drawImage(front, 0, 0, 0);
       }
       // The left group of three stars runs frames 1–5, then starFlag hands over to the right
       // group of two stars, and back again. Frame 0 draws nothing and follows only showNotify's
       // reset, because each cycle restarts at 1.
       if (starFlag) {
         switch (STAR) {
            case 0:
                 // nothing to draw
               STAR++;
               break;

            case 1:
              g.drawImage(bigStar, 52, 20, 0);
              g.drawImage(bigStar, 20, 70, 0);
              g.drawImage(bigStar, 115, 40, 0);
              STAR++;
              break;

            // Frame 2 layers the first small star over the big one at each position.
            case 2:
              g.drawImage(bigStar, 52, 20, 0);
              g.drawImage(star[0], 52, 20, 0);
              g.drawImage(bigStar, 20, 70, 0);
              g.drawImage(star[0], 20, 70, 0);
              g.drawImage(bigStar, 115, 40, 0);
              g.drawImage(star[0], 115, 40, 0);
              STAR++;
              break;

            case 3:
              g.drawImage(star[1], 52, 20, 0);
              g.drawImage(star[1], 20, 70, 0);
              g.drawImage(star[1], 115, 40, 0);
              STAR++;
              break;

            case 4:
              g.drawImage(star[2], 52, 20, 0);
              g.drawImage(star[2], 20, 70, 0);
              g.drawImage(star[2], 115, 40, 0);
              STAR++;
              break;

            case 5:
              g.drawImage(star[3], 52, 20, 0);
              g.drawImage(star[3], 20, 70, 0);
              g.drawImage(star[3], 115, 40, 0);
              STAR = 1;
              starFlag = false;
              break;

         }
       } else {
        switch (STAR1) {
          case 0:
              // nothing to draw
              STAR1++;
            break;

          case 1:
            g.drawImage(bigStar, 160, 10, 0);
            g.drawImage(bigStar, 200, 75, 0);
            STAR1++;
            break;

          case 2:
            g.drawImage(bigStar, 160, 10, 0);
            g.drawImage(star[0], 160, 10, 0);
            g.drawImage(bigStar, 200, 75, 0);
            g.drawImage(star[0], 200, 75, 0);
            STAR1++;
            break;

          case 3:
            g.drawImage(star[1], 160, 10, 0);
            g.drawImage(star[1], 200, 75, 0);
            STAR1++;
            break;

          case 4:
            g.drawImage(star[2], 160, 10, 0);
            g.drawImage(star[2], 200, 75, 0);
            STAR1++;
            break;

          case 5:
            g.drawImage(star[3], 160, 10, 0);
            g.drawImage(star[3], 200, 75, 0);
            STAR1 = 1;
            starFlag = true;
            break;
         }
       }


        if (title != null) {
            g.setFont(large);

            g.setColor(255, 255, 255);

            // midlet.start1 holds the x at which drawString1 starts; here it centres the title
            // across 240 pixels.
            midlet.start1 = (short) ((maxx - midlet.stringWidth(title)) / 2);
            midlet.drawString1(g, title, midlet.start1, 56);
        }
        g.setColor(138, 0, 0);
        g.setFont(font);
        // The loop draws nothing. For the selected index it sets selectedIconX to one sixth of the
        // icon strip's width times the index, minus 8; for each visible label it sets
        // midlet.start1.
        if (count > 0) {
            for (i = curStart; i <= curEnd; i++) {
                if (currentSelect == i) {
                  selectedIconX = icons.getWidth() / 6 * currentSelect - 8;
                  midlet.start1 = (short) ((maxx - midlet.stringWidth(items[i])) / 2);
                } else {
                  midlet.start1 = (short) ((maxx - midlet.stringWidth(items[i])) / 2);
                }
                j++;
            }
        } else {
            midlet.drawString1(g, "No Data", (maxx - midlet.stringWidth("No Data")) / 2 + 1, starty);
        }
      g.drawImage(icons, 0, 355, 0);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
      g.setColor(255, 255, 255);
      if (leftcmd != null) {
        if (leftcmd.getLabel() == "Select") {
          System.out.println("");
        }
      }
      if (rightcmd != null) {
        if (rightcmd.getLabel() == "Back") {
          System.out.println("");
        } else {
          System.out.println("");
        }
      }

        g.setClip(0, 0, this.getWidth(), this.getHeight());
        if (midlet.exitFlag) {
            System.out.println("in menu exit flag");
            g.setColor(0, 0, 0);
        }

    }

    /**
     * Only clears the matching soft-key slot; nothing is removed from the canvas itself.
     */
    public void removeCommand(Command c) {
        if (c == leftcmd) {
            leftcmd = null;

        } else if (c == rightcmd) {
            rightcmd = null;
        }
    }

    /**
     * The int argument is not read. BACK, CANCEL and EXIT take rightcmd and any other type takes
     * leftcmd, replacing any earlier one.
     */
    public void addCommand(Command c, int i) {
        int type = c.getCommandType();
        if (type == Command.BACK || type == Command.CANCEL || type == Command.EXIT) {
            rightcmd = c;
        } else {
            leftcmd = c;
        }
    }

    public void setCommandListener(CommandListener c) {
        cmdListener = c;
        parent = c;
    }

    /**
     * The image is not stored. curEnd grows with each append until the window holds ten items.
     */
    public void append(String label, Image img) {
        items[count] = label;
        count++;
        if (curEnd - curStart < MAXDISPLAYABLEITEMS - 1 && curEnd < count - 1) {
            curEnd++;
        }
    }

    public void setTitle(String str) {
        title = str;
    }

    public int getSelectedIndex() {
        return currentSelect;
    }

    /**
     * Sets the selection without calling adjustMenu, so the window follows only on the next move
     * or delete; the flag is not read.
     */
    public void setSelectedIndex(int i, boolean flag) {
        currentSelect = i;
    }

    public int size() {
        return count;
    }

    /**
     * Shifts later labels down one slot and clears the freed last slot. If the selection sat on
     * the removed end item, it moves back one, then adjustMenu refits the window. An index at or
     * past count is ignored.
     */
    public void delete(int i) {
        if (i < count && count > 0) {
            for (int j = i; j < count - 1; j++) {
                items[j] = items[j + 1];
            }
            items[count - 1] = null;
            count--;
            if (currentSelect >= count && currentSelect != 0 && curEnd == currentSelect) {
                currentSelect--;
            }
            adjustMenu();
            repaint();
        }
    }

    /**
     * Deletes from the last index down, so each call stays within the shrinking count.
     */
    public void deleteAll() {
        int size = count;
        for (int i = size - 1; i >= 0; i--) {
            this.delete(i);
        }
    }

    /**
     * Loops only while this thread is still menu_thread. When shown, it sleeps 150 ms between
     * repaints; after hideNotify it waits with no timeout until showNotify's notify.
     */
    public void run() {
        Thread cur = Thread.currentThread();
        while (cur == menu_thread) {
            if (threadFlag) {
                try {
                    Thread.sleep(150);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                repaint();

            } else {
                synchronized (this) {
                    try {
                        if (!threadFlag) {
                            wait();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
      /**
       * Static, so every AMenu shares the table rebuilt on each -7 press.
       */
      static Hashtable configHashTable;
}
