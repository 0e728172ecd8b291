/*
 * Offers a log method whose body is empty, so every message is dropped.
 */
package util.log;

public class LogUtil {

    public static void log(String log) {
    }
}
