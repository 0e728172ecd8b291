/*
 * Blurs a bitmap for Glide. A centre crop sized by scale is stretched into a pooled bitmap the
 * size of the source. That bitmap is drawn into a second pooled ARGB_8888 bitmap, shrunk by
 * sampleSize, and the blur with radius runs on that smaller copy. The three parameters form the id
 * string used for the disk cache key, equals and hashCode, so instances with equal values share
 * cached results.
 */
package app.liveroom.norlalio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.renderscript.RSRuntimeException
import app.config2.AppInfo
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import blur.FastBlur
import blur.RenderScriptBlur
import java.security.MessageDigest

/**
 * A {@link com.bumptech.glide.Glide} transformation to apply a blur effect to a source
 * bitmap.
 */
class BlurTransformation(private var scale: Float = 1f, private var radius: Int = 25, private var sampleSize: Int = 1) : BitmapTransformation() {

    /**
     * Glide's entry point, which takes the context from AppInfo.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        transform(AppInfo.getAppContext(), pool, toTransform, outWidth, outHeight)

    fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var config = toTransform.config

        // A null source config falls back to ARGB_8888, so the pool lookup always has a concrete
        // format.
        if (null == config) {
            config = Bitmap.Config.ARGB_8888
        }

        val bitmap = pool[toTransform.width, toTransform.height, config]

        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)

        // Centre crop: a 200x100 source with scale 0.5 gives a 100x50 rect at x=50, y=25,
        // stretched back over the whole 200x100 target.
        val width: Int = (toTransform.width * scale).toInt()
        val height: Int = (toTransform.height * scale).toInt()
        val x = (toTransform.width - width) / 2
        val y = (toTransform.height - height) / 2

        canvas.drawBitmap(toTransform, Rect(x, y, x + width, y + height), Rect(0, 0, bitmap.width, bitmap.height), null)

        // Integer division rounds down, so sampleSize 2 on a 201x100 source gives 100x50. The
        // 1/sampleSize canvas scale fits the full image into it, and the filter flag smooths the
        // shrink.
        val blurTarget: Bitmap = pool.get(toTransform.width / sampleSize, toTransform.height / sampleSize, Bitmap.Config.ARGB_8888)

        val blurCanvas = Canvas(blurTarget)
        blurCanvas.scale(1f / sampleSize, 1f / sampleSize)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        blurCanvas.drawBitmap(bitmap, 0f, 0f, paint)

        // On API 18 and up, RenderScript blurs first, and FastBlur takes over if it throws
        // RSRuntimeException. The result keeps the sampled size, and outWidth and outHeight are
        // never read.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                RenderScriptBlur.blur(context, blurTarget, radius)
            } catch (e: RSRuntimeException) {
                FastBlur.blur(blurTarget, radius, true)
            }
        } else {
            FastBlur.blur(blurTarget, radius, true)
        }
    }

    fun getId(): String {
        // With the defaults this yields "1.0,25,1".
        return "$scale,$radius,$sampleSize"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((javaClass.name + getId()).toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.getId() == getId()

    override fun hashCode(): Int = getId().hashCode()
}
