/*
 * Extends a generic marquee view so that an observed "UPDATE_DATA" notification rebuilds the item
 * views and then moves on to the item after the one shown. Any other notification, or a null
 * argument, is ignored.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.nortevio.marquee.MarqueeView
import java.util.Observable

/**
 * 轮播视图，收到 UPDATE_DATA 通知时刷新并切换到下一项
 */
class OperateStyleMarqueeView<T : View, E> @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : MarqueeView<T, E>(context,attributeSet){

    override fun update(observable: Observable?, arg: Any?) {
        if(arg != null) {
            if("UPDATE_DATA" == arg.toString()) {
                val index = displayedChild
                refreshViews()
                // Advances only when there is more than one child. The index is read before
                // refreshViews, so after the rebuild the view moves one past the item that was
                // showing.
                if(childCount > 1) {
                    displayedChild = index + 1
                }
            }
        }

    }

}
