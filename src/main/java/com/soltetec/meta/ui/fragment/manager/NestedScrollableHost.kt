package com.soltetec.meta.ui.fragment.manager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrolling child (a banner, a card pager) that sits inside a ViewPager2 with the same
 * orientation. While the child can still move in the drag direction, the outer pager is kept from
 * taking the gesture; at the child's edge the outer pager gets it.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private val outerPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        val c = child ?: return false
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> c.canScrollHorizontally(direction)
            else -> c.canScrollVertically(direction)
        }
    }

    private fun handleIntercept(e: MotionEvent) {
        val orientation = outerPager?.orientation ?: return
        // Nothing to arbitrate when the child cannot scroll along the pager's axis at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (isHorizontal) dx.absoluteValue else dy.absoluteValue
                val across = if (isHorizontal) dy.absoluteValue else dx.absoluteValue
                if (along > touchSlop || across > touchSlop) {
                    if (across > along) {
                        // Cross-axis drag: let the parents have it.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the pager's axis: keep it while the child can still scroll.
                        parent.requestDisallowInterceptTouchEvent(
                            canChildScroll(orientation, if (isHorizontal) dx else dy)
                        )
                    }
                }
            }
        }
    }
}
