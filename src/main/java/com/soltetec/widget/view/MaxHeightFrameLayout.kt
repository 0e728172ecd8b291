/*
 * Caps the height a FrameLayout may take, using a value read from an XML attribute or set through
 * maxHeight.
 */
package com.soltetec.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.soltetec.widget.R

/**
 * FrameLayout whose measured height is capped at [maxHeight] when it is positive.
 */
class MaxHeightFrameLayout : FrameLayout {

    var maxHeight:Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?){
        val ta = context.obtainStyledAttributes(attrs, R.styleable.maxHeightFrameLayout)
        // measuredHeight is still 0 during construction, so a missing attribute leaves maxHeight
        // at 0 and applies no cap; match_parent and wrap_content come back negative and also apply
        // no cap.
        maxHeight = ta.getLayoutDimension(R.styleable.maxHeightFrameLayout_maxHeight, measuredHeight)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if(maxHeight > 0) {
            // The parent's spec is replaced, not combined: with maxHeight 300 px the children are
            // measured against at most 300 px, whatever the parent offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
