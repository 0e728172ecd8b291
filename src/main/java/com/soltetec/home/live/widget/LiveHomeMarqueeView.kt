/*
 * Extends the marquee so that an update notification rebuilds its children and then moves the
 * display one item forward.
 */
package com.soltetec.home.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.nortevio.marquee.MarqueeView
import java.util.Observable

class LiveHomeMarqueeView<T : View, E> @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : MarqueeView<T, E>(context, attributeSet) {
    override fun update(o: Observable?, arg: Any?) {
        if (arg != null && "UPDATE_DATA" == arg.toString()) {
            // Read before refreshViews so the step forward counts from the item on screen before
            // the rebuild. A single child has no next item, so nothing advances.
            val displayedChild = displayedChild
            refreshViews()
            if (childCount > 1) {
                setDisplayedChild(displayedChild + 1)
            }
        }
    }
}
