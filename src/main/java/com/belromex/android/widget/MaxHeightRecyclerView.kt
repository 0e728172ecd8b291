/*
 * A RecyclerView whose height can be capped by a maxHeight attribute or field. When the cap is
 * positive, measuring replaces the parent's height constraint with an at-most limit of that size.
 */
package com.belromex.android.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView : androidx.recyclerview.widget.RecyclerView {
    @JvmField
    var maxHeight: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0) {
        loadAttributes(context, set)
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr:  Int)
            : super(context, set, defStyleAttr) {
        loadAttributes(context, set)
    }

    fun loadAttributes(context: Context, set: AttributeSet?) {
        val array = context.obtainStyledAttributes(set, R.styleable.MaxHeightRecyclerView)
        // getLayoutDimension also accepts match_parent or wrap_content, which give negative
        // values; those, like 0, leave the height uncapped.
        maxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (maxHeight > 0) {
            // The parent's own height spec is discarded here. Example: with maxHeight 600, 900px
            // of items measure 600 and scroll, while 300px of items measure 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
