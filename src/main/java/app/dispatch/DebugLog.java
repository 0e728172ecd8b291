/*
 * log discards its message; logError prints the stack trace only while enabled is true.
 */
package app.dispatch;

public class DebugLog {
    public static boolean enabled = true;

    public static void log(String message) {
    }

    public static void logError(Throwable e) {
        if (enabled) {
                e.printStackTrace();
        }
    }
}
