/*
 * Contract for a view that takes a layout-change listener, resets its touch state and reports its
 * bounds.
 */
package app.common2

import android.graphics.RectF

interface LayoutChangeAware {

    fun setLayoutChangeListener(listener: LayoutChangeListener)

    fun resetTouchState()

    fun getFloatViewRect(): RectF

}
