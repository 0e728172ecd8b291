/*
 * A ViewPager whose single-argument setCurrentItem always jumps to the page without the scroll
 * animation.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/**
 * Description:切换页面时不带滑动动画的ViewPager
 */
class PlateViewPager : ViewPager {

    constructor(context: Context) : super(context)

    /**
     * Only this overload is changed, so setCurrentItem(item, true) still animates.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
