/*
 * View that reads a text string and two more values from the DrawableTextView styleable, then
 * builds an anti-aliased grey fill paint. Construction runs loadAttributes before initPaint, and
 * onMeasure measures the text's pixel width before handing sizing to the base View.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.soltetec.common.data.R
import com.soltetec.jupiter.R.styleable

@SuppressLint("CustomViewStyleable")
class DrawableTextView(context: Context, private val attrs: AttributeSet?) : View(context, attrs) {

    private var textPaint: Paint = Paint()
    private var text: String = ""

    init {
        ContextCompat.getDrawable(context, R.mipmap.ic_sort_ascending)
        loadAttributes()
        initPaint()
    }

    /**
     * Gives the width of the tight glyph bounding box from getTextBounds, not the advance width,
     * so an empty string yields 0.
     */
    private fun measureTextWidth(text: String, paint: Paint): Int {
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        return textBounds.width()
    }

    /**
     * Indices are positions in the styleable array, and index 2 holds the text. A missing or null
     * value leaves text as an empty string, never null.
     */
    private fun loadAttributes() {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.DrawableTextView)
        if (typedArray.hasValue(2)) {
            text = typedArray.getString(2) ?: ""
        }
        if (typedArray.hasValue(0)) {
            typedArray.getDrawable(0)
        }
        if (typedArray.hasValue(1)) {
            typedArray.getDimensionPixelOffset(1, 0)
        }
        // The TypedArray must be recycled after the last read, and any read after recycling
        // throws.
        typedArray.recycle()
    }

    private fun initPaint() {
        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(context, R.color.color_666666)
        textPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val textprefferWidth = measureTextWidth(text, textPaint)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
