/* Stand-in for the host program: a node of its menu. */
package most.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a description, child nodes and listeners and ignores the name; select calls every
 * listener.
 */
public class MenuItem {
    private final String description;
    private final List<MenuItem> nodes = new ArrayList<MenuItem>();
    private final List<MenuListener> listeners = new ArrayList<MenuListener>();

    public MenuItem(String name, String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void addNode(MenuItem node) {
        nodes.add(node);
    }

    public MenuItem getNode(int index) {
        return nodes.get(index);
    }

    public void addMenuListener(MenuListener listener) {
        listeners.add(listener);
    }

    public void select() {
        for (MenuListener listener : listeners) {
            listener.itemSelected(this);
        }
    }
}
