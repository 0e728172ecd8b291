package gif

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.InputStream

/**
 * Plays a GIF read from [input], scaled to [height] pixels (width keeps the aspect ratio).
 * While it is drawn it asks for the next frame every [FRAME_DELAY_MS] through [onFrame]
 * (a span drawable has no view callback, so the host view redraws itself there).
 * The stream is read completely and closed here.
 */
class AnimatedGifDrawable(
    context: Context,
    input: InputStream,
    height: Int,
    private val onFrame: () -> Unit
) : Drawable() {

    private val movie: Movie? = input.use { Movie.decodeStream(it) }
    private val scale: Float
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val handler = Handler(Looper.getMainLooper())
    private val startTime = SystemClock.uptimeMillis()
    private var frameScheduled = false
    private val nextFrame = Runnable {
        frameScheduled = false
        invalidateSelf()
        onFrame()
    }

    init {
        val movieHeight = movie?.height() ?: 0
        scale = if (movieHeight > 0 && height > 0) height.toFloat() / movieHeight else 1f
        val width = ((movie?.width() ?: 0) * scale).toInt()
        setBounds(0, 0, width, if (movieHeight > 0) (movieHeight * scale).toInt() else 0)
    }

    override fun draw(canvas: Canvas) {
        val m = movie ?: return
        val duration = m.duration()
        m.setTime(if (duration > 0) ((SystemClock.uptimeMillis() - startTime) % duration).toInt() else 0)
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(scale, scale)
        m.draw(canvas, 0f, 0f, paint)
        canvas.restore()
        if (duration > 0 && !frameScheduled) {
            frameScheduled = true
            handler.postDelayed(nextFrame, FRAME_DELAY_MS)
        }
    }

    override fun getIntrinsicWidth(): Int = bounds.width()

    override fun getIntrinsicHeight(): Int = bounds.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val FRAME_DELAY_MS = 50L
    }
}
