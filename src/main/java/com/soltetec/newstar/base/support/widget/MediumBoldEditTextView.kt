/*
 * An edit text that draws its glyphs with fill plus stroke to make them look heavier. The stroke
 * width comes from the MediumBoldTextView styleable and defaults to 0.9.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.soltetec.base.R

open class MediumBoldEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    var strokeWidth = 0.9f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        strokeWidth = ta.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        val paint = getPaint()
        // This is set on every draw before super paints the text, so a new strokeWidth shows at
        // the next redraw.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
