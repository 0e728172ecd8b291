/*
 * Text view that paints glyphs with both fill and stroke to give a heavier weight than regular
 * text, and can cut long text to a maximum length with a trailing "...". The stroke width and the
 * maximum length are read from styled attributes at construction. setStrokeWidth changes the
 * stroke afterwards.
 */
package com.nortevio.stock.vachart.util

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nortevio.stock.vachart.R

open class MediumBoldTextView : AppCompatTextView {
    var mStrokeWidth = 0.9F
    var mMaxLendth: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        mMaxLendth = a.getInt(R.styleable.MediumBoldTextView_mediumMaxLength, 0)
        // The superclass constructor sets XML text while mMaxLendth is still 0, so the text is set
        // again here to apply truncation.
        if (mMaxLendth != 0) setText(text)
        mStrokeWidth = a.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9F)
        paint.run {
            strokeWidth = mStrokeWidth
            style = Paint.Style.FILL_AND_STROKE
        }
        // Recycled only after every attribute has been read.
        a.recycle()
    }

    fun setStrokeWidth(value:Float) {
        paint.run {
            strokeWidth = value
            style = Paint.Style.FILL_AND_STROKE
        }
        invalidate()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Example with max 5: "abcdefgh" becomes "abcde...", so the shown length is max plus
        // three; text at or under the limit, and a limit of 0, pass through unchanged.
        if (mMaxLendth != 0 && !text.isNullOrEmpty() && text.length > mMaxLendth) {
            val newText = SpannableStringBuilder(text.subSequence(0, mMaxLendth)).append("...")
            super.setText(newText, type)
        } else {
            super.setText(text, type)
        }
    }
}
