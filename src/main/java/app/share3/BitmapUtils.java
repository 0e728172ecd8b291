/*
 * Static helper that returns early when a bitmap is null, and again when it has already been
 * recycled.
 */
package app.share3;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static void checkRecycled(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (bitmap.isRecycled()) {
            return;
        }
    }
}
