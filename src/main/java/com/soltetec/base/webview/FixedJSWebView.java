/*
 * A web view that takes part in nested scrolling as a child: vertical drags are offered to a
 * nested-scrolling parent first, and only the remainder scrolls the page. On release, flings are
 * also passed up to that parent. onTouchEvent works on a copy of each event shifted by
 * nestedOffsetY, which is how far the parent has moved this view during the gesture. Every
 * nested-scroll call delegates to one NestedScrollingChildHelper. lastY, nestedOffsetY,
 * accumulatedScrollY and the velocity tracker are per-gesture state, reset at ACTION_DOWN or by
 * resetTouchState at UP/CANCEL, and scroll position changes are reported to an optional
 * BoundsListener.
 */
package com.soltetec.base.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChildHelper;

import com.nortevio.jsbridge.JsBridgeWebView;
import com.nortevio.logutil.AppLog;

import app.webbridge.BoundsListener;

public class FixedJSWebView extends JsBridgeWebView {
    /**
     * Set through setScrollInterfaces; while it is null, onScrollChanged reports nothing.
     */
    public BoundsListener scrollListener;
    /**
     * Y of the previous touch point in the view's own coordinates, the baseline for dy on each
     * move; corrected by the parent's offset when the parent moves this view.
     */
    public int lastY;
    /**
     * Density-scaled threshold; at ACTION_UP a gesture whose parent-consumed distance stays below
     * it is still delivered to the WebView, so taps keep working.
     */
    public final int touchSlop;
    /**
     * Flings at or below this speed, in pixels per second, are not dispatched to the parent.
     */
    public final int minimumFlingVelocity;
    public final int maximumFlingVelocity;

    public FixedJSWebView(Context context) {
        this(context, null);
    }

    public FixedJSWebView(Context context, AttributeSet attrs) {
        // Uses the platform webViewStyle as the default style attribute, so an inflated instance
        // is styled like a plain WebView.
        this(context,attrs, android.R.attr.webViewStyle);
    }

