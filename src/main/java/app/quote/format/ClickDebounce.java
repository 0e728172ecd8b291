/*
 * Debounces clicks: isFastClick returns true for any call within 800 ms of the last accepted
 * click, tracked in one static timestamp.
 */
package app.quote.format;

public class ClickDebounce {
    private static final int MIN_CLICK_DELAY_TIME = 800;
    public static long lastClickTime = 0;

    public static boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            // Only accepted clicks move the timestamp.
            lastClickTime = currentTime;
            flag = false;
        }
        return flag;
    }
}
