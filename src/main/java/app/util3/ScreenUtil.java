/*
 * Converts dp to pixels and caches the screen size read from the system display metrics.
 */
package app.util3;

import android.content.res.Resources;

public class ScreenUtil {
    public static volatile float screenHeight;
    public static volatile float screenWidth;

    public static float dpToPx(float dp) {
        // With density 2.0, 16 dp gives 32 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getScreenHeight() {
        // Zero means not yet read; once a non-zero size is cached it is returned without
        // rechecking the display.
        if (screenHeight == 0.0F) {
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }

    public static float getScreenWidth() {
        if (screenWidth == 0.0F) {
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }
}
