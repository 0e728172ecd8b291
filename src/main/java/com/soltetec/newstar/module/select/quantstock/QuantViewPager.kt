package com.soltetec.newstar.module.select.quantstock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Pager of the quant stock cards: as tall as its tallest page, so it can sit in a scrolling page
 * with wrap_content height.
 */
class QuantViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            height = maxOf(height, child.measuredHeight)
        }
        val spec = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY || height == 0) {
            heightMeasureSpec
        } else {
            View.MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, spec)
    }
}
