/*
 * PagerSnapHelper that snaps a LinearLayoutManager's items to the start or end edge of the padded
 * area instead of its centre. The alignment chooses the path: START and END route findSnapView and
 * calculateDistanceToFinalSnap to this class's own finder and distance methods, and any other
 * value falls back to PagerSnapHelper. The finders pick the child whose edge lies closest to the
 * matching padded edge, then switch to the child at the other end when the list is near its
 * bounds. The distance methods return the x and y scroll that lines that child's edge up, using
 * orientation helpers created lazily and cached in the two fields.
 */
package com.nortevio.arch.recyclerview

import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class AlignPagerSnapHelper @JvmOverloads constructor(val alignment: Int = DEFAULT_ALIGNMENT) : PagerSnapHelper() {

    companion object {
        const val START = 2
        const val END = 3
        const val DEFAULT_ALIGNMENT = START
    }

    /**
     * Created on first use from the layout manager passed at that time, and reused for every later
     * call.
     */
    var verticalHelper: OrientationHelper? = null

    var horizontalHelper: OrientationHelper? = null

    @Nullable
    override fun calculateDistanceToFinalSnap(
        @NonNull layoutManager: RecyclerView.LayoutManager,
        @NonNull targetView: View
    ): IntArray? {
        val outDist = when (alignment) {
            START -> calculateStartDistances(layoutManager, targetView)
            END -> calculateEndDistances(layoutManager, targetView)
            else -> super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
        return outDist
    }

    @Nullable
    override fun findSnapView(@NonNull layoutManager: RecyclerView.LayoutManager): View? {

        return when (alignment) {
            START -> findStartSnapView(layoutManager)
            END -> findEndSnapView(layoutManager)
            else -> super.findSnapView(layoutManager)
        }

    }

    fun calculateStartDistances(
        @NonNull layoutManager:
        RecyclerView.LayoutManager, @NonNull targetView: View
    ): IntArray {
        val out = IntArray(2)
        // An axis the layout manager cannot scroll gets 0, so only the scrolling axis moves.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getStartDistance(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = getStartDistance(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }

        return out
    }

    fun getStartDistance(
        @NonNull targetView: View, @NonNull helper: OrientationHelper
    ): Int {
        // A positive result scrolls forward: a decorated start at 40 with 16 padding gives 24,
        // which brings the view's start to the padded start.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    @Nullable
    fun findStartSnapView(@NonNull layoutManager: RecyclerView.LayoutManager): View? {
        // Vertical is checked first, so a manager that scrolls both ways snaps on the vertical
        // axis only.
        if (layoutManager.canScrollVertically()) {
            return findNearestStartView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            return findNearestStartView(layoutManager, getHorizontalHelper(layoutManager))
        }

        return null
    }

    @Nullable
    fun findNearestStartView(
        @NonNull layoutManager: RecyclerView.LayoutManager,
        @NonNull helper: OrientationHelper
    ): View? {
        // A layout manager that is not a LinearLayoutManager or one of its subclasses gets null,
        // so no snap happens.
        if (layoutManager !is LinearLayoutManager) {
            return null
        }

        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        var closestChild: View? = null
        val start = helper.startAfterPadding
        var min = Integer.MAX_VALUE
        // Strict less-than keeps the earliest child on ties; the distance is absolute, so a child
        // that lies partly before the start can win.
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val distance = abs(helper.getDecoratedStart(child) - start)
            if (distance < min) {
                min = distance
                closestChild = child
            }
        }

        // 最近的是第一个子 view 时, 若已滑到列表末尾且第一个 view 部分滑出, 改为吸附最后一个子 view
        val firstChild = layoutManager.getChildAt(0)
        if (firstChild != closestChild) {
            return closestChild
        }
        val firstChildStart = helper.getDecoratedStart(firstChild)

        val lastFirstVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val lastChild = layoutManager.getChildAt(childCount - 1)
        val lastChildEnd =
            (helper.getDecoratedStart(lastChild)) + helper.getDecoratedMeasurement(lastChild) / 2
        // Snaps to the last child when the last visible position is the adapter's final item, the
        // first child begins before 0 and the last child's midpoint lies before the helper's end.
        // Example: a first child at -30 and a last child at 500 with size 100 give a midpoint of
        // 550, which is under an end of 600.
        if (lastFirstVisibleItemPosition == layoutManager.itemCount - 1 && firstChildStart < 0 && lastChildEnd < helper.end) {
            return lastChild
        }
        return closestChild
    }

    fun getHorizontalHelper(@NonNull layoutManager: RecyclerView.LayoutManager): OrientationHelper {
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

    fun calculateEndDistances(
        @NonNull layoutManager: RecyclerView.LayoutManager,
        @NonNull targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getEndDistance(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = getEndDistance(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }

        return out
    }

    fun getEndDistance(
        @NonNull targetView: View, @NonNull helper: OrientationHelper
    ): Int {
        // A positive result scrolls forward: a decorated end at 620 with endAfterPadding 600 gives
        // 20, and a negative result scrolls back.
        return helper.getDecoratedEnd(targetView) - helper.endAfterPadding
    }

    @Nullable
    fun findEndSnapView(@NonNull layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.canScrollVertically()) {
            return findNearestEndView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            return findNearestEndView(layoutManager, getHorizontalHelper(layoutManager))
        }

        return null
    }

    @Nullable
    fun findNearestEndView(
        @NonNull layoutManager: RecyclerView.LayoutManager,
        @NonNull helper: OrientationHelper
    ): View? {
        if (layoutManager !is LinearLayoutManager) {
            return null
        }

        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        val lastVisibleItemPosition =
            (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // 最后一个完整可见的位置为 0 时不吸附
        if (lastVisibleItemPosition == 0) {
            // -1, the value when no item is completely visible, does not match 0, so the search
            // continues.
            return null
        }

        var closestChild: View? = null
        val end = helper.endAfterPadding
        var min = Integer.MAX_VALUE
        // Picks the child whose decorated end is closest to endAfterPadding; the earliest child
        // wins on ties.
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val distance = abs(helper.getDecoratedEnd(child) - end)
            if (distance < min) {
                min = distance
                closestChild = child
            }
        }

        // 最近的是最后一个子 view 且未完整可见时, 若第一个 view 部分滑出且中点仍可见, 改为吸附第一个子 view
        val lastChild = layoutManager.getChildAt(childCount - 1)
        if (lastChild != closestChild) {
            return closestChild
        }
        if (layoutManager.getPosition(closestChild!!) == layoutManager.findLastCompletelyVisibleItemPosition()) {
            return closestChild
        }

        val firstChild = layoutManager.getChildAt(0)
        val firstChildStart = helper.getDecoratedStart(firstChild)

        val firstFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstChildCenter = helper.getDecoratedStart(firstChild) + helper.getDecoratedMeasurement(firstChild) / 2
        // Example: a first child at position 0 that starts at -40 with size 100 has its midpoint
        // at 10, past a padded start of 0, so it is chosen over the last child.
        if (firstFirstVisibleItemPosition == 0 && firstChildStart < 0 && firstChildCenter > helper.startAfterPadding) {
            return firstChild
        }
        return closestChild

    }


}
