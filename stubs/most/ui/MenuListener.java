/* Stand-in for the host program: what a menu item tells when it is selected. */
package most.ui;

public interface MenuListener {
    void itemSelected(Object o);
}
