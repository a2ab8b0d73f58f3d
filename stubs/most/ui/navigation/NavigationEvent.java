/* Stand-in for the host program: a navigation command. */
package most.ui.navigation;

public class NavigationEvent {
    private final int command;

    public NavigationEvent(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }
}
