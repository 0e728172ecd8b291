/*
 * Extends DrawableIndicator to record a one-based current position and a page size set from
 * outside.
 */
package com.soltetec.jupiter.module.home.hotspecial.indicator

import android.content.Context
import android.util.AttributeSet
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.widget.indicator.DrawableIndicator

@NBSInstrumented
class TopSpecialIndicator @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DrawableIndicator(context, attrs, defStyleAttr) {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // This is set after the superclass call, so the one-based value is what remains: page 0 is
        // recorded as 1.
        mCurrentPosition = position + 1
    }

    fun setPageSize(size: Int) {
        this.mPageSize = size
    }

}
