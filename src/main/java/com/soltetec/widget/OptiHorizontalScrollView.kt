/*
 * Horizontal scroll view that snaps to its start or to maxScrollX once a drag stops, and restores
 * a position read from ScrollPositionStore on each layout. dispatchTouchEvent records where the
 * touch went down and stops flings in the listener's views through the reflected mScroller field.
 * During a mainly horizontal drag it keeps the parent from intercepting. On ACTION_UP it posts
 * settleRunnable, which polls scrollX every 50 ms until two readings match and then calls
 * snapToEdge. The drag direction kept in lastDeltaX and the maxScrollX computed in onLayout decide
 * where the snap lands, and fling speed depends on the position at release.
 */
package com.soltetec.widget

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import android.widget.OverScroller
import app.support.numbers.dpToPx
import extensions.dpToPx
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.abs
import scroll.ScrollPositionStore

/**
 * 左右滚动
 *
 */

open class OptiHorizontalScrollView : HorizontalScrollView {
    private var scrollListener: ScrollListener? = null
    private var scrollEndListener: ScrollEndListener? = null
    private var downX = 0f
    private var downY = 0f
    private var maxScrollX = 0
    private var lastDeltaX = 0f
    private var lastScrollX = 0
    private val handler = Handler()
    /**
     * Threshold in pixels, converted from 30 dp.
     */
    private var edgeThreshold = 30f.dpToPx()

    private var scrollerField: Field? = null
    /**
     * MIN_VALUE is a sentinel that the first poll's scrollX will not match, so a single reading
     * never counts as stopped.
     */
    private var settleX = Integer.MIN_VALUE
    /**
     * Each run compares scrollX with the previous run's value. Readings of 120, then 180, then 180
     * lead to a snap on the third run, 100 ms after the first.
     */
    private val settleRunnable = object : Runnable {
        override fun run() {
            if (scrollX == settleX) {
                handler.removeCallbacks(this)
                snapToEdge()
            } else {
                settleX = scrollX
                handler.postDelayed(this, 50)
            }
        }
    }

    interface ScrollListener {
        fun getChildScrollViews(): List<OptiHorizontalScrollView>
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    interface ScrollEndListener {
        fun onScrollEnd()
    }


    fun setScrollListener(l: ScrollListener?) {
        scrollListener = l
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y

                // If scrollerField is null or the field's value is not an OverScroller, that
                // view's animation is left running.
                scrollListener?.getChildScrollViews()?.forEach { scrollView ->
                    val scroller = scrollerField?.get(scrollView)
                    (scroller as? OverScroller)?.let {
                        if (!it.isFinished) {
                            it.abortAnimation()
                        }
                    }
                }
                handler.removeCallbacks(settleRunnable)
            }
            MotionEvent.ACTION_MOVE -> {
                handler.removeCallbacks(settleRunnable)
                lastDeltaX = x - downX
                val verticalMove = y - downY
                // Float division: a non-zero horizontal move with no vertical move gives infinity
                // and counts as horizontal, while no horizontal move gives 0.
                val honrizontalSlopRatio = if (lastDeltaX != 0f) {
                    abs(lastDeltaX) / abs(verticalMove)
                } else {
                    0f
                }

                // 以横向滑动为主时不让父布局拦截事件
                if (honrizontalSlopRatio >= 1f ||
                        abs(lastDeltaX) > ViewConfiguration.get(context).scaledTouchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                // HorizontalScrollView starts its fling while handling ACTION_UP inside
                // super.dispatchTouchEvent, after this assignment, so fling sees the release
                // position.
                lastScrollX = scrollX
                parent?.requestDisallowInterceptTouchEvent(false)
                settleX = Integer.MIN_VALUE
                handler.post(settleRunnable)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private var focusableMethod: Method? = null
    /**
     * Keeps the first method of that name declared on the superclass and makes it accessible;
     * focusableMethod stays null if none matches.
     */
    private fun findSuperFocusMethod() {
        javaClass.superclass?.let { clz ->
            clz.declaredMethods?.forEach { m ->
                if (TextUtils.equals("findFocusableViewInMyBounds", m.name)) {
                    focusableMethod = m
                    m.isAccessible = true
                    return
                }
            }
        }
    }


    // 滚动停止后根据滑动方向吸附到起点或终点
    private fun snapToEdge() {
        // The position comes from ScrollPositionStore, and at or past maxScrollX nothing moves.
        // With maxScrollX 300 and edgeThreshold 90 px, a left drag stopping at 100 goes to 300, a
        // right drag stopping at 250 goes to 300, and a right drag stopping at 200 goes to 0.
        val scrollX = ScrollPositionStore.getInstance().getScrollX()
        if (scrollX < maxScrollX) {
            if (lastDeltaX < 0) {
                if (scrollX > edgeThreshold) {
                    scrollTo(maxScrollX, 0)
                } else {
                    scrollTo(0, 0)
                }
            } else {
                if (scrollX > maxScrollX - edgeThreshold) {
                    scrollTo(maxScrollX, 0)
                } else {
                    scrollTo(0, 0)
                }
            }
        }
    }

    override fun fling(velocityX: Int) {
        // Short of maxScrollX the fling gets zero velocity and settleRunnable does the snap;
        // otherwise the velocity is cut to two thirds, so 1500 becomes 1000.
        if (lastScrollX < maxScrollX) {
            super.fling(0)
        } else {
            super.fling(2 * velocityX / 3)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Read before super.onLayout, which may move scrollX, so the stored position can be
        // reapplied afterwards.
        val tempScrollX = ScrollPositionStore.getInstance().getScrollX()
        super.onLayout(changed, l, t, r, b)
        // The end of the strip: how far its content reaches past the view's inner width.
        maxScrollX = ((getChildAt(0)?.width ?: 0) - (width - paddingLeft - paddingRight)).coerceAtLeast(0)
        if (tempScrollX != scrollX) {
            scrollTo(tempScrollX, 0)
        }
    }


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrollChanged(l, t, oldl, oldt)
        scrollEndListener?.onScrollEnd()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The one- and two-argument constructors end here with defStyleAttr 0; getDeclaredField throws
     * NoSuchFieldException when the superclass lacks mScroller.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        javaClass.superclass?.getDeclaredField("mScroller")?.let {
            it.isAccessible = true
            scrollerField = it
        }
        findSuperFocusMethod()
    }

}
