/*
 * The span takes its width from the paint's font height and the drawable's aspect ratio. It copies
 * the paint's font metrics into the line metrics, so the line keeps its normal height. The draw
 * method then places the icon from the ascent above the baseline down to the descent. Both methods
 * compute the size the same way, so the drawn icon fits the width reported.
 */
package app.support.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws a small icon (the "hot" fire) in place of the spanned character, scaled to the text
 * height and centred on the line.
 */
class FireIconSpan(context: Context, @DrawableRes drawableRes: Int) : ReplacementSpan() {

    private val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    private fun iconSize(paint: Paint): Int {
        val fm = paint.fontMetricsInt
        return fm.descent - fm.ascent
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // A drawable that fails to load takes no width and draws nothing.
        val d = drawable ?: return 0
        val height = iconSize(paint)
        // Keeps the drawable's proportions at the text height: a 24×32 icon at height 16 gets
        // width 12, and one without an intrinsic height is drawn square.
        val width = if (d.intrinsicHeight > 0) height * d.intrinsicWidth / d.intrinsicHeight else height
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            fm.ascent = pfm.ascent
            fm.descent = pfm.descent
            fm.top = pfm.top
            fm.bottom = pfm.bottom
        }
        return width
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable ?: return
        val height = iconSize(paint)
        val width = if (d.intrinsicHeight > 0) height * d.intrinsicWidth / d.intrinsicHeight else height
        val fm = paint.fontMetricsInt
        val iconTop = y + fm.ascent
        d.setBounds(0, 0, width, height)
        canvas.save()
        canvas.translate(x, iconTop.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
