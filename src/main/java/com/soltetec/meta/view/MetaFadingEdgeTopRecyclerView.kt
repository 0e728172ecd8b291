/*
 * RecyclerView that caps its own height and fades its vertical edges. maxHeight comes from the
 * MaxHeightRecyclerView styleable or from setMaxHeight, and a value of zero or below leaves the
 * parent's height spec untouched. The fading edges are 50dp long, and the bottom edge is held at a
 * fixed strength of 0.4.
 */
package com.soltetec.meta.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.meta.R
import app.support.numbers.dpToPx
import extensions.dpToPx

/**
 * 特定高度以下就显示一部分
 */
class MetaFadingEdgeTopRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Falls back to 0, the no-cap value, when the attribute is absent.
        maxHeight = ta.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        ta.recycle()
        setVerticalFadingEdgeEnabled(true)
        setFadingEdgeLength(50.dpToPx())
    }

    private var maxHeight = 0

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return 0.4f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = if (maxHeight > 0) {
            // AT_MOST lets shorter content stay short: with maxHeight 600px, 400px of items
            // measure 400, while 900px measure 600 and scroll.
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else heightMeasureSpec

        super.onMeasure(widthMeasureSpec, expandSpec)
    }

    /**
     * Only stores the value; it applies from the next measure pass.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
