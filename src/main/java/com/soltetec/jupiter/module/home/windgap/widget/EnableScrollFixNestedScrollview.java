/*
 * A NestedScrollView that can switch off touch scrolling and, once scrolled past a limit, can
 * confine touch handling to a vertical band of the screen. It also takes nested scroll and fling
 * deltas from its children before they scroll. Each incoming pre-scroll goes first to its own
 * parent; this view then keeps downward deltas until it can no longer scroll down, and a web view
 * child hands over what it cannot use. On each scroll change it checks whether the bottom was
 * reached and forwards the change to a tracking listener.
 */
package com.soltetec.jupiter.module.home.windgap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.nortevio.logutil.AppLog;
import com.soltetec.base.banner.sensor.TrackScrollListener;
import com.soltetec.base.webview.FixedJSWebView;
import com.soltetec.base.widget.FixedNestedScrollView;

import java.lang.reflect.Field;

public class EnableScrollFixNestedScrollview extends NestedScrollView {
    /**
     * When false, onTouchEvent consumes nothing and the view does not scroll by touch.
     */
    public boolean scrollEnabled;
    /**
     * Minimum scrollY at which the touch band in dispatchTouchEvent applies; defaults to 0.
     */
    public int scrollYLimit;
    /**
     * Set on each ACTION_DOWN and used by onTouchEvent for the rest of that gesture.
     */
    public boolean inScrollArea;
    public FixedNestedScrollView.OnScrollBottomListener scanScrollListener;
    public TrackScrollListener trackScrollListener;
    /**
     * minTouchY, maxTouchY and touchOffsetY default to -1; the band check runs only when all three
     * are zero or more.
     */
    public float minTouchY;
    public float maxTouchY;
    public int touchOffsetY;
    /**
     * True only while the visible bottom lines up exactly with the bottom of the first child.
     */
    public boolean atBottom;

    public void setScanScrollChangedListener(FixedNestedScrollView.OnScrollBottomListener listener) {
        this.scanScrollListener = listener;
    }

    public EnableScrollFixNestedScrollview(Context context) {
        super(context);
        this.scrollEnabled = true;
        this.minTouchY = -1.0F;
        this.maxTouchY = -1.0F;
        this.touchOffsetY = -1;
        this.atBottom = false;
    }

    public EnableScrollFixNestedScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollEnabled = true;
        this.minTouchY = -1.0F;
        this.maxTouchY = -1.0F;
        this.touchOffsetY = -1;
        this.atBottom = false;
    }

    public EnableScrollFixNestedScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scrollEnabled = true;
        this.minTouchY = -1.0F;
        this.maxTouchY = -1.0F;
        this.touchOffsetY = -1;
        this.atBottom = false;

    }

    @Override
    public boolean startNestedScroll(int axes) {
        return super.startNestedScroll(axes);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // An upward fling while this view can still scroll up is kept from the parent's pre-fling,
        // so this view and its children handle it.
        if (velocityY < 0 && canScrollVertically(-1)) {
            return false;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        boolean dispatchValue = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
        // When the parent took the whole nonzero delta, e.g. dy 25 and consumed[1] 25, this view
        // never scrolls itself, so the superclass's private drag flag is set by reflection. Any
        // failure is only printed, and the super result is returned either way.
        try {
            // parent consumed the whole scroll: mark this view as being dragged
            if (dy == consumed[1] && dy != 0) {
                // The field is looked up on the runtime class's superclass, which is
                // NestedScrollView when this class is used directly.
                Field mIsBeingDragged = this.getClass().getSuperclass().getDeclaredField("mIsBeingDragged");
                mIsBeingDragged.setAccessible(true);
                mIsBeingDragged.set(this, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dispatchValue;
    }


    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        AppLog.info("FixedNestedScrollView", "fling--velocityY: " + velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean handle = super.onNestedPreFling(target, velocityX, velocityY);
        if (!handle) {
            // When neither super nor the parent took the fling, this view flings itself at two
            // thirds of the child's velocity with a magnitude of at least 1000: 3000 becomes 2000,
            // 900 becomes 600 and then 1000, and -600 becomes -1000.
            if (velocityY > 0) {
                if (canScrollVertically(1)) {
                    handle = true;
                    fling((int) Math.max(velocityY * 2f / 3f, 1000));
                }
            } else if (velocityY < 0) {
                if (canScrollVertically(-1)) {
                    handle = true;
                    fling((int) Math.min(velocityY * 2f / 3f, -1000));
                }
            }
        }
        AppLog.info("FixedNestedScrollView", "onNestedPreFling " + handle);
        return handle;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Every nested scroll type goes through the same logic below.
        this.onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Offers the delta to this view's own parent first; consumed[1] then holds what the parent
        // took.
        dispatchNestedPreScroll(dx, dy, consumed, null);
        // Scrolling down, this view takes the remainder and reports the whole delta as consumed,
        // so the child only scrolls once this view reaches its end: for dy 30 with 10 taken by the
        // parent, it scrolls by 20 and sets consumed[1] to 30.
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        } else if (target instanceof FixedJSWebView && !target.canScrollVertically(dy)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // At the top the view never counts as being at the bottom.
        if (getScrollY() == 0) {
            atBottom = false;
        } else {
            // Scroll offset plus the visible content height equals the child's height at the end:
            // with height 800, no padding and a 2000 child, scrollY 1200 gives 2000.
            if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {
                atBottom = true;
            } else {
                atBottom = false;
            }
        }

        // Fires on every scroll change that ends at the bottom, not only the first.
        if (atBottom && scanScrollListener != null) {
            scanScrollListener.onScrollBottom();
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
    }


    public void setOnChangeListener(TrackScrollListener trackScrollListener) {
        this.trackScrollListener = trackScrollListener;
        // The listener must be non-null; its visibility tags are refreshed once before any scroll
        // events arrive.
        trackScrollListener.updateVisibilityTags();
        // Replaces any scroll-change listener set earlier on this view.
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> dispatchScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void dispatchScrollChange(NestedScrollView child, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (trackScrollListener != null) {
            // Each change is forwarded first, then visibility changes are reported.
            trackScrollListener.onScrollChange(child, scrollX, scrollY, oldScrollX, oldScrollY);
            trackScrollListener.reportVisibilityChanges();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击事件不处理且不分发及滑动
        if (!scrollEnabled) {
            return false;
        }
        // 点击范围处理
        if (minTouchY >= 0 && maxTouchY >= 0 && touchOffsetY >= 0) {
            // Inside the band the event is claimed without calling super, so it is consumed but
            // does not scroll; outside the band, normal handling applies.
            return inScrollArea || super.onTouchEvent(event);
        }
        // 默认处理点击范围
        return super.onTouchEvent(event);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && minTouchY >= 0 && maxTouchY >= 0 && touchOffsetY >= 0) {
            // Raw Y is relative to the screen, so the band is minTouchY to maxTouchY shifted by
            // touchOffsetY: with 100, 400 and 50, a down event at raw Y 150 to 450 counts once
            // scrollY reaches scrollYLimit.
            this.inScrollArea = this.getScrollY() >= scrollYLimit && ev.getRawY() >= (minTouchY + touchOffsetY) && ev.getRawY() <= (maxTouchY + touchOffsetY);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置滑动限制距离
     */
    public void setCanScrollY(int value) {
        scrollYLimit = value;
    }

    public void setEnableScroll(boolean enableScroll) {
        this.scrollEnabled = enableScroll;
    }
}
