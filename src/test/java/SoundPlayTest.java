/*
 * Checks that sound plays on the welcome screen and on the puja screens while they are shown and
 * the setting is on, and that it stops when they are left. Players are read straight from the
 * app's fields. The welcome player is checked through its underlying clip, and the screen player
 * through its state. The sound is then turned off through the sound list that SoundSettingTest
 * opens.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.media.Player;
import javax.sound.sampled.Clip;

import org.junit.Test;

/** The welcome screen and the puja screens play while shown, when the setting is on. */
public class SoundPlayTest {

    private Diwali app;

    /**
     * A null player counts as not playing; otherwise the player's private field "clip" is read by
     * reflection as a javax.sound Clip and its running state is returned.
     */
    private static boolean playing(Player player) throws Exception {
        if (player == null) {
            return false;
        }
        Field clip = player.getClass().getDeclaredField("clip");
        clip.setAccessible(true);
        return ((Clip) clip.get(player)).isRunning();
    }

    @Test
    public void screensPlayWhileShownWithSoundOnAndNothingWithItOff() throws Exception {
        app = Phone.launchToWelcome();
        // The first FIRE only confirms the sound choice on the welcome screen; the second FIRE
        // below leaves it.
        Phone.key(Phone.FIRE);
        assertTrue(app.check_sound);
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                try {
                    return playing(app.player);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        Phone.key(Phone.FIRE);
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.current() == app.menu;
            }
        });
        assertFalse("the welcome sound stops with the welcome screen", playing(app.player));

        Phone.key(Phone.FIRE);
        assertSame(app.ob_game, Phone.current());
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return app.player1 != null && app.player1.getState() == Player.STARTED;
            }
        });
        Phone.key(Phone.SOFT_RIGHT);
        // Leaving the screen clears player1 at once, because Phone.key waits for the events to
        // settle.
        assertNull("leaving the screen stops its sound", app.player1);

        SoundSettingTest.openSoundList(app);
        // RIGHT moves from the first item, ON, to the next one, and FIRE stores it, which turns
        // check_sound off.
        Phone.key(Phone.RIGHT);
        Phone.key(Phone.FIRE);
        assertFalse(app.check_sound);
        Phone.tap(20, 375);
        assertSame(app.ob_game, Phone.current());
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // The screen is given time to run until magicCounter passes 5 before the test
                // checks that no player was made.
                return app.ob_game.magicCounter > 5;
            }
        });
        assertNull("nothing starts with the sound off", app.player1);
    }
}
