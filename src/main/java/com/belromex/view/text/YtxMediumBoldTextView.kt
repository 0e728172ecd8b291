/*
 * A YtxTextView that draws glyphs with FILL_AND_STROKE so the stroke width thickens them, and that
 * can cut over-long text to a fixed length plus an ellipsis. Both values come from the
 * MediumBoldTextView styleable attributes read in the three-argument constructor.
 */
package com.belromex.view.text

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import com.soltetec.android.widget.R

/**
 * 可设置字重（描边宽度）的字体
 */
open class YtxMediumBoldTextView : YtxTextView {

    var mStrokeWidth: Float = 0.9f

    var mMaxLendth: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        mMaxLendth = array.getInt(R.styleable.MediumBoldTextView_mediumMaxLength, 0)
        mStrokeWidth = array.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        paint.also {
            it.strokeWidth = mStrokeWidth
            it.style = Paint.Style.FILL_AND_STROKE
        }
        array.recycle()
    }

    /**
     * Changes only the paint, not mStrokeWidth, then invalidates so the view redraws.
     */
    fun setStrockWidth(strockWidth: Float) {
        paint.also {
            it.strokeWidth = strockWidth
            it.style = Paint.Style.FILL_AND_STROKE
        }
        invalidate()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // A limit of 0 means no cut; with limit 4, "abcdef" becomes "abcd...". Text set by the
        // super constructor arrives before mMaxLendth is read, so it is not cut.
        if (mMaxLendth != 0 && !text.isNullOrEmpty() && text.length > mMaxLendth) {
            super.setText(
                SpannableStringBuilder(text.subSequence(0, mMaxLendth)).append("..."), type
            )
        } else
            super.setText(text, type)
    }
}
