/*
 * Caps the layout's height at maxHeight when that value is positive, by swapping the parent's
 * height spec in onMeasure for an AT_MOST spec of that size before normal FrameLayout measuring.
 * Zero or less leaves the parent's spec as given.
 */
package com.soltetec.widgetmeta.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.soltetec.meta.R

class MaxHeightFrameLayout : FrameLayout {
    var maxHeight: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        loadAttributes(context, attrs)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.maxHeightFrameLayout)
        // At construction measuredHeight is still 0, so a missing attribute yields 0 and turns the
        // cap off.
        maxHeight = a.getLayoutDimension(R.styleable.maxHeightFrameLayout_maxFHeight, measuredHeight)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val hMeasureSpec = if (maxHeight > 0) {
            // 替换原有 heightSpec，注意使用 AT_MOST

            val hSpecSize = maxHeight
            val hSpecMode = MeasureSpec.AT_MOST

            // This replaces even an EXACTLY spec: with maxHeight 300 and an exact parent height of
            // 500, children are measured against at most 300.
            MeasureSpec.makeMeasureSpec(hSpecSize, hSpecMode)
        } else {
            heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, hMeasureSpec)
    }
}
