/*
 * Static logging switch in which debug, event and info discard their message; only logException
 * prints, and only while enabled is true.
 */
package app.socket;

public class Log2 {
    public static boolean enabled = true;

    public static void debug(String ms) {
    }

    public static void event(String ms) {
    }

    public static void info(String ms) {
    }

    public static void logException(Throwable e) {
        if (enabled) {
            e.printStackTrace();
        }
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
