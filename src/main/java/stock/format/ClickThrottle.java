/*
 * Debounces taps with one static timestamp shared by both checks, so a tap that passes either
 * method starts the window for the other.
 */
package stock.format;

public class ClickThrottle {

    public static long lastClickTime = 0;                                                                      // 上次点击时间戳

    /**
     * 判断是否快速点击（防抖动）
     *
     * @return true 表示按钮被快速点击
     */
    public static boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        // A rejected tap leaves lastClickTime unchanged: taps at 1000, 1500 and 1850 ms give
        // false, true, false, since 1850 − 1000 ≥ 800.
        if (nowTime - lastClickTime < 800) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }

    /**
     * 判断是否快速点击（防抖动，自定义间隔）
     *
     * @param milliseconds 每次点击间隔的毫秒数
     * @return true 表示按钮被快速点击
     */
    public static boolean isFastClickWithin(int milliseconds) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < milliseconds) {
            return true;
        }
        lastClickTime = nowTime;
        return false;
    }
}
