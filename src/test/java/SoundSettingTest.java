import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** Record 1 of the "Diwali" store holds the sound setting: 0 on, 1 off. */
public class SoundSettingTest {

    private Diwali app;

    private byte stored() {
        // First byte of record 1: 0 means on, 1 means off.
        return app.getSound("Diwali", 1)[0];
    }

    /** The phone pauses the app and starts it again, which reads the setting anew. */
    private void pauseAndResume() throws Exception {
        MIDletAccess access = MIDletBridge.getMIDletAccess(app);
        // startApp reads the stored setting again, so check_sound follows the record store.
        access.pauseApp();
        access.startApp();
    }

    /** From the text menu MENU (menuNo 1), SOUND opens the list of menuNo 4. */
    static void openSoundList(Diwali app) {
        // Builds the text menu directly instead of stepping there; SOUND is its entry 2.
        app.menuNo = 1;
        app.addToMenu();
        Phone.select(2);
    }

    @Test
    public void settingIsStoredAndReadBack() throws Exception {
        app = Phone.launchToWelcome();
        assertEquals("created as on", 0, stored());
        pauseAndResume();
        assertTrue(app.check_sound);

        Phone.launchToMenu();
        openSoundList(app);
        assertEquals(4, app.menuNo);
        assertEquals("ON", app.menu.items[0].trim());
        assertEquals("the stored choice is preselected", 0, app.menu.getSelectedIndex());
        Phone.key(Phone.RIGHT);
        Phone.key(Phone.FIRE);
        // Storing the choice goes back to MENU with SOUND still selected, so the next FIRE reopens
        // the list.
        assertEquals(1, app.menuNo);
        assertEquals(2, app.menu.getSelectedIndex());
        assertEquals(1, stored());
        assertFalse(app.check_sound);
        Phone.key(Phone.FIRE);
        assertEquals("the stored choice is preselected", 1, app.menu.getSelectedIndex());
        // LEFT moves back to ON.
        Phone.key(Phone.LEFT);
        Phone.key(Phone.FIRE);
        assertEquals(0, stored());
        assertTrue(app.check_sound);

        openSoundList(app);
        Phone.key(Phone.RIGHT);
        Phone.key(Phone.FIRE);
        // The choice stored as off must still hold after the pause and resume.
        pauseAndResume();
        assertFalse(app.check_sound);
    }
}
