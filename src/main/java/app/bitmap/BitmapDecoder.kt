/*
 * Decodes a bitmap in RGB_565 from a subclass-defined model. When both requested sizes are
 * positive, a first pass reads only the bounds, SampleSizeCalculator picks a power-of-two sample
 * size and a second pass decodes the pixels. Otherwise a single full-size decode is returned.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

abstract class BitmapDecoder<T> {
    abstract fun decodeWithOptions(model: T, options: BitmapFactory.Options): Bitmap?

    fun decode(model: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = (reqWidth > 0 && reqHeight > 0)
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        val bitmap = decodeWithOptions(model, options)
        if (options.inJustDecodeBounds) {
            options.apply {
                inSampleSize = SampleSizeCalculator.calculateSampleSize(this, reqWidth, reqHeight)
                inJustDecodeBounds = false
            }
            return decodeWithOptions(model, options)
        }
        return bitmap
    }
}
