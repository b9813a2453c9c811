/*
 * Checks that the text menus reach every page, that each page shows the text stored for its key in
 * the resource help.txt, and that AForm wraps, scrolls and goes back. The text menu is rebuilt
 * before each test. page opens one entry and compares the viewer's title, the app's text for the
 * key, the help.txt text and the joined wrapped lines. Navigation comes from Phone.select and key
 * presses, and goes back through direct commandAction calls.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Hashtable;

import org.junit.Before;
import org.junit.Test;

/** The text menus 1, 2 and 5 that Diwali.commandAction runs, and the text viewer AForm. */
public class TextTest {

    private Diwali app;

    @Before
    public void atTheTextMenu() {
        app = Phone.launchToMenu();
        // Setting menuNo to 1 and calling addToMenu rebuilds the shown list as the text menu MENU.
        app.menuNo = 1;
        app.addToMenu();
    }

    private String shownText() {
        StringBuffer text = new StringBuffer();
        // The wrapped lines are joined as they stand, so the equality check in page also proves
        // that wrapping drops no character of the text.
        for (int i = 0; i < app.frm.lineCount; i++) {
            text.append(app.frm.lineStr[i]);
        }
        return text.toString().trim();
    }

    /** Opens the page at index of the current list and checks its title and its text. */
    private void page(int index, String title, String key, Hashtable helpFile) {
        Phone.select(index);
        assertSame(app.frm, Phone.current());
        assertEquals(title, app.frm.title);
        assertNotNull(key, app.get(key));
        assertEquals(key, helpFile.get(key), app.get(key));
        assertEquals(key, app.get(key), shownText());
        // The left soft key closes the viewer and brings back the list it was opened from.
        Phone.key(Phone.SOFT_LEFT);
        assertSame(app.menu, Phone.current());
    }

    @Test
    public void menusOpenEveryPageWithItsTextFromHelpFile() throws Exception {
        Hashtable helpFile = new Hashtable();
        BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/help.txt"), "US-ASCII"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            int colon = line.indexOf(':');
            // Each help.txt line is skipped at its first character; the rest up to the first colon
            // is the key and everything after the colon is the text.
            helpFile.put(line.substring(1, colon), line.substring(colon + 1));
        }

        page(3, "ABOUT US", "About Us", helpFile);
        // MENU entry 1 opens the INFO list, menuNo 2, whose entries 1 and 2 are HELP and
        // DISCLAIMER.
        Phone.select(1);
        assertEquals(2, app.menuNo);
        assertEquals("INFO", app.menu.title);
        page(1, "HELP", "Help", helpFile);
        page(2, "DISCLAIMER", "Disclaimer", helpFile);
        // INFO entry 0 opens the six-page DESCRIPTION list, menuNo 5.
        Phone.select(0);
        assertEquals(5, app.menuNo);
        assertEquals(6, app.menu.size());
        String[] titles = {"DEEPOTSAV", "DHAN TERAS", "RUP CHAUDAS", "DEEPAWALI",
                "GOVARDHAN PUJA", "BHAI DUJ"};
        String[] keys = {"Deepotsav", "Dhan Teras", "RUP CHAUDAS", "Deepawali",
                "Govardhan Puja", "Bhai Duj"};
        for (int i = 0; i < titles.length; i++) {
            page(i, titles[i], keys[i], helpFile);
        }
        assertNull(app.get("no such page"));
        // Back is sent straight to commandAction, stepping from DESCRIPTION to INFO and then to
        // MENU.
        app.commandAction(app.back, app.menu);
        assertEquals("Back from DESCRIPTION", 2, app.menuNo);
        assertEquals("INFO", app.menu.title);
        app.commandAction(app.back, app.menu);
        assertEquals("Back from INFO", 1, app.menuNo);
        assertEquals("MENU", app.menu.title);
        // MENU entry 0, PUJA, leads to the main menu with its puja entries, menuNo 6.
        Phone.select(0);
        assertEquals("PUJA leads to the main menu", 6, app.menuNo);
        assertEquals("DHANVANTARI", app.menu.items[0]);
    }

    private void waitForPaint() {
        // frm.count grows with each paint, so waiting for three more paints means the viewer has
        // drawn since the last key and lineEnd is up to date.
        final long painted = app.frm.count;
        Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return app.frm.count > painted + 2;
            }
        });
    }

    @Test
    public void viewerWrapsScrollsWithinItsLinesAndGoesBack() {
        // MENU entry 1 opens INFO, and INFO entry 1 opens the HELP page.
        Phone.select(1);
        Phone.select(1);
        final AForm form = app.frm;
        assertSame(form, Phone.current());
        // The wrap width is the form width less the width of "M", less 40 and 20; each trimmed
        // line must fit within it.
        int wrap = form.width - form.font.stringWidth("M") - 40 - 20;
        assertTrue(form.lineCount > 15);
        for (int i = 0; i < form.lineCount; i++) {
            assertTrue(form.lineStr[i], form.font.stringWidth(form.lineStr[i].trim()) <= wrap);
        }

        waitForPaint();
        Phone.key(Phone.UP);
        assertEquals(0, form.startLine);
        assertTrue("the last line is below the screen", form.lineEnd < form.lineCount);
        for (int i = 0; i < form.lineCount; i++) {
            // lineCount presses are more than enough, because scrolling stops once the last line
            // is drawn, leaving lineEnd equal to lineCount.
            Phone.key(Phone.DOWN);
            waitForPaint();
        }
        assertEquals(form.lineCount, form.lineEnd);
        int last = form.startLine;
        assertTrue(last > 0);
        Phone.key(Phone.UP);
        assertEquals(last - 1, form.startLine);
        for (int i = 0; i < form.lineCount; i++) {
            Phone.key(Phone.UP);
        }
        assertEquals(0, form.startLine);

        // Each 100-pixel upward drag moves startLine on by one row, so two of them give 2.
        Phone.drag(200, 100);
        Phone.drag(200, 100);
        assertEquals("a drag upwards scrolls on by a row", 2, form.startLine);
        Phone.drag(100, 200);
        assertEquals("a drag downwards goes back by a row", 1, form.startLine);
        Phone.drag(100, 200);
        assertEquals(0, form.startLine);

        Phone.key(Phone.SOFT_RIGHT);
        assertSame(app.menu, Phone.current());
        Phone.select(1);
        // A tap at (220, 350) leaves the viewer, as the right and left soft keys do.
        Phone.tap(220, 350);
        assertSame(app.menu, Phone.current());
        Phone.select(1);
        Phone.key(Phone.SOFT_LEFT);
        assertSame(app.menu, Phone.current());
    }
}
