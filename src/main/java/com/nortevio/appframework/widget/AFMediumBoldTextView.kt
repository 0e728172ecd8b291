/*
 * Makes text look medium bold by drawing each glyph both filled and outlined with a thin stroke.
 */
package com.nortevio.appframework.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Draws its text filled and stroked so it looks medium bold.
 */
class AFMediumBoldTextView : AppCompatTextView {
    var strokeWidth = 0.9F

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * The paint settings are reapplied on every draw, so a new strokeWidth takes effect at the
     * next redraw without building a new view.
     */
    override fun onDraw(canvas: Canvas?) {
        this.paint.apply {
            strokeWidth = this@AFMediumBoldTextView.strokeWidth
            style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }


}
