/*
 * Centres a resource-loaded image on the text line from the paint's font metrics; ImageSpan gives
 * such drawables bounds starting at 0, so bounds.bottom is the height.
 */
package dalnodex

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.nortevio.logutil.AppLog

class CenterAlignResourceSpan(context: Context, resourceId: Int):ImageSpan(context, resourceId) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        try {
            val b = drawable

            val fm = paint.fontMetricsInt
            // Integer division truncates: with y=100, ascent=-41 and descent=10, the centre is
            // 169/2=84.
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
