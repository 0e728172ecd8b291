/*
 * A LinearLayoutManager whose smooth scrolls use AdjustLinearSmoothScroller with a speed numerator
 * of 25 and a snap preference the caller sets. setSnapPreference only affects scrolls started
 * after it is called, and the preference is 0 until then.
 */
package com.soltetec.jupiter.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AdjustLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    private var snapPreference: Int = 0
    private val scrollSpeed: Float = 25F

    fun setSnapPreference(preference: Int) {
        snapPreference = preference
    }

    override fun smoothScrollToPosition(
        view: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The numerator is a shared companion value, so setting it here changes it for every
        // AdjustLinearSmoothScroller. A null view throws at the !! below.
        AdjustLinearSmoothScroller.setSpeedNumerator(scrollSpeed)
        val linearSmoothScroller =
            AdjustLinearSmoothScroller(
                view!!.context,
                snapPreference
            )
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
