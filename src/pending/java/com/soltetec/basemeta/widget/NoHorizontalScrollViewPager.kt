/*
 * A ViewPager whose canScrollHorizontally always returns false, so anything asking it about
 * horizontal scrolling is told it cannot scroll.
 */
package com.soltetec.basemeta.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class NoHorizontalScrollViewPager(context: Context, attributeSet: AttributeSet?) :
        ViewPager(context, attributeSet) {
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }
}
