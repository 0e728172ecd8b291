/*
 * Gives text a medium-bold look by stroking each glyph's outline over its fill. The stroke width
 * comes from the strokeWidth styled attribute at construction, with 0.9 as the default. Either
 * toggle method switches the text paint between FILL_AND_STROKE at that width and plain FILL with
 * zero stroke.
 */
package com.flyco.tablayout.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.flyco.tablayout.R

open class MediumBoldTabView : AppCompatTextView {
    /**
     * Only read when a toggle method runs, so assigning it directly leaves already-configured
     * paint unchanged.
     */
    @JvmField
    var strokeWidth = 0.9f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.MediumBoldTabView, defStyleAttr, 0
        )
        strokeWidth = ta.getFloat(R.styleable.MediumBoldTabView_strokeWidth, 0.9f)
        ta.recycle()
    }

    fun setMediumBold(mediumBold: Boolean) {
        if (mediumBold) {
            val paint = getPaint()
            paint.setStrokeWidth(strokeWidth)
            paint.setStyle(Paint.Style.FILL_AND_STROKE)
        } else {
            val paint = getPaint()
            paint.setStrokeWidth(0f)
            paint.setStyle(Paint.Style.FILL)
        }
    }

    /**
     * Saves the width first so later setMediumBold calls reuse it, then applies the same two
     * branches as setMediumBold.
     */
    fun applyStroke(mediumBold: Boolean, strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        if (mediumBold) {
            val paint = getPaint()
            paint.setStrokeWidth(strokeWidth)
            paint.setStyle(Paint.Style.FILL_AND_STROKE)
        } else {
            val paint = getPaint()
            paint.setStrokeWidth(0f)
            paint.setStyle(Paint.Style.FILL)
        }
    }
}
