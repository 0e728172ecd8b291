package app.quote.util2;

import app.format2.DisplayUtil;

/**
 * dp to px with the system display density, rounded to the nearest pixel.
 */
public class DensityUtils {

    public static int dpToPx(float dp) {
        return DisplayUtil.dpToPx(dp);
    }
}
