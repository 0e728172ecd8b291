/*
 * Debounces clicks with one shared timestamp; both methods read and update the public static
 * lastClickTime, so a click accepted by either one starts the wait for the other.
 */
package common;

public class ClickGuard {
    public static long lastClickTime;

    /**
     * 防止快速连击（800ms内视为无效）
     * @return true 表示是快速连击，应忽略本次点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged. With last 1000, a click at 1500 is
        // ignored and one at 1900 is accepted.
        if (currentTime - lastClickTime < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 防止快速连击（可指定间隔时间）
     * @param intervalMs 间隔毫秒
     * @return true 表示是快速连击，应忽略本次点击
     */
    public static boolean isFastClickWithin(int intervalMs) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
