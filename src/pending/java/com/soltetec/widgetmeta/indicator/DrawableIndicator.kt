package com.soltetec.widgetmeta.indicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.DrawableRes

/**
 * Image page indicator of the meta screens. It draws like [com.soltetec.widget.indicator.DrawableIndicator]
 * and offers the setter names the meta screens use.
 */
open class DrawableIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.soltetec.widget.indicator.DrawableIndicator(context, attrs, defStyleAttr) {

    /** The gap between two indicator items; the same as [setIndicatorSpacing]. */
    fun setIndicatorGap(gap: Int): DrawableIndicator = setIndicatorSpacing(gap)

    fun setIndicatorSpacing(spacing: Int): DrawableIndicator {
        setSpacing(spacing)
        return this
    }

    /** Same size for normal and selected dots. */
    fun setIndicatorSize(size: Int): DrawableIndicator = setIndicatorSize(size, size, size, size)

    fun setIndicatorSize(normalWidth: Int, normalHeight: Int, selectedWidth: Int, selectedHeight: Int): DrawableIndicator {
        setSize(normalWidth, normalHeight, selectedWidth, selectedHeight)
        return this
    }

    fun setIndicatorPadding(left: Int, top: Int, right: Int, bottom: Int): DrawableIndicator {
        setPadding(left, top, right, bottom)
        requestLayout()
        return this
    }

    fun setIndicatorDrawable(@DrawableRes normalRes: Int, @DrawableRes selectedRes: Int): DrawableIndicator {
        setImages(normalRes, selectedRes)
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The dots are measured without padding; the padding is added around them.
        setMeasuredDimension(
            measuredWidth + paddingLeft + paddingRight,
            measuredHeight + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The dots centre themselves on the measured height, which includes the padding, so only
        // the difference between top and bottom padding is shifted.
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), (paddingTop - paddingBottom) / 2f)
        super.onDraw(canvas)
        canvas.restore()
    }

    fun setIndicatorDrawables(@DrawableRes normalRes: Int, @DrawableRes selectedRes: Int): DrawableIndicator =
        setIndicatorDrawable(normalRes, selectedRes)
}
