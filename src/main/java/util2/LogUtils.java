/*
 * Logging entry points whose bodies are empty, so every call does nothing.
 */
package util2;

public class LogUtils {

    public static void logInfo(String content) {
    }

    public static void logDebug(String content) {
    }

    public static void logError(String content) {
    }

}
