/*
 * Frees the pixel memory behind bitmaps and drawables: recycleDrawable narrows to BitmapDrawable
 * and hands its bitmap to recycleBitmap, the only place recycle is called; null input and other
 * drawable types are ignored.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapUtil {
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // The isRecycled check makes a repeated call on the same bitmap a no-op.
            if (!bitmap.isRecycled()) bitmap.recycle();
        }
    }

    public static void recycleBitmapDrawable(BitmapDrawable bitmapDrawable) {
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            recycleBitmap(bitmap);
        }
    }

    public static void recycleDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            recycleBitmapDrawable((BitmapDrawable) drawable);
        }
    }
}
