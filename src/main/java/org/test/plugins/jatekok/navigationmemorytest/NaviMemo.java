/*
 * Runs a spoken memory game. Choosing the start menu item fills a 100-step random route of
 * directions and reads out its first step. Each navigation event is compared with the next
 * expected step. A round ends when the player has walked the first `completed` steps; then one
 * more step is read out. A wrong move or the F2 key ends the game and resets the shared counters,
 * while the game is inactive events and keys go to the superclass.
 */
package org.test.plugins.jatekok.navigationmemorytest;

import hu.vein.irt.braille.util.plugin.AbstractPlugin;
import hu.vein.irt.braille.util.plugin.PluginException;

import java.awt.event.KeyEvent;

import most.system.Context;
import most.ui.BFrame;
import most.ui.MenuItem;
import most.ui.MenuListener;
import most.ui.navigation.NavigationEvent;

public class NaviMemo extends AbstractPlugin implements MenuListener {
    /** A futam elindító menüpontja. */
    private MenuItem startGame;
    
    /** A szekvencia lépései. */
    int[] sequence = new int[100];
    
    int iterator = 0;
    
    /** A lehetséges irányok. */
    final String[] irany = new String[]{"Stopp", "Föl", "Job", "Le", "Bal"};
    
    /** Eddig jól bejárt pont indexe. */
    int completed = 1;
    
    /** Az aktuális pont a szekvencián belül. */
    int curpos = 0;
    
    /** Fut-e éppen a játék. */
    boolean isNaviActive = false;

    public NaviMemo(BFrame frame) throws PluginException {
        super(frame, "Navigációs memóriagyakorló játék.",
            "navigáló memóriateszt");
    }
    /**
     * Checks each move against `sequence[curpos]`. `curpos` counts correct moves within the
     * current round, and `completed` is the round length.
     */
    public void navigationEventOccured(NavigationEvent ne) {
        if (!isNaviActive) {
            super.navigationEventOccured(ne);
            return;
        }
        // 0 ("Stopp") stays for unmapped commands, and because the route only holds 1 to 4 it
        // never matches, so any other command counts as a mistake.
        int direction = 0;
        // navigációs parancskód -> irány indexe
        switch (ne.getCommand()) {
        case 10:
            direction = 1;
            break;
        case 11:
            direction = 3;
            break;
        case 12:
            direction = 4;
            break;
        case 13:
            direction = 2;
            break;
        default:
            break;
        }
        // The chosen direction is spoken before the check, so the player hears the move even when
        // it is wrong.
        Context.getTTSEngine().say(irany[direction]);
        if (direction==sequence[curpos]) {
            curpos++;
            // Round finished: for example, with `completed` 3, the third correct move makes
            // `curpos` 3.
            if (curpos==completed) {
                try {
					Context.getTTSEngine().sayComplete("Oké. " + completed + ".", false);
				} catch (InterruptedException e) {
				}
                // The next round starts again from the first step, one step longer.
                curpos=0;
                completed++;
                // The game is won once the round holding the whole route is walked.
                if (completed>sequence.length) {
                    try {
						Context.getTTSEngine().sayComplete("Gratulálok! beártad a teljes útvonalat! Fantasztikus teljesítmény!", false);
					} catch (InterruptedException e) {
					}
                    isNaviActive=false;
                    completed = 1;
                    Context.getTTSEngine().say(startGame.getDescription());
                } else {
                    readOutSequence(completed);
                }
            }
        } else {
            try {
				// `completed-1` is the length of the last fully walked round, so failing during
				// round 3 reports 2 steps.
				Context.getTTSEngine().sayComplete("Hiba! " + (completed-1) + " lépés sikerült.", false);
			} catch (InterruptedException e) {
			}
            completed = 1;
            curpos = 0;
            isNaviActive = false;
            Context.getTTSEngine().say(startGame.getDescription());
        }
    }
    
    /**
     * F2 aborts a running game and resets its counters. All other keys fall through to the
     * superclass handler.
     */
    public void keyPressed(KeyEvent ke) {
        if (ke.getKeyCode()==KeyEvent.VK_F2) {
            if (isNaviActive) {
                isNaviActive = false;
                Context.getTTSEngine().say("Feladtad a játékot. " + (completed-1) + " lépés sikerült. " +
                        startGame.getDescription());
                completed = 1;
                curpos = 0;
            } else {
                Context.getTTSEngine().say("Nincs mit megszakítani, éppen nem zajlik navigációs teszt!");
            }
        } else {
            super.keyPressed(ke);
        }
    }
    void fillUpSequence() {
        for (int i=0;i<sequence.length;i++) {
            // `Math.random()` is in [0,1), so the value is in [1,5) and truncates to 1..4, for
            // example 0.99*4+1 = 4.96 gives 4.
            sequence[i]=(int)(1+Math.random()*4);
        }
    }
    
    /**
     * Speaks the first `ki` route steps, separated by commas and ending with a period. Callers
     * pass `completed`, which is at most `sequence.length` here.
     */
    void readOutSequence(int ki) {
        StringBuffer sb = new StringBuffer(1000);
        for (int i=0;i<ki;i++) {
            sb.append(i>0 ? ", " : "").append(irany[sequence[i]]);
        }
        sb.append(".");
        try {
			Context.getTTSEngine().sayComplete(sb.toString(), false);
		} catch (InterruptedException e) {
		}
    }
    /* (non-Javadoc)
     * @see most.ui.MenuListener#itemSelected(java.lang.Object)
     */
    public void itemSelected(Object o) {
        // Counters are reset and a new route is drawn before the game is activated, so each start
        // begins at round 1.
        if (o.equals(startGame)) {
            completed = 1;
            curpos = 0;
            fillUpSequence();
            isNaviActive = true;
            readOutSequence(completed);
        }
    }
    
    protected void createMenu() {
        startGame = new MenuItem("START_GAME", "Futam indítása.");
        startGame.addMenuListener(this);
        menu.addNode(startGame);
    }
}
