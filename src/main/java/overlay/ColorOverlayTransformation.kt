/*
 * Glide transformation that tints a copy of the image with one ARGB color. The cache key, equals
 * and hashCode all depend only on the class id and the color, so Glide treats two instances with
 * the same color as the same transformation.
 */
package overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that lays [color] (ARGB, its alpha decides how much shows through) over
 * the image, e.g. 0xd1000000 darkens a cover behind an error message.
 */
class ColorOverlayTransformation(private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A bitmap with no known config is treated as ARGB_8888.
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        // The result keeps the source's size; outWidth and outHeight are not used.
        val result = pool.get(toTransform.width, toTransform.height, config)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // SRC_ATOP paints the color only over the non-transparent pixels of the first drawing,
        // blended by the color's alpha, so transparent areas stay clear.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The color's four bytes follow the id bytes, so each color gets its own disk cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(color).array())
    }

    override fun equals(other: Any?): Boolean = other is ColorOverlayTransformation && other.color == color

    override fun hashCode(): Int = ID.hashCode() * 31 + color

    private companion object {
        const val ID = "overlay.ColorOverlayTransformation"
        val ID_BYTES: ByteArray = ID.toByteArray(Charsets.UTF_8)
    }
}
