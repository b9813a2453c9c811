/*
 * Drives each puja screen through its stages with keys and taps, and checks the counters and flags
 * the game screen leaves behind. Phone.select opens a menu entry. stage waits for the sparkle that
 * opens a stage and then gives one input. Waits are made by polling game fields with
 * Phone.waitFor. Each test starts at the main menu, and the last tests check that leaving a screen
 * and opening it again starts it afresh.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** The five puja screens and the info screen, opened from the main menu. */
public class ScreensTest {

    /** In place of a key code: a tap in the column that takes the next step. */
    private static final int TAP = 0;

    private Diwali app;
    private GameCanvas game;

    @Before
    public void backAtTheMenu() {
        // If another screen is shown, launchToMenu presses the right soft key to come back, so
        // each test starts at the menu.
        app = Phone.launchToMenu();
        game = app.ob_game;
        assertSame(app.menu, Phone.current());
    }

    private void open(int entry) {
        Phone.select(entry);
        assertSame(game, Phone.current());
        assertEquals(entry, game.screenNo);
    }

    /** Waits for the sparkle that opens the given stage to finish, then does that stage. */
    private void stage(final int process, int input) {
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // A stage takes input only once process has reached it, MAGIC has counted to 10
                // and touchFlag is set; an input given earlier is not counted.
                return game.process == process && game.MAGIC == 10 && game.touchFlag;
            }
        });
        if (input == TAP) {
            Phone.tap(120, 330);
        } else {
            Phone.key(input);
        }
    }

    /** Waits for the lamp (or the aarti) to walk the whole of its path. */
    private void lampWalked(final short[] path) {
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // diya1_counter steps along the path's x coordinates; the walk is over once it
                // equals their count.
                return game.diya1_counter == path.length;
            }
        });
    }

    @Test
    public void dhanvantariFlamesBellFlowersLamp() {
        open(0);
        // FIRE is pressed before touchFlag is set, and the check below shows it left DL at 1.
        Phone.key(Phone.FIRE);
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return game.touchFlag;
            }
        });
        assertEquals("a key during the first sparkle is not taken", 1, game.DL);
        // The stages use FIRE, key 5, the left soft key and a tap in turn, so every kind of input
        // that advances a stage is tried.
        stage(1, Phone.FIRE);
        stage(2, Phone.KEY_5);
        stage(3, Phone.SOFT_LEFT);
        stage(4, TAP);
        lampWalked(game.diya1_x);
        assertEquals(10, game.DL);
        assertEquals(12, game.BL);
        assertTrue(game.flowerFlagDhan && !game.thaliFlagDhan);
        assertEquals(15, game.flower);
        assertEquals(2, game.artiCounter);
        assertTrue(game.diyaFlag);
    }

    @Test
    public void yamdeepdanFlowersLamp() {
        open(1);
        stage(1, Phone.KEY_5);
        stage(2, TAP);
        lampWalked(game.diya1_x);
        assertTrue(game.flowerFlag && !game.thaliFlag);
        assertEquals(15, game.flower);
        assertEquals(2, game.artiCounter);
        assertTrue(game.diyaFlag);
    }

    @Test
    public void lakshmiLampGarlandPlateCoinsAarti() {
        open(2);
        stage(1, Phone.SOFT_LEFT);
        stage(2, TAP);
        stage(3, Phone.FIRE);
        stage(4, Phone.KEY_5);
        lampWalked(game.arti_x);
        assertEquals(7, game.DEEP);
        assertEquals(8, game.MALA);
        assertEquals(13, game.SONA1);
        assertTrue(game.sikkaFlag);
        assertTrue(game.artiFlag);
        assertEquals(2, game.artiCounter);
    }

    @Test
    public void bahiMarksBookLeafFlowers() {
        open(3);
        stage(1, TAP);
        stage(2, Phone.FIRE);
        stage(3, Phone.KEY_5);
        stage(4, Phone.SOFT_LEFT);
        // This screen ends with no lamp walk, so the test waits instead for the flower frame to
        // reach 14.
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return game.flower == 14;
            }
        });
        assertEquals(5, game.ST);
        assertEquals(9, game.BH);
        assertEquals(4, game.DB);
        assertTrue(game.flowerFlagBahi && !game.thaliFlagBahi);
    }

    @Test
    public void govardhanFeatherGarlandLamp() {
        open(4);
        stage(1, Phone.FIRE);
        stage(2, Phone.SOFT_LEFT);
        stage(3, TAP);
        lampWalked(game.diya1_x);
        assertEquals(8, game.PUNKH);
        assertEquals(8, game.MALA);
        assertEquals(2, game.artiCounter);
        assertTrue(game.diyaFlag);
    }

    @Test
    public void infoScrollsByKeysAndDragsWithinItsBounds() {
        open(5);
        Phone.key(Phone.UP);
        // UP at the top keeps text_Y at 0.
        assertEquals(0, game.text_Y);
        Phone.key(Phone.DOWN);
        assertEquals(-20, game.text_Y);
        for (int i = 0; i < 130; i++) {
            Phone.key(Phone.DOWN);
        }
        // Each DOWN moves the text by 20, so 130 presses would reach -2600, but text_Y stops at
        // -2500.
        assertEquals(-2500, game.text_Y);
        for (int i = 0; i < 130; i++) {
            Phone.key(Phone.UP);
        }
        assertEquals(0, game.text_Y);
        // A 50-pixel upward drag over the text scrolls it by 6.
        Phone.drag(150, 100);
        assertEquals(-6, game.text_Y);
        Phone.drag(300, 250);
        assertEquals("a drag below the text does not scroll", -6, game.text_Y);
        Phone.drag(100, 150);
        // Two downward drags would take -6 to +6, but text_Y stops at 0.
        Phone.drag(100, 150);
        assertEquals(0, game.text_Y);
    }

    @Test
    public void backFromEveryScreenAndAFreshStartOnReopening() {
        for (int entry = 0; entry <= 5; entry++) {
            open(entry);
            // Even entries are left with the right soft key and odd ones with a tap at (220, 375),
            // so both ways back are checked on every screen.
            if (entry % 2 == 0) {
                Phone.key(Phone.SOFT_RIGHT);
            } else {
                Phone.tap(220, 375);
            }
            assertSame(app.menu, Phone.current());
        }
        open(2);
        stage(1, Phone.FIRE);
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return game.DEEP == 7;
            }
        });
        Phone.key(Phone.SOFT_RIGHT);
        open(2);
        // Reopening after leaving mid-puja resets DEEP and touchFlag, so stage 1 has to be reached
        // again.
        assertEquals(0, game.DEEP);
        assertFalse(game.touchFlag);
        stage(1, Phone.FIRE);
        assertEquals(1, game.process);
    }

    @Test
    public void bellSwingsFourTimesOnEveryVisit() {
        for (int visit = 1; visit <= 2; visit++) {
            open(0);
            stage(1, Phone.FIRE);
            stage(2, Phone.FIRE);
            Phone.waitFor(new Phone.Condition() {
                public boolean holds() {
                    return game.BL == 12;
                }
            });
            // cont counts the bell's swings; it must be 4 on the second visit as well, so the
            // count restarts with each visit.
            assertEquals("swings on visit " + visit, 4, game.cont);
            Phone.key(Phone.SOFT_RIGHT);
        }
    }
}
