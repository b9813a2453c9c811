/*
 * Checks the order of screens at start: the splash screen is shown for 1.5 to 4 seconds, then the
 * welcome screen, then a main menu with six entries in a fixed order.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {

    @Test
    public void splashThenWelcomeThenMenuWithSixEntries() {
        final Diwali app = Phone.launch();
        // This holds only when this call starts the app, because Phone.launch starts it once per
        // JVM.
        assertTrue(Phone.current() instanceof astuteScreen);
        long shown = System.currentTimeMillis();
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return !(Phone.current() instanceof astuteScreen);
            }
        });
        long splash = System.currentTimeMillis() - shown;
        assertTrue("splash for " + splash + " ms", splash > 1500 && splash < 4000);
        assertTrue(Phone.current() instanceof WelcomeCanvas);

        Phone.launchToMenu();
        assertSame(app.menu, Phone.current());
        String[] entries = {"DHANVANTARI", "YAMDEEPDAN", "LAKSHMI PUJA", "BAHI PUJA",
                "GOVARDHAN PUJA", "INFO"};
        assertEquals(entries.length, app.menu.size());
        for (int i = 0; i < entries.length; i++) {
            // Entries are compared exactly, with no trimming.
            assertEquals(entries[i], app.menu.items[i]);
        }
    }
}