    public FixedJSWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Goes through the overridden setter; the helper field is initialized as soon as super
        // returns, before this line runs.
        setNestedScrollingEnabled(true);
    }

    public void setScrollInterfaces(BoundsListener boundsListener) {
        this.scrollListener = boundsListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onBoundsChanged(l, t, oldl, oldt);
        }
    }

    //webView滚动边界检测
    public boolean canScrollInDirection(float direction) {
        // Only the sign matters to canScrollVertically, and the float is truncated to int. It is
        // called with fling velocities above the minimum, so truncation keeps the sign.
        return canScrollVertically((int) direction);
    }

    /**
     * Created lazily on the first event and reused across gestures; resetTouchState only clears
     * it.
     */
    public VelocityTracker velocityTracker;
    // 用来标识最新一次的点击事件在子view坐标系中的位置
    public int nestedOffsetY;
    /**
     * Total pixels the parent consumed in pre-scroll during the current gesture, checked against
     * touchSlop at ACTION_UP.
     */
    public float accumulatedScrollY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A copy, so the offset shifts below never alter the caller's event; it is recycled before
        // returning.
        final MotionEvent vtev = MotionEvent.obtain(event);
        final int actionMasked = MotionEventCompat.getActionMasked(vtev);
        boolean result = false;
        boolean handle = false;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            accumulatedScrollY = 0;
            nestedOffsetY = 0;
        }
        // Read before the offset shift, so lastY and dy stay in the view's coordinates, which move
        // as the parent moves the view.
        int y = (int) vtev.getY();
        //每个event需要减去偏移量后才是正确的坐标位置，WebView内部的实现不是分发的View，所以event需要偏移
        vtev.offsetLocation(0, nestedOffsetY);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                result = super.onTouchEvent(vtev);
                lastY = y;
                // Starting a vertical nested scroll lets later dispatchNestedPreScroll calls find
                // a parent; if none accepts, those calls return false.
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, meaning the content should scroll down; for
                // example, lastY 500 and y 480 give dy 20.
                int dy = lastY - y;
                // The parent gets the first chance: consumed[1] is what it took, and offset[1] is
                // how far this view moved in the window as a result.
                if (dispatchNestedPreScroll(0, dy, nestedScrollConsumed, nestedScrollOffset)) {
                    dy -= nestedScrollConsumed[1];
                    accumulatedScrollY += nestedScrollConsumed[1];
                    // If the parent moved the view up by 20, offset[1] is -20 and lastY becomes y
                    // + 20, so the next move is measured against the same finger position on
                    // screen.
                    FixedJSWebView.this.lastY = y - nestedScrollOffset[1];
                    nestedOffsetY += nestedScrollOffset[1];
                    //如果滑动方向发生变更导致内部WebView完成了显性的滚动，则此处无需对dy进行修改(内容向上移动条件：dy<0；内容向下移动条件：dy>0)
                } else if (dy > 0) {
                    // With no parent and an upward finger, the baseline advances; for dy <= 0 it
                    // advances only below, and only when the WebView can still scroll.
                    FixedJSWebView.this.lastY = y;
                }
                //要等把父布局事件都处理掉以后再交给 WebView 自己处理
                if (dy != 0) {
                    // For positive dy the shift is undone, so the WebView sees the unshifted
                    // position; for negative dy the shifted event is passed.
                    if (dy > 0) {
                        //offset还原以避免破坏WebView内部的滑动机制
                        vtev.offsetLocation(0, -nestedOffsetY);
                    }
                    // When the parent consumed all of dy, the move never reaches the WebView, so
                    // the content is not scrolled a second time.
                    result = super.onTouchEvent(vtev);
                    if (dy < 0) {//自身需要消耗
                        // If the WebView cannot scroll that way, lastY stays put, so dy keeps
                        // growing from the old baseline and is offered to the parent again on the
                        // next move.
                        if (canScrollVertically(dy)) {
                            //WebView 自身还能朝该方向滚动时，以当前位置作为新的起点
                            FixedJSWebView.this.lastY = y;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                result = super.onTouchEvent(vtev);
                handle = true;
                resetTouchState();
                break;
            case MotionEvent.ACTION_UP:
                // For ACTION_UP this is the index of the pointer that lifted.
                final int pointerIndex = MotionEventCompat.getActionIndex(vtev);
                //以1000ms为单位统计，和动态获取的最大/小值进行比较
                velocityTracker.addMovement(vtev);
                // Units of 1000 give pixels per second, capped at maximumFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                final int velocityId = MotionEventCompat.getPointerId(vtev, pointerIndex);
                // Negated so that a positive vY means content moving toward its bottom, the same
                // sign convention as dy and canScrollVertically.
                final float vY = -velocityTracker.getYVelocity(velocityId);
                if (Math.abs(vY) > minimumFlingVelocity) {
                    // The parent sees the pre-fling first; if it does not claim it, the nested
                    // fling reports as consumed whether the WebView itself can keep scrolling that
                    // way.
                    if (!dispatchNestedPreFling(0, vY)) {
                        dispatchNestedFling(0, vY, canScrollInDirection(vY));
                        AppLog.info("GGTJSWebView", "dispatchNestedFling vY: " + vY);
                    }
                }
                // For example, with touchSlop 24 and 10 px consumed by the parent, the UP reaches
                // the WebView so a click can complete; with 100 px it is withheld.
                if (Math.abs(accumulatedScrollY) < touchSlop) {
                    result = super.onTouchEvent(vtev);
                }
                handle = true;
                resetTouchState();
                break;
        }
        // UP and CANCEL are left out here; UP was already added before the velocity was computed.
        if (!handle) {
            //UP/CANCEL 以外的事件记录到速度追踪器
            velocityTracker.addMovement(vtev);
        }
        // Returns the copy to the pool; it must not be touched afterwards.
        vtev.recycle();
        return result;
    }

    /**
     * Reused output arrays for dispatchNestedPreScroll, with index 0 for x and index 1 for y.
     */
    public final int[] nestedScrollOffset = new int[2];
    public final int[] nestedScrollConsumed = new int[2];
    /**
     * Every NestedScrollingChild override below delegates to this helper, which tracks the active
     * parent.
     */
    public NestedScrollingChildHelper nestedScrollingHelper = new NestedScrollingChildHelper(this);

    /**
     * Runs at the end of each gesture (UP or CANCEL); stopping the nested scroll tells the parent
     * the gesture is over.
     */
    public final void resetTouchState() {
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
        stopNestedScroll();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX,float velocityY) {
        //当滑动方向向上滑动且本身view可以继续滑动时不拦截
        if (velocityY < 0 && canScrollVertically(-1)) {
            // Negative velocity is toward the top of the content. While the page can still scroll
            // up, the parent is not asked, and onTouchEvent then dispatches the fling with
            // consumed true.
            return false;
        }
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }
}
