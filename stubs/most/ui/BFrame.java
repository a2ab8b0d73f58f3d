/* Stand-in for the host program: its frame, and a start that loads NaviMemo and turns each
 * line of standard input into an event: a number is a navigation command, a name (ENTER, F2) a key. */
package most.ui;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import most.ui.navigation.NavigationEvent;
import org.test.plugins.jatekok.navigationmemorytest.NaviMemo;

public class BFrame extends Component {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        BFrame frame = new BFrame();
        NaviMemo plugin = new NaviMemo(frame);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.matches("\\d+")) {
                plugin.navigationEventOccured(new NavigationEvent(Integer.parseInt(line)));
            } else {
                plugin.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0,
                        AWTKeyStroke.getAWTKeyStroke(line).getKeyCode(), KeyEvent.CHAR_UNDEFINED));
            }
        }
    }
}
