/* Stand-in for the host program's context: its speech engine prints each text on its own line. */
package most.system;

public class Context {
    public static TTSEngine getTTSEngine() {
        return new TTSEngine();
    }

    public static class TTSEngine {
        public void say(String text) {
            System.out.println(text);
        }

        public void sayComplete(String text, boolean flag) throws InterruptedException {
            say(text);
        }
    }
}
