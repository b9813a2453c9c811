import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator with no display, once per test JVM, and presses its keys and
 * taps its screen through the emulator, as a user would.
 */
class Phone {

    /**
     * Navigation and soft keys come as negative codes, and KEY_5 is the character code of '5',
     * which is 53.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6,
            SOFT_RIGHT = -7, KEY_5 = 53;

    private static Diwali midlet;

    interface Condition {
        boolean holds();
    }

    /** Starts the app on the first call; the splash and the welcome screen come first. */
    static synchronized Diwali launch() {
        // The app is launched only once per JVM, so tests must cope with whatever screen an
        // earlier test left shown.
        if (midlet == null) {
            // With the system class loader, the cast below sees the same Diwali class as the
            // tests. The record store lives in memory, and 240 by 400 is the screen that all tap
            // coordinates assume.
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory",
                    "--resizableDevice", "240", "400", "Diwali"});
            midlet = (Diwali) MIDletBridge.getCurrentMIDlet();
        }
        return midlet;
    }

    /** Launches, and waits for the splash to hand over to the welcome screen. */
    static Diwali launchToWelcome() {
        Diwali app = launch();
        waitFor(new Condition() {
            public boolean holds() {
                return current() instanceof WelcomeCanvas;
            }
        });
        return app;
    }

    /**
     * Launches, and takes the welcome screen on to the main menu with the sound left on; later,
     * goes back to the menu from the screen that is shown.
     */
    static Diwali launchToMenu() {
        Diwali app = launch();
        // menuNo 0 means the menu has not yet been reached. The first FIRE confirms the
        // preselected sound choice and the second leaves the welcome screen.
        if (app.menuNo == 0) {
            launchToWelcome();
            key(FIRE);
            key(FIRE);
            waitFor(new Condition() {
                public boolean holds() {
                    return current() == midlet.menu;
                }
            });
        } else if (current() != app.menu) {
            // One SOFT_RIGHT goes back from any screen opened from the menu.
            key(SOFT_RIGHT);
        }
        return app;
    }

    /** Moves the menu's selection to index with the RIGHT key, then presses FIRE. */
    static void select(int index) {
        // The index must be below the list's size, or this never ends; RIGHT wraps, so any such
        // index is reached.
        while (midlet.menu.getSelectedIndex() != index) {
            key(RIGHT);
        }
        key(FIRE);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    static Displayable current() {
        return display().getCurrent();
    }

    static void key(int keyCode) {
        DisplayAccess display = display();
        display.keyPressed(keyCode);
        display.keyReleased(keyCode);
        // Waiting here lets asserts right after a key see its effect.
        settle(display);
    }

    static void tap(int x, int y) {
        DisplayAccess display = display();
        display.pointerPressed(x, y);
        display.pointerReleased(x, y);
        settle(display);
    }

    static void drag(int fromY, int toY) {
        DisplayAccess display = display();
        // x 120 is the middle of the 240-wide screen.
        display.pointerPressed(120, fromY);
        display.pointerDragged(120, toY);
        display.pointerReleased(120, toY);
        settle(display);
    }

    /**
     * Waits until the emulator has handed on the events so far, and what they set off; a display
     * that has ended takes no more, so the wait is bounded.
     */
    private static void settle(DisplayAccess display) {
        // Several rounds are needed because work run in one round may queue more. The 3 s limit is
        // shared by all rounds, so once it passes each round returns at once.
        long end = System.currentTimeMillis() + 3000;
        for (int round = 0; round < 4; round++) {
            final boolean[] done = new boolean[1];
            display.getDisplay().callSerially(new Runnable() {
                public void run() {
                    synchronized (done) {
                        done[0] = true;
                        done.notify();
                    }
                }
            });
            synchronized (done) {
                while (!done[0] && System.currentTimeMillis() < end) {
                    try {
                        // The 100 ms wait re-checks the limit when run never comes, as on an ended
                        // display.
                        done.wait(100);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    static void waitFor(Condition condition) {
        // Polls every 20 ms for up to 20 s.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
