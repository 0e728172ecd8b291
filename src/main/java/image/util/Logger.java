/*
 * Logging entry points whose bodies are empty, so calls have no effect; debug copies
 * LightConfig.isDebug at class load.
 */
package image.util;

import com.light.body.LightConfig;

public class Logger {

    public static final boolean debug = LightConfig.isDebug;

    public static void logDebug(String msg) {
    }

    public static void logVerbose(String msg) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }
}
