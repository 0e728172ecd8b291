/*
 * Extends RecyclerView's pager snapping so a fling or scroll settles with one child aligned to the
 * start or end edge instead of the centre. SnapHelper first asks findSnapView for the child to
 * settle on. It then asks calculateDistanceToFinalSnap for the x and y pixels still to scroll, and
 * both dispatch on alignment to the start or end routines here. Those routines measure children
 * through an OrientationHelper kept per axis and created lazily, so choosing the view and
 * computing its distance use the same coordinates.
 */
package com.nortevio.archmeta.recyclerview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * alignment is START or END from the companion; any other value keeps the inherited centred paging
 * for both the snap view and the distance.
 */
class AlignPagerSnapHelper(private val alignment: Int = START) : PagerSnapHelper() {
    /**
     * Each helper is created on first use and then reused, even if a different layout manager is
     * passed in later calls.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        return when (alignment) {
            START -> calculateDistanceToStart(layoutManager, targetView)
            END -> calculateDistanceToEnd(layoutManager, targetView)
            else -> super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return when (alignment) {
            START -> findSnapViewToStart(layoutManager)
            END -> findSnapViewToEnd(layoutManager)
            else -> super.findSnapView(layoutManager)
        }
    }

    /**
     * Picks the child whose decorated start is nearest the padded start edge. Once the list has
     * reached its final item, it may prefer the last child so the tail can settle. Returns null
     * for non-linear managers or when no child is laid out.
     */
    fun findStartSnapView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager !is LinearLayoutManager) return null
        val childCount = layoutManager.childCount
        if (childCount == 0) return null

        var closestChild: View? = null
        val start = helper.startAfterPadding
        var absClosestStart = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            // Example: a padded start of 16 and children starting at -100 and 300 give distances
            // 116 and 284, so the first child wins; on a tie the earlier child is kept because the
            // test is strict.
            val absDistanceToStart = abs(childStart - start)
            if (absDistanceToStart < absClosestStart) {
                absClosestStart = absDistanceToStart
                closestChild = child
            }
        }
        val firstChild = layoutManager.getChildAt(0)
        // Unless the nearest child is the first one laid out, it is returned directly.
        if (firstChild != closestChild) return closestChild

        val firstChildStart = helper.getDecoratedStart(firstChild)
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val lastChild = layoutManager.getChildAt(childCount - 1)
        // Despite its name, this is the midpoint of the last child along the axis.
        val lastChildEnd = helper.getDecoratedStart(lastChild) + helper.getDecoratedMeasurement(lastChild) / 2
        val isLastItemCompletelyVisible = lastVisibleItemPosition == layoutManager.itemCount - 1
        // Snaps to the last child when three things hold: the final adapter item is visible, the
        // first child starts before 0, and the last child's midpoint is before the helper's end.
        // This lets the end of the list come into place.
        if (isLastItemCompletelyVisible && firstChildStart < 0 && lastChildEnd < helper.end) return lastChild

        return closestChild
    }

    /**
     * Mirrors findStartSnapView but measures against the padded end edge, with the first child as
     * the fallback near the head of the list.
     */
    fun findEndSnapView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager !is LinearLayoutManager) return null
        val childCount = layoutManager.childCount
        if (childCount == 0) return null
        // There is no snap target while item 0 is the last completely visible position.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == 0) return null

        var closestChild: View? = null
        val end = helper.endAfterPadding
        var absClosestEnd = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childEnd = helper.getDecoratedEnd(child)
            // The child whose decorated end is nearest the padded end edge wins, and the earlier
            // child is kept on ties.
            val absDistanceToEnd = abs(childEnd - end)
            if (absDistanceToEnd < absClosestEnd) {
                absClosestEnd = absDistanceToEnd
                closestChild = child
            }
        }
        val lastChild = layoutManager.getChildAt(childCount - 1)
        if (lastChild != closestChild) return closestChild

        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // closestChild is non-null here because at least one child was compared. If the last child
        // is itself the last completely visible item, it is kept.
        if (layoutManager.getPosition(closestChild!!) == lastVisibleItemPosition)
            return closestChild
        val firstChild = layoutManager.getChildAt(0)
        val firstChildStart = helper.getDecoratedStart(firstChild)
        val isFirstItemCompletelyVisible = layoutManager.findFirstVisibleItemPosition() == 0
        val firstChildEnd = helper.getDecoratedStart(firstChild) + helper.getDecoratedMeasurement(firstChild) / 2
        // firstChildEnd is the first child's midpoint. The first child is chosen instead when
        // adapter item 0 is visible, the first child starts before 0, and its midpoint lies past
        // the padded start.
        if (isFirstItemCompletelyVisible && firstChildStart < 0 && firstChildEnd > helper.startAfterPadding)
            return firstChild
        return closestChild
    }

    /**
     * Returns {x, y}; each entry is the target's end offset from the padded end edge on an axis
     * the manager scrolls, or 0 otherwise.
     */
    fun calculateDistanceToEnd(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            out[0] = getDistanceToEnd(targetView, helper)
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            val helper = getVerticalHelper(layoutManager)
            out[1] = getDistanceToEnd(targetView, helper)
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Returns {x, y}; a positive entry means the target's start lies past the padded start, so
     * scrolling forward by that amount aligns the two.
     */
    fun calculateDistanceToStart(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            out[0] = getDistanceToStart(targetView, helper)
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            val helper = getVerticalHelper(layoutManager)
            out[1] = getDistanceToStart(targetView, helper)
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Vertical is checked first, so a manager that scrolls both ways snaps along the vertical
     * axis.
     */
    fun findSnapViewToEnd(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollVertically()) {
            val helper = getVerticalHelper(layoutManager)
            findEndSnapView(layoutManager, helper)
        } else if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            findEndSnapView(layoutManager, helper)
        } else {
            null
        }
    }

    /**
     * Example: a decorated start of 120 with 16 px of start padding leaves 104 px to scroll.
     */
    fun getDistanceToStart(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    fun findSnapViewToStart(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollVertically()) {
            val helper = getVerticalHelper(layoutManager)
            findStartSnapView(layoutManager, helper)
        } else if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            findStartSnapView(layoutManager, helper)
        } else {
            null
        }
    }

    /**
     * The result is negative while the target's end has not reached the padded end edge; for
     * example, an end of 900 against 1000 gives -100.
     */
    fun getDistanceToEnd(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedEnd(targetView) - helper.endAfterPadding
    }

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    /**
     * These are the alignment values the constructor accepts; START is the default.
     */
    companion object {
        const val START: Int = 2
        const val END: Int = 3
    }
}
