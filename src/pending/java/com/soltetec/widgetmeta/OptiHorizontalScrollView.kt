/*
 * A horizontal strip that, after the finger lifts, waits for scrolling to stop and then jumps to
 * either the start or the end. On touch down it halts fling animations of the sibling views the
 * listener lists by reading HorizontalScrollView's private mScroller through reflection. It takes
 * over horizontal drags from its parent. On each layout it re-applies a scroll position kept in
 * BannerApi, which snapToEdge also reads.
 */
package com.soltetec.widgetmeta

import numbers.dpToPx
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import android.widget.OverScroller
import app.support.numbers.dpToPx
import java.lang.reflect.Field
import java.lang.reflect.Method
import scroll.ScrollPositionStore as BannerApi

/**
 * Construction throws NoSuchFieldException if the superclass has no mScroller field.
 */
class OptiHorizontalScrollView @JvmOverloads @Throws(NoSuchFieldException::class) constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(
    context, attrs, defStyleAttr
) {
    private var downX = 0f
    private var downY = 0f
    private var deltaX = 0f
    private var maxScrollX = 0
    private var lastScrollX = 0
    private var scrollListener: ScrollListener? = null
    private var scrollChangeCallback: ScrollChangeCallback? = null
    private var findFocusableMethod: Method? = null
    private var scrollerField: Field? = null
    /**
     * Sentinel that can never equal scrollX, so the first settle check always reposts at least
     * once.
     */
    private var settleX = Integer.MIN_VALUE
    private val handler = Handler()
    // Polls until the scroll position stops changing, then snaps
    private val settleRunnable = object : Runnable {
        // Samples scrollX every 50 ms and snaps only after two samples in a row are equal.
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
    /**
     * Distance from either end, in pixels, that decides which end the strip snaps to.
     */
    private val snapThreshold = 30f.dpToPx()

    init {
        scrollerField = OptiHorizontalScrollView::class.java.superclass?.getDeclaredField("mScroller")
        scrollerField?.isAccessible = true
        resolveFindFocusableMethod()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                // Any running fling on the listed views, this one included if listed, is stopped
                // so the new touch starts from rest.
                scrollListener?.apply {
                    getSiblingViews().forEach {
                        val scroller = scrollerField?.get(it) as? OverScroller
                        scroller?.apply {
                            if (!isFinished) {
                                abortAnimation()
                            }
                        }
                    }
                }
                handler.removeCallbacks(settleRunnable)
            }
            MotionEvent.ACTION_MOVE -> {
                handler.removeCallbacks(settleRunnable)
                deltaX = x - downX
                val deltaY = y - downY
                // Claims the gesture when horizontal movement is at least the vertical, or exceeds
                // touch slop; with deltaY 0 the ratio is Infinity and the gesture is claimed.
                if ((deltaX != 0f && (Math.abs(deltaX) / Math.abs(deltaY)) >= 1) || Math.abs(deltaX) > ViewConfiguration.get(context).scaledTouchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                // Recorded before super handles ACTION_UP, which is where fling reads it.
                lastScrollX = scrollX
                parent?.requestDisallowInterceptTouchEvent(false)
                // Reset so the settle check must sample twice before snapping.
                settleX = Integer.MIN_VALUE
                handler.post(settleRunnable)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Takes the first superclass method with that name; if none exists the field stays null.
     */
    private fun resolveFindFocusableMethod() {
        val methods =
            OptiHorizontalScrollView::class.java.superclass?.declaredMethods
        methods?.let { mtds ->
            mtds.iterator().forEach {
                if (TextUtils.equals("findFocusableViewInMyBounds", it.name)) {
                    findFocusableMethod = it
                    findFocusableMethod?.isAccessible = true
                    return
                }
            }
        }
    }

    private fun snapToEdge() {
        // The position comes from BannerApi, not from this view's own scrollX.
        val scrollX = BannerApi.getInstance().getScrollX()
        // At or past the end nothing moves.
        if (scrollX < maxScrollX) {
            // deltaX < 0 is a leftward drag: beyond snapThreshold from the start goes to the end.
            // A rightward drag reaches the end only within snapThreshold of it. With maxScrollX
            // 300 and threshold 90, a leftward drag at 100 goes to 300, and a rightward drag at
            // 200 goes to 0.
            if (deltaX < 0) {
                if (scrollX > snapThreshold) {
                    scrollTo(maxScrollX, 0)
                } else {
                    scrollTo(0, 0)
                }
            } else {
                if (scrollX > maxScrollX - snapThreshold) {
                    scrollTo(maxScrollX, 0)
                } else {
                    scrollTo(0, 0)
                }
            }
        }
    }

    override fun fling(velocityX: Int) {
        // Short of the end the fling has zero velocity; at the end it keeps two thirds, e.g. 900
        // becomes 600.
        if (lastScrollX < maxScrollX) {
            super.fling(0)
        } else {
            super.fling(velocityX * 2 / 3)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Read before layout and re-applied afterwards when it differs. For maxScrollX, a child
        // 1000 wide in a 400-wide view with 20 padding each side gives 1000 - 360 = 640.
        val scrollX = BannerApi.getInstance().getScrollX()
        super.onLayout(changed, l, t, r, b)
        // The end of the strip: how far its content reaches past the view's inner width.
        maxScrollX = ((getChildAt(0)?.width ?: 0) - (width - paddingLeft - paddingRight)).coerceAtLeast(0)
        if (scrollX != this.scrollX) {
            scrollTo(scrollX, 0)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Every scroll change, from touch, fling or scrollTo, is forwarded to both receivers.
        scrollListener?.onScrollChanged(l, t, oldl, oldt)
        scrollChangeCallback?.onScrollTick()
    }

    fun setScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }


    interface ScrollListener {
        /**
         * The views whose scrollers are aborted on ACTION_DOWN.
         */
        fun getSiblingViews(): List<OptiHorizontalScrollView>
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    interface ScrollChangeCallback {
        fun onScrollTick()
    }
}
