/*
 * TextView that draws its text with both fill and stroke so glyphs look heavier than regular
 * weight, with the stroke width taken from XML or set later. It can also cap the shown length: any
 * text longer than the mediumMaxLength attribute is cut to that many characters and given a "..."
 * suffix.
 */
package com.nortevio.stock.chartmeta.util

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.nortevio.stock.chartmeta.R

open class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Default stroke width, used when the strokeWidth attribute is absent.
     */
    var mStrokeWidth = 0.9f
    var mMaxLendth = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        mMaxLendth = a.getInt(R.styleable.MediumBoldTextView_mediumMaxLength, 0)
        // The superclass constructor sets the XML text before this field is read, when it is still
        // 0, so the text is set again here to apply the cap.
        if (mMaxLendth != 0) setText(text)
        mStrokeWidth = a.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        val p = paint
        p.strokeWidth = mStrokeWidth
        // FILL_AND_STROKE makes the stroke width add to glyph thickness; with FILL alone the width
        // would have no effect on text.
        p.style = Paint.Style.FILL_AND_STROKE
        a.recycle()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        val p = paint
        p.strokeWidth = strokeWidth
        p.style = Paint.Style.FILL_AND_STROKE
        invalidate()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // A cap of 0 means no limit; null, empty and short enough text pass through unchanged.
        if (mMaxLendth == 0 || text.isNullOrEmpty() || text.length <= mMaxLendth) {
            super.setText(text, type)
        } else {
            // With a cap of 5, "ABCDEFG" is shown as "ABCDE..."; building from a subSequence keeps
            // any spans in the kept part.
            val temp = SpannableStringBuilder(text.subSequence(0, mMaxLendth))
                .append("...")
            super.setText(temp, type)
        }
    }
}
