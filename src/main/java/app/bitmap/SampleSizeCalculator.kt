/*
 * Returns the largest power of two by which both sides can be divided and still meet the request,
 * or 1 when a requested size is not positive or the image already fits.
 */
package app.bitmap

import android.graphics.BitmapFactory

internal object SampleSizeCalculator {
    fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // For 4000x3000 and a request of 1000x750, the halves are 2000x1500, the loop doubles
            // 1 to 2 to 4, then stops at 500 < 1000, giving 4 and a 1000x750 decode.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
