/*
 * A RecyclerView whose height is capped by the maxHeight styleable attribute. The constructors
 * read the cap, and onMeasure swaps in an AT_MOST height spec whenever the cap is positive.
 * Otherwise measuring falls through unchanged.
 */
package com.nortevio.stock.vachart.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.stock.vachart.R

/**
 * 设置最大的高度
 */
class MaxHeightRecyclerView : RecyclerView {
    /**
     * -1 means no cap; onMeasure applies only values above zero.
     */
    private var maxHeight: Int = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        readAttributes(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        readAttributes(context, attributeSet)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // The current value is the default when the attribute is absent; MATCH_PARENT and
        // WRAP_CONTENT come back negative, so they also leave no cap.
        maxHeight =
            array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var toH = heightSpec

        if (maxHeight > 0)
            // With maxHeight 300 px and an incoming EXACTLY 800 spec, the view measures at most
            // 300 px, and shorter if the content needs less.
            toH = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)

        super.onMeasure(widthSpec, toH)
    }
}
