/*
 * Checks the main menu's six entries, reached through the helpers in Phone, each of which waits
 * for the events to settle. The arrow keys wrap the selection at both ends, and FIRE or the left
 * soft key opens the selected entry on the game screen. A tap on an icon opens its entry, and the
 * right soft key leads back to the menu or, on the menu itself, ends the app.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

    @Test
    public void keysWrapAndOpenEntriesTapsOpenIconsRightSoftKeyEnds() {
        final Diwali app = Phone.launchToMenu();
        assertEquals(0, app.menu.getSelectedIndex());
        // From index 0, LEFT wraps round to the last index, 5, and RIGHT then wraps back to 0.
        Phone.key(Phone.LEFT);
        assertEquals(5, app.menu.getSelectedIndex());
        Phone.key(Phone.RIGHT);
        assertEquals(0, app.menu.getSelectedIndex());
        Phone.key(Phone.RIGHT);
        // Two steps move the selection from 0 to 2, so the FIRE below opens screen 2.
        Phone.key(Phone.RIGHT);

        Phone.key(Phone.FIRE);
        assertSame(app.ob_game, Phone.current());
        assertEquals(2, app.ob_game.screenNo);
        Phone.key(Phone.SOFT_RIGHT);
        assertSame(app.menu, Phone.current());

        Phone.key(Phone.RIGHT);
        Phone.key(Phone.SOFT_LEFT);
        assertSame(app.ob_game, Phone.current());
        assertEquals(3, app.ob_game.screenNo);
        Phone.key(Phone.SOFT_RIGHT);

        // The x centres of the six icons on the 240-wide screen, tapped at y 375; the icon at
        // index i opens screen i.
        int[] columns = {20, 60, 100, 140, 180, 220};
        for (int entry = 0; entry < columns.length; entry++) {
            Phone.tap(columns[entry], 375);
            assertSame(app.ob_game, Phone.current());
            assertEquals(entry, app.ob_game.screenNo);
            Phone.key(Phone.SOFT_RIGHT);
        }
        Phone.tap(40, 375);
        assertSame("the gap between two icons opens nothing", app.menu, Phone.current());

        // Phone.launch starts the app only once per JVM, so the app stays ended for any later test
        // in the same JVM.
        Phone.key(Phone.SOFT_RIGHT);
        assertNull("the app has ended", MIDletBridge.getMIDletContext(app));
    }
}
