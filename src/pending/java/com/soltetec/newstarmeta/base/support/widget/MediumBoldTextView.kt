/*
 * Draws a read-only text view in a faux medium weight by filling and stroking each glyph. The
 * stroke thickness is read from the MediumBoldTextView styleable attribute, with 0.9 as the
 * default.
 */
package com.soltetec.newstarmeta.base.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.meta.R

open class MediumBoldTextView : AppCompatTextView {

    var strokeWidth: Float = 0.9f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MediumBoldTextView,
            defStyleAttr,
            0
        )
        strokeWidth = a.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        val paint = paint
        // The width and the FILL_AND_STROKE style are reapplied before every super.onDraw, so the
        // text paint always carries them when glyphs render.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
