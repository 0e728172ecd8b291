/*
 * Returns the width in pixels from the display metrics of the given context's resources; the
 * context must not be null.
 */
package util2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        int width;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        width = displayMetrics.widthPixels;
        return width;
    }

}
