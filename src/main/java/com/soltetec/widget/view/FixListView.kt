package com.soltetec.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * ListView that measures to the full height of all its rows, for use inside a scrolling parent
 * (a dialog or a ScrollView) where the parent does the scrolling.
 */
class FixListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with the largest size makes ListView measure every row.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
