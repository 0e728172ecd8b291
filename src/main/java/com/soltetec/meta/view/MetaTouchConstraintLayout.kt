/*
 * Arbitrates drags between its first child and the nearest ViewPager2 ancestor by toggling
 * requestDisallowInterceptTouchEvent on each DOWN and MOVE. The pager is held off until a drag
 * passes a weighted slop, and when the child can scroll, a drag along the pager axis reaches the
 * pager only once the child cannot scroll that way. onInterceptTouchEvent runs this check while a
 * child handles the gesture, and onTouchEvent runs it when this layout handles it itself.
 * mTouchListener fires on every ACTION_UP passing through.
 */
package com.soltetec.meta.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

class MetaTouchConstraintLayout : ConstraintLayout {
    /**
     * When true and a pager ancestor exists, the pager is kept from intercepting on every checked
     * event.
     */
    private var interceptEnabled: Boolean = false
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var touchSlop: Int = 0
    var mTouchListener: (() -> Unit)? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Four times the platform slop; for example, a scaled slop of 8px gives 32px.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 4
    }

    /**
     * Only the first child is consulted for scrollability; any other children are ignored.
     */
    private val child: View?
        get() = if (childCount > 0) this.getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            // Null when no ancestor is a ViewPager2, in which case handleTouchIntercept does
            // nothing.
            return v as? ViewPager2
        }

    private fun canScrollInOrientation(orientation: Int, delta: Float): Boolean {
        // The sign is flipped to match the finger. For dx = 30 (finger moving right) this checks
        // canScrollHorizontally(-1), i.e. toward the start. For delta = -1 it checks toward the end.
        val direction = -Math.signum(delta).toInt()
        var canScroll = false
        val c = child
        when (orientation) {
            ViewPager2.ORIENTATION_VERTICAL -> {
                if (c != null) {
                    canScroll = c.canScrollVertically(direction)
                }
            }

            ViewPager2.ORIENTATION_HORIZONTAL -> {
                if (c != null) {
                    canScroll = c.canScrollHorizontally(direction)
                }
            }

            else -> throw IllegalArgumentException()
        }
        // False when there is no child; an orientation other than the two ViewPager2 constants
        // throws.
        return canScroll
    }

    fun setInterceptor(intercept: Boolean) {
        interceptEnabled = intercept
    }

    private fun handleTouchIntercept(event: MotionEvent) {
        // This returns before the interceptEnabled check, so setInterceptor(true) has no effect
        // without a pager ancestor.
        val vp2 = parentViewPager ?: return

        val orientation = vp2.orientation

        if (interceptEnabled) {
            parent.requestDisallowInterceptTouchEvent(true)
            return
        }

        // isReachRight holds whether the child can scroll toward its end (delta -1 gives direction
        // 1), and isReachLeft whether it can scroll toward its start.
        val isReachRight = canScrollInOrientation(orientation, -1f)
        val isReachLeft = canScrollInOrientation(orientation, 1f)

        if (!isReachLeft && !isReachRight) {
            // 子View无法滚动：位移未超过阈值前不让父容器拦截
            if (event.action == MotionEvent.ACTION_DOWN) {
                downX = event.x
                downY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val dx = event.x - downX
                val dy = event.y - downY
                val isVP2Horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // For a horizontal pager, both axes are scaled by 0.2, so the finger must travel
                // five times the slop: with a slop of 32, dx 100 gives 20 and the pager stays
                // blocked, while dx 200 gives 40 and it is released.
                val mDx = abs(dx) * if (isVP2Horizontal) .2f else 1f
                val mDy = abs(dy) * if (isVP2Horizontal) .2f else .5f

                val max = max(mDx, mDy)
                if (max < touchSlop) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        } else {
            // 子View可以滚动
            if (event.action == MotionEvent.ACTION_DOWN) {
                downX = event.x
                downY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val dx = event.x - downX
                val dy = event.y - downY
                val isVP2Horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Below the slop, nothing is requested here, so the block set on ACTION_DOWN stays
                // in force.
                val mDx = abs(dx) * if (isVP2Horizontal) .5f else 1f
                val mDy = abs(dy) * if (isVP2Horizontal) 1f else .5f

                val max = max(mDx, mDy)
                if (max > touchSlop) {
                    // Horizontal pager: dx 60 and dy 40 give mDx 30 and mDy 40, so the drag counts
                    // as perpendicular and stays with the child. For a vertical pager, dy is
                    // halved and a tie also goes to the child.
                    val isAbsMax = if (isVP2Horizontal) mDy > mDx else mDx >= mDy
                    if (isAbsMax) {
                        // 与ViewPager2方向垂直的滑动，不让父容器拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // 沿ViewPager2方向滑动，子View还能滚动时不让父容器拦截
                        val canScroll = canScrollInOrientation(
                            orientation,
                            if (isVP2Horizontal) dx else dy
                        )
                        // Uses the signed drag along the pager axis, so the child keeps the
                        // gesture until it hits the edge in the direction the finger moves.
                        if (canScroll) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Fires before children see the event, whether or not anything consumes it.
        if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            mTouchListener?.invoke()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returns the superclass result, so this layout only steers its ancestors and does not
        // take events from its children here.
        this.handleTouchIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true makes this layout the touch target when no child takes ACTION_DOWN; later
        // events then arrive only here, because onInterceptTouchEvent is no longer called for its
        // own target. DOWN is skipped because onInterceptTouchEvent already handled it.
        if (event != null && event.action != MotionEvent.ACTION_DOWN) {
            this.handleTouchIntercept(event)
        }
        return true
    }
}
