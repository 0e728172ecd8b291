/*
 * Marquee view whose setDisplayedChild only stops flipping and ignores the index it is given. On
 * an "UPDATE_DATA" notification it rebuilds its views and, with more than one child, calls
 * setDisplayedChild, which therefore stops flipping instead of moving to current + 1.
 */
package com.soltetec.newstar.module.quote.optional.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.nortevio.marquee.MarqueeView
import java.util.Observable

class OptionalStockMarqueeView<T : View?, E> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MarqueeView<T, E>(context, attrs) {

    // 切换子View时仅停止滚动
    override fun setDisplayedChild(whichChild: Int) {
        stopFlipping()
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg != null && "UPDATE_DATA" == arg.toString()) {
            val current = displayedChild
            refreshViews()
            if (childCount > 1) {
                setDisplayedChild(current + 1)
            }
        }
    }
}
