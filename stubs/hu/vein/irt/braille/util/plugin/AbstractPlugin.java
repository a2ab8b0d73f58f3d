/* Stand-in for the host program: the base of its plug-ins, with the host's own menu handling. */
package hu.vein.irt.braille.util.plugin;

import java.awt.event.KeyEvent;

import most.system.Context;
import most.ui.BFrame;
import most.ui.MenuItem;
import most.ui.navigation.NavigationEvent;

public abstract class AbstractPlugin {
    /** The plug-in's menu; its first node is the start item. */
    protected MenuItem menu;

    public AbstractPlugin(BFrame frame, String description, String name) throws PluginException {
        menu = new MenuItem(name, description);
        createMenu();
    }

    protected abstract void createMenu();

    public void navigationEventOccured(NavigationEvent ne) {
        Context.getTTSEngine().say(menu.getNode(0).getDescription());
    }

    public void keyPressed(KeyEvent ke) {
        if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
            menu.getNode(0).select();
        }
    }
}
