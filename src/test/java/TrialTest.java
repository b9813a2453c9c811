/*
 * Application.checkValidity returns true on its first call after launch and false on each later
 * call.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TrialTest {

    @Test
    public void validOnTheFirstCheckOnly() {
        Phone.launch();
        assertTrue(Application.checkValidity());
        assertFalse(Application.checkValidity());
        assertFalse(Application.checkValidity());
    }
}
