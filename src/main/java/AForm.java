/*
 * Shows a titled block of wrapped text on a full-screen canvas that can scroll, with up and down
 * arrows and a back-button image. setMessage breaks a string into rows no wider than a pixel limit
 * and stores them in lineStr. paint draws rows from startLine down to the bottom of the screen and
 * records in lineEnd where it stopped. Keys and drags move startLine between 0 and the point where
 * lineEnd reaches endLine, then repaint. showNotify starts one thread that repaints about every 50
 * ms and loads the images; hideNotify pauses that thread and drops the images.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AForm extends Canvas implements Runnable {

   /**
    * Drawn centred while lineCount is still 0, which is only before any setMessage call.
    */
   String defaultStr = "No Data ";
   String title;
   /**
    * One wrapped row per entry; checkLength grows it five slots at a time, so capacity can exceed
    * lineCount.
    */
   String[] lineStr = new String[5];

    Diwali midlet;
    /**
     * lineCount counts wrapped rows, startLine is the first row drawn, endLine is the row total
     * saved by setMessage, and lineEnd is one past the last row paint could fit; scrolling down is
     * allowed only while endLine > lineEnd.
     */
    int lineCount;
    int startLine;
    int endLine;
    int lineEnd;
    int curIndex;
    int width;
    int height;
    int strHeight;
    int tickerHeight;
    int spaceHeight = 12;
    int endCount;
    int[] backColor = {255, 255, 255};
    int[] foreColor = new int[3];
    Font font = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN,
            Font.SIZE_SMALL);
    int maxy = this.getHeight();
    int maxx = this.getWidth();
    int displacing = maxy / 21;
    int hg = font.getHeight();
    Command leftCommand, rightcmd;

    CommandListener parent;

    Image backImg;
    Image menu;
    boolean threadFlag1;
    Image gate = null, upArrow = null, downArrow = null;
    /**
     * Drag pixels gathered toward the next one-row scroll: negative while dragging down, positive
     * while dragging up; showNotify resets it to 0.
     */
    int movement = 0;
    /**
     * Gates run's repaint loop; false parks the thread in wait() until showNotify sets it and
     * notifies.
     */
    boolean threadFlag = true;
    Thread formthread;
    Image backButton = null;
    private boolean pointerflag;
    int pressY;

    /**
     * Reads the canvas size once, after switching to full-screen mode; later size changes are not
     * read. Exceptions are swallowed, leaving fields at their defaults.
     */
    public AForm(Diwali midlet, String titleString, Image backImg) {
        try {
            this.setFullScreenMode(true);

            this.midlet = midlet;

            title = titleString;

            width = this.getWidth();
            height = this.getHeight();
            // Row pitch: font height plus 12 pixels, used both to lay out rows and as the drag
            // distance that scrolls one row.
            strHeight = font.getHeight() + spaceHeight;

            this.backImg = backImg;
        } catch (Exception e) {
        }
    }

    /**
     * Loads only images whose field is null, so a call after nullImages reloads exactly what was
     * dropped; all loads share one try, so a failure skips the ones after it.
     */
    public void createImages() {
        try {
            if (upArrow == null) {
                upArrow = Image.createImage("/up.png");
            }
            if (downArrow == null) {
                downArrow = Image.createImage("/down.png");
            }
            if (backButton == null) {
                backButton = Image.createImage("/back-small1.png");
            }

        } catch (Exception e) {
        }
    }

    /**
     * Releases the image references and asks for a collection while the screen is hidden;
     * createImages restores them.
     */
    public void nullImages() {
        try {
            if (menu != null) {
                menu = null;
            }
            gate = null;
            upArrow = null;
            downArrow = null;
            backButton = null;
            System.gc();
        } catch (Exception e) {
        }
    }

    public void setTitle(String str, boolean s) {
        title = str;
    }

    /**
     * With a title, text starts at font height + 6 + 40 + 14 pixels from the top, so a 14-pixel
     * font gives 74; without a title it starts at 114.
     */
    public void paint(Graphics g) {
        int i;
        midlet.bgLight();
        try {
            int currentY, anchor = 20;
            currentY = 100;
            if (title != null) {
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
                g.setColor(255, 255, 255);
                g.drawString(title, width / 2, 32, Graphics.TOP | Graphics.HCENTER);
                currentY = font.getHeight() + spaceHeight / 2 + 40;
            }
            g.setFont(font);
            if (pointerflag) {
               currentY += 14;
            } else {
               currentY += 14;
            }
            // Once setMessage has run, lineCount is at least 1, because it ends by counting the
            // last row.
            if (lineCount == 0) {
                g.setColor(foreColor[0], foreColor[1], foreColor[2]);
                g.drawString(defaultStr, (width - font.stringWidth(defaultStr)) / 2, currentY + spaceHeight / 2, anchor);
            } else if (lineCount != 1) {
                g.setColor(foreColor[0], foreColor[1], foreColor[2]);
                // Stops at the last row or when another row would cross the bottom edge, so
                // lineEnd ends up as the first row not shown.
                for (i = startLine;
                        i < lineCount && currentY + strHeight < height;
                        currentY += strHeight, i++) {
                    g.setColor(255, 255, 255);
                    g.drawString(lineStr[i], 35, currentY, anchor);
                }
                lineEnd = i;
            } else {
                g.drawString(lineStr[0], width / 2, currentY, Graphics.TOP | Graphics.HCENTER);
            }
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.setColor(255, 255, 255);

            if (rightcmd != null) {
                if (rightcmd.getLabel() == "Back") {
                    System.out.println("");

                } else {
                    System.out.println("");

                }
            }
            g.drawImage(backButton, 190, 290, 0);

            // Arrows appear only for text with more than one row: up when rows are scrolled off
            // the top, down when rows remain from lineEnd on.
            if (startLine > 0 && lineCount > 1) {
                g.drawImage(upArrow, 100, 300, 0);
            }
            if (lineEnd < lineCount && lineCount > 1) {
                g.drawImage(downArrow, 110, 300, 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Also clears whichever soft-key slot held the command, so keyPressed no longer dispatches it.
     */
    public void removeCommand(Command c) {
        try {
            super.removeCommand(c);
        } catch (Exception e) {
        }
        if (c == leftCommand) {
            leftCommand = null;
        } else if (c == rightcmd) {
            rightcmd = null;
        }
    }

    /**
     * Does not register the command with the canvas; BACK, CANCEL and EXIT go to rightcmd and any
     * other type to leftCommand, each replacing the previous holder of that slot.
     */
    public void addCommand(Command c) {
        int type = c.getCommandType();
        if (type == Command.BACK || type == Command.CANCEL || type == Command.EXIT) {
            rightcmd = c;
        } else {
            leftCommand = c;
        }
    }

    /**
     * Stores the listener that keyPressed calls for leftCommand; the canvas's own listener is left
     * unset.
     */
    public void setCommandListener(CommandListener c) {
        parent = c;
    }

    /**
     * Wraps msg against a limit of width minus (width of "M" + 40) minus 20 pixels; with a
     * 240-pixel screen and a 10-pixel M that is 170. It resets scrolling to the top, and
     * afterwards lineCount and endLine both hold the row count.
     */
    public void setMessage(String msg) {
        int i, counter = 0, tempWidth = 0, curWidth = 0;
        int stdSpc = font.stringWidth("M") + 40;
        startLine = 0;
        lineCount = 0;
        lineStr[lineCount] = "";
        String temp = "";
        // The trailing space makes the loop flush the final word like any other word.
        msg = msg + " ";
        char[] strData = msg.toCharArray();

        for (i = 0; i < strData.length; i++) {
            // temp collects the current word until a space, a newline or an overflow decides which
            // row it joins.
            temp = temp + strData[i];
            tempWidth = font.stringWidth(temp);
            curWidth = font.stringWidth(lineStr[lineCount]);
            if (tempWidth + curWidth > width - stdSpc - 20) {
                // An overflow on a break character, or on a row that is still empty, starts the
                // next row with temp itself.
                if (strData[i] == ' ' || strData[i] == '\n' || strData[i] == '\r' || lineStr[lineCount].length() == 0) {
                    if (lineStr[lineCount].length() > 0) {
                        lineCount++;
                        checkLength(lineCount);
                    } else {
                        // A word too wide for an empty row is cut before its last character, and
                        // i-- rereads that character so it begins the next piece.
                        temp = temp.substring(0, temp.length() - 1);
                        i--;
                    }
                    lineStr[lineCount] = temp;
                    temp = "";
                } else {
                    // An overflow in the middle of a word closes the current row; temp keeps
                    // growing and lands on the new row at the next break.
                    lineCount++;
                    checkLength(lineCount);
                    lineStr[lineCount] = "";
                }

            } else if (strData[i] == ' ') {
                lineStr[lineCount] = lineStr[lineCount] + temp;
                temp = "";
            } else if (strData[i] == '\n' || strData[i] == '\r') {
                // The newline character itself is dropped before the word joins the row, and a new
                // empty row begins.
                lineStr[lineCount] = lineStr[lineCount] + temp.substring(0, temp.length() - 1);
                lineCount++;
                checkLength(lineCount);
                lineStr[lineCount] = "";
                temp = "";
            }
        }
        // Turns the index of the last row into a count, so a single word yields lineCount 1.
        lineCount++;
        checkLength(lineCount);
        endLine = lineCount;

    }

    /**
     * Called after each lineCount increment. When the index reaches capacity, it copies the rows
     * into an array five slots larger, so lineStr[lineCount] stays writable; for example, the
     * sixth row (index 5) grows capacity from 5 to 10.
     */
    public void checkLength(int lineCount) {
        if (lineCount == lineStr.length) {
            String temp[] = new String[lineStr.length + 5];
            System.arraycopy(lineStr, 0, temp, 0, lineStr.length);
            lineStr = null;
            lineStr = temp;
            System.gc();
        }
    }


    public void pointerPressed(int x, int y) {
        // Dragging compares vertical movement against the press position.
        pressY = y;
        // A touch in x 200–240, y 320–400 returns to midlet.menu and drops this screen's images.
        if (x >= 200 && x <= 240 && y >= 320 && y <= 400) {
            midlet.display.setCurrent(midlet.menu);
             nullImages();
             System.gc(); 
        }

    }

    /**
     * Dragging between y 65 and 315 scrolls; movement collects 5 pixels per event and moves
     * startLine one row once a full strHeight is reached.
     */
    public void pointerDragged(int x, int y) {
        if (y > 65 && y < 315) {
            if (y > pressY) {
                // Also runs keyPressed with code -1, so that method's game-action mapping and
                // repaint apply too.
                keyPressed(-1);
                if (startLine > 0) {
                    movement -= 5;
                    // pressY changes only on a press, so direction compares with the first touch
                    // point. If strHeight is 26, six events reach -30, scroll up one row and carry
                    // -4 forward.
                    if (movement <= -strHeight) {
                        System.out.println("greater1");
                        startLine--;
                        movement += strHeight;
                    }
                }
            } else if (y < pressY) {
                keyPressed(-2);
                // Scrolls only while rows remain below the last drawn row.
                if (endLine > lineEnd) {
                    pointerflag = true;
                    movement += 5;
                    if (movement >= strHeight) {
                        System.out.println("less1");
                        startLine++;
                        movement -= strHeight;
                    }
                }
            }
        }
    }

    /**
     * Game actions DOWN and UP move startLine by one row, kept between 0 and the end of the text.
     * Raw code -6 sends leftCommand to the listener and plays sound 3, and -7 switches to
     * midlet.menu. Every key ends in a repaint.
     */
    public void keyPressed(int keyCode) {
        if (getGameAction(keyCode) == Canvas.DOWN) {
            if (endLine > lineEnd) {
                startLine++;
            }
        } else if (getGameAction(keyCode) == Canvas.UP) {
            if (startLine > 0) {
                startLine--;
            }
        } else if (keyCode == -6) {
                if (leftCommand != null && parent != null) {
                    parent.commandAction(leftCommand, this);
                    midlet.playSound(3);
                }
        } else if (keyCode == -7) {
           System.gc();
           midlet.display.setCurrent(midlet.menu);
        }

        repaint();
    }

    /**
     * Returns the position of the first space in msg, or -1 when there is none or msg is empty.
     */
    int getIndex(String msg) {
        int i;
        for (i = 0; i < msg.length(); i++) {
            if (msg.charAt(i) == ' ') {
                return i;
            }
        }
        return -1;
    }

    /**
     * Creates the repaint thread on the first show only, then wakes it from wait() on every show.
     */
    public void showNotify() {
        try {
            if (formthread == null) {
                formthread = new Thread(this);
                formthread.start();
            }
        } catch (Exception e) {
        }
        threadFlag = true;
        synchronized (this) {
            notify();
        }
         // When midlet.gaya is set, the app is destroyed, a new static config table is filled and
         // passed to a new VservManager whose showAtEnd runs. The method then returns before any
         // images load.
         if (midlet.gaya) {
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
         }            
        // Clears leftover drag distance so the first drag after showing starts from zero.
        movement = 0;
        repaint();
        createImages();
        repaint();
    }

    /**
     * Pauses the repaint loop and drops the images; showNotify reverses both.
     */
    public void hideNotify() {
      threadFlag=false;
       nullImages();
    }
 int count=0;
    /**
     * Repaints about every 50 ms while shown. When hidden it waits with no timeout until
     * showNotify's notify resumes it.
     */
    public void run() {
        while (formthread != null) {
             try {
                if (threadFlag) {
                    System.out.println("keyPressed");
                    synchronized (this) {
                  wait(50);
                  count++;
               }


                repaint();
                } else {
                    count = 0;
                    synchronized (this) {
                        // Rechecked under the lock so a flag that showNotify has already set does
                        // not lead to a wait.
                        if (!threadFlag) {
                            wait();
                        }
                    }
                }

            } catch (Exception e) {}
        }
    }
      /**
       * Static, so each showNotify in gaya mode replaces the table shared by all AForm instances.
       */
      static Hashtable configHashTable;


}
