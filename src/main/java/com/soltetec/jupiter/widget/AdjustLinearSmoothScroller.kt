/*
 * A LinearSmoothScroller whose scroll speed and vertical snap are set from outside. The speed
 * comes from a companion value shared by all instances, while each instance has its own snap
 * preference.
 */
package com.soltetec.jupiter.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class AdjustLinearSmoothScroller(
    context: Context?,
    private val snapPreference: Int
) : LinearSmoothScroller(context) {

    companion object {
        private var speedNumerator: Float = 0F

        fun setSpeedNumerator(c: Float) {
            speedNumerator = c
        }
    }

    /**
     * @return 返回值越大，速度越慢
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // For example, a numerator of 25 at densityDpi 480 gives about 0.052 ms per pixel. Before
        // setSpeedNumerator is called, the numerator is 0, so the result is 0.
        return speedNumerator / displayMetrics.densityDpi
    }
    /**
     * Returns the value as given, to be read against LinearSmoothScroller's SNAP_TO_START,
     * SNAP_TO_ANY and SNAP_TO_END.
     */
    override fun getVerticalSnapPreference(): Int {
        return snapPreference
    }
}
