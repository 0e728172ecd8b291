/*
 * Keeps a process-wide list of LayoutChangeAware views and two pixel limits taken from dp values.
 */
package app.common2

import app.support.numbers.dpToPx

object LayoutChangeRegistry {
    private val views = mutableListOf<LayoutChangeAware>()

    private val maxOffset = 10.dpToPx()

    private val maxHeightBeforeCollapse = 50.dpToPx()

    fun unregisterView(view: LayoutChangeAware) {
        // Removing a view that is not in the list does nothing.
        views.remove(view)
    }
}
