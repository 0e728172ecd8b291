/*
 * A text view that moves its right compound drawable on every draw. Before the normal drawing
 * runs, onDraw recomputes the drawable's bounds from the measured text width, the view width and
 * the text size.
 */
package com.soltetec.newstar.support.widget.textviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        // Index 2 of compoundDrawables is the right drawable; without one, the view draws as
        // usual.
        val rightDrawable = compoundDrawables[2]
        if (rightDrawable != null) {
            val text = text.toString()
            val textWidth = paint.measureText(text)
            val test = paint.textSize

            val drawablePadding = compoundDrawablePadding
            val drawableWidth: Int = rightDrawable.intrinsicWidth
            val drawableHeight: Int = rightDrawable.intrinsicHeight
            // The left edge is half of (text width minus view width), plus the padding. For
            // example, 100 px of text in a 300 px view with padding 8 gives -92. The drawable is
            // centred vertically on the text size.
            rightDrawable.setBounds(
                ((textWidth - width) / 2 + drawablePadding).toInt(),
                ((test - drawableHeight) / 2).toInt(),
                ((textWidth - width) / 2 + drawableWidth + drawablePadding).toInt(),
                ((test + drawableHeight) / 2).toInt(),
            )
        }
        super.onDraw(canvas)
    }
}
