/*
 * On the welcome screen, LEFT and FIRE choose and store sound off; the next key leads to the main
 * menu and clears the welcome field.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class WelcomeTest {

    @Test
    public void soundChoiceIsStoredThenAnyKeyBringsTheMenu() {
        final Diwali app = Phone.launchToWelcome();
        assertSame(app.welcome, Phone.current());
        // LEFT moves to the off choice, and FIRE stores 1 in record 1, where 0 means on and 1
        // means off.
        Phone.key(Phone.LEFT);
        Phone.key(Phone.FIRE);
        assertEquals(1, app.getSound("Diwali", 1)[0]);
        assertFalse(app.check_sound);
        assertSame("the choice is confirmed, not yet left", app.welcome, Phone.current());

        Phone.key(Phone.DOWN);
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.current() == app.menu && app.welcome == null;
            }
        });
        // menuNo 6 is the main menu with the puja entries.
        assertEquals(6, app.menuNo);
        assertEquals(1, app.getSound("Diwali", 1)[0]);
    }
}
