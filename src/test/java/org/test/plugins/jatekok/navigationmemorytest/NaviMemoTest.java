/*
 * Drives NaviMemo through key presses and navigation commands and checks what it speaks. The stub
 * speech engine prints each text on its own line, so standard output is captured and compared.
 * Before each test, ENTER starts a run. spoken() returns only the text printed since its previous
 * call, so a test calls it first to drop text it does not check.
 */
package org.test.plugins.jatekok.navigationmemorytest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import most.ui.BFrame;
import most.ui.navigation.NavigationEvent;

import org.junit.Before;
import org.junit.Test;

public class NaviMemoTest {
    /** Navigation command of each direction index of NaviMemo.irany. */
    static final int[] COMMAND = {99, 10, 13, 11, 12};

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    NaviMemo game;

    @Before
    public void start() throws Exception {
        // Autoflush sends every printed line straight into out. UTF-8 keeps the accented expected
        // strings comparable.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        game = new NaviMemo(new BFrame());
        // The stub base class turns ENTER into selecting menu node 0, which the tests expect to
        // start a run and read the first step.
        press(KeyEvent.VK_ENTER);
    }

    void press(int key) {
        game.keyPressed(new KeyEvent(new BFrame(), KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    void go(int direction) {
        game.navigationEventOccured(new NavigationEvent(COMMAND[direction]));
    }

    String name(int step) {
        return game.irany[game.sequence[step]];
    }

    String spoken() throws Exception {
        String s = out.toString("UTF-8");
        out.reset();
        return s;
    }

    @Test
    public void startReadsFirstStep() throws Exception {
        assertEquals(name(0) + ".\n", spoken());
    }

    @Test
    public void finishedRoundReadsNextOne() throws Exception {
        spoken();
        go(game.sequence[0]);
        assertEquals(name(0) + "\nOké. 1.\n" + name(0) + ", " + name(1) + ".\n", spoken());
    }

    @Test
    public void wrongOrOtherCommandEndsRun() throws Exception {
        // Maps any direction 0..4 to a different one in 1..4: 1→2, 2→3, 3→4, 4→1 and 0→1.
        int wrong = game.sequence[0] % 4 + 1;
        spoken();
        go(wrong);
        assertEquals(game.irany[wrong] + "\nHiba! 0 lépés sikerült.\nFutam indítása.\n", spoken());
        press(KeyEvent.VK_ENTER);
        go(game.sequence[0]);
        spoken();
        // Direction 0 is a command but not a move, so it also ends the run, here after one correct
        // step.
        go(0);
        assertEquals("Stopp\nHiba! 1 lépés sikerült.\nFutam indítása.\n", spoken());
    }

    @Test
    public void walkingWholeRouteWins() throws Exception {
        for (int round = 1; round <= 100; round++) {
            String said = spoken();
            assertFalse(said.contains("Gratulálok"));
            // Takes the last line, the route read so far, and counts its ", "-separated names; in
            // round 3 that is three names.
            assertEquals(round, said.replaceFirst("(?s).*\n(.+)\n$", "$1").split(", ").length);
            for (int i = 0; i < round; i++) {
                go(game.sequence[i]);
            }
        }
        assertTrue(spoken().endsWith("\nGratulálok! beártad a teljes útvonalat! Fantasztikus teljesítmény!\nFutam indítása.\n"));
        // Once the run is over, navigation falls to the stub base class, which speaks the start
        // item's description.
        go(1);
        assertEquals("Futam indítása.\n", spoken());
    }

    @Test
    public void f2GivesUpOnlyInRun() throws Exception {
        spoken();
        press(KeyEvent.VK_F2);
        press(KeyEvent.VK_F2);
        assertEquals("Feladtad a játékot. 0 lépés sikerült. Futam indítása.\n"
                + "Nincs mit megszakítani, éppen nem zajlik navigációs teszt!\n", spoken());
    }

    @Test
    public void navigationOutsideRunGoesToHost() throws Exception {
        press(KeyEvent.VK_F2);
        spoken();
        go(1);
        assertEquals("Futam indítása.\n", spoken());
    }
}
