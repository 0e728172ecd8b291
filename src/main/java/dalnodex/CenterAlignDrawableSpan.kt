/*
 * Draws the span's drawable vertically centred on the text line using the paint's font metrics;
 * any drawing exception is logged and the image skipped.
 */
package dalnodex

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.nortevio.logutil.AppLog

class CenterAlignDrawableSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        try {
            val b = drawable

            val fm = paint.fontMetricsInt
            // Example: y=100, ascent=-40, descent=10 gives a centre of 85, and a 30-high drawable
            // is drawn from 70.
            val transY = (y + fm.descent + y + fm.ascent) / 2 - b.bounds.bottom / 2
            canvas.save()
            canvas.translate(x, transY.toFloat())        //绘制图片位置
            b.draw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            AppLog.error("CenterAlignImageSpan", e)
        }

    }
}
