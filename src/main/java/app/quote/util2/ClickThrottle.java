/*
 * Debounces taps: a call within 800 ms of the last accepted call reports a fast click and leaves
 * the stored time unchanged.
 */
package app.quote.util2;

public class ClickThrottle {

   public static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 800) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
