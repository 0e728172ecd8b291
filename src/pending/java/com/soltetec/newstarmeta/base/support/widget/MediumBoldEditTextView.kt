/*
 * Draws an editable text field in a faux medium weight by both filling and stroking each glyph.
 * The stroke thickness comes from the MediumBoldTextView styleable, or 0.9 if that attribute is
 * absent.
 */
package com.soltetec.newstarmeta.base.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.soltetec.meta.R

open class MediumBoldEditTextView : AppCompatEditText {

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
        // This is set on every draw, before super.onDraw renders the text, so a new strokeWidth
        // value shows up at the next redraw.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
